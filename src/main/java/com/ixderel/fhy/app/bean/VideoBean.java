/*
 * Holds one video entry with its counts, creator and merchant fields; Lombok generates accessors
 * for private and package-private fields alike.
 */
package com.ixderel.fhy.app.bean;

import java.util.Date;

import lombok.Data;

@Data
public class VideoBean {


    private int id;
    private int memberId;
    private String title;
    private String program;
    private String radioUrl;
    private String oneImg;
    private int praiseNum;
    private int commentNum;
    private int radioFlag;
    private Date createTime;
    private String memberName;

    /**
     * Being int rather than boolean, Lombok names its getter getIsCollection.
     */
    int isCollection;
    int merchantId;
    int merchantType;
    int isParise;
    int collectionCount;

}
