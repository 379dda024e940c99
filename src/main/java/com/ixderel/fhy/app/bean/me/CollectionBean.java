/*
 * Holds one collected item's fields; Lombok @Data generates getters, setters, equals, hashCode and
 * toString for them.
 */
package com.ixderel.fhy.app.bean.me;

import lombok.Data;

/**
 * 收藏
 */

@Data
public class CollectionBean {
    private int id;
    private String title;
    private String program;
    private String radioUrl;
    private String oneImg;
    private int radioFlag;
    private String memberName;
    private int type;
    private String name;
    private String details;
    private int praiseNum;
    private String img;
    /**
     * Coordinates are strings here, not numeric types.
     */
    private String longitude;
    private String latitude;
    private int redNum;
    private String createTime;

}
