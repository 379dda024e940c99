/*
 * Plain data holder for one dialect record with text, media links, status and audit fields; Lombok
 * generates its accessors, equals, hashCode and toString.
 */
package com.ixderel.fhy.app.bean.dialect;

import java.util.Date;

import lombok.Data;

@Data
public class DialectBean {
    private int id;
    private String title;
    private String program;
    private String img;
    private String details;
    private String lablelist;
    private int redNum;
    private String radioUrl;
    private int status;
    private int createId;
    /**
     * Creation time is a Date, while the update id and time are strings.
     */
    private Date createTime;
    private String updateId;
    private String updateTime;
    private int delFlag;

}
