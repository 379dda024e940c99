/*
 * Story data holder with Lombok-generated accessors.
 */
package com.ixderel.fhy.app.bean;

import lombok.Data;

@Data
public class TravelStoryBean {
    private int id;
    private int memberId;
    private String memberName;
    private String title;
    private String img;
    private String details;
    private int watchNum;
    private int commentCount;
    private String createTime;
    /**
     * Package-private, unlike the other fields; Lombok names its getter isSelect.
     */
    boolean select;
}
