/*
 * Detailed shop record with hours, location, coordinates and a goodsList of FoodShopDetailData
 * items; Lombok @Data generates its accessors.
 */
package com.ixderel.fhy.app.bean;

import java.util.List;

import lombok.Data;

@Data
public class FoodShopDetail {


    private int id;

    private String businessHours;

    private String details;

    private String name;

    private String img;

    private String province;

    private String city;

    private String area;

    private String address;

    private double longitude;

    private double latitude;

    private List<FoodShopDetailData> goodsList;

    int isCollection;
    int isParise;

}
