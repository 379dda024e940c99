/*
 * Message record whose createTime is kept as a String; Lombok @Data generates accessors, equals,
 * hashCode and toString.
 */
package com.ixderel.fhy.app.bean;

import lombok.Data;

@Data
public class MessageBean {
    int id;
    String title;
    String content;
    int type;
    int status;
    String createTime;
}
