/*
 * Lombok gives this edit entry accessors and one constructor that takes all four fields in
 * declaration order.
 */
package com.ixderel.fhy.app.bean;

import lombok.AllArgsConstructor;
import lombok.Data;

@AllArgsConstructor
@Data
public class TravelStoryEditBean {


    int type;
    String content;

    String localFile;// 本地地址
    String serverImg;

}
