/*
 * Mutable data holder for one home entry; Lombok @Data generates its accessors, equals, hashCode
 * and toString.
 */
package com.ixderel.fhy.app.bean.home;

import lombok.Data;

@Data
public class HomeData {
    private int id;
    private String merchantName;
    private String title;
    private int count;
    private int type;
    private String img;
    private String typeName;
    private int typeResId;
    private String typeDes;
    private String laberName;
    private String logo;
}
