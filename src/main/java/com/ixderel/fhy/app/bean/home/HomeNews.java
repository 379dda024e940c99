/*
 * Mutable news record; Lombok @Data generates its accessors, equals, hashCode and toString.
 */
package com.ixderel.fhy.app.bean.home;

import lombok.Data;

@Data
public class HomeNews {
    String title;
    String imageUrl;
    String subtitle;
    String id;
    String program;
    String img;
    int redNum;
    String isTop;
    String labelName;
}
