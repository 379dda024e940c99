/*
 * Holds a login result as five strings; Lombok generates their accessors.
 */
package com.ixderel.fhy.app.bean;

import lombok.Data;

@Data
public class WxLoginResultBean {


    String state;
    String openid;
    String token;
    String nickname;
    String photo;
}
