/*
 * Plain data holder for a comment entry whose accessors, equals, hashCode and toString come from
 * Lombok @Data.
 */
package com.ixderel.fhy.app.bean;

import lombok.Data;

@Data
public class CommentBean {

    private String details;
    private String nameCn;
    private String memberId;
    private String img;
    private String headUrl;
    private String addDate;
}
