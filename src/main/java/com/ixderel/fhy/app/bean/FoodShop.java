/*
 * Shop summary record; Lombok @Data generates getters, setters, equals, hashCode and toString for
 * each field.
 */
package com.ixderel.fhy.app.bean;

import lombok.Data;

@Data
public class FoodShop {
    private int id;
    private int type;
    private  String name;
    private  String img;
    private  String logo;
    private  int praiseNum;
    private  String details;
    private  String laberName;
}
