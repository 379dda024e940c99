/*
 * Lombok @Data gives this story record accessors, value equality and toString.
 */
package com.ixderel.fhy.app.bean;

import lombok.Data;

@Data
public class CqStoryBean {

    private int id;
    private String title;
    private String program;
    private String img;
    private String details;
    /**
     * lablelist is one String, not a collection.
     */
    private String lablelist;
    private int redNum;
    private String radioUrl;
    private int isCollection;
    private int mediaId;
}
