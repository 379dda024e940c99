/*
 * Carries a user's profile text and integer counters; @Data generates getters, setters, equals,
 * hashCode and toString for every field.
 */
package com.ixderel.fhy.app.bean;

import lombok.Data;

@Data
public class UserInfo{

    private int id;
    private String image;
    private String nickname;
    private String born;
    private String bornAddress;
    private String sex;
    private String brief;
    private int integral;
    private int type;
    private String telphone;
    private int collectionCount;
    private int couponCount;
    private int messageCount;
}
