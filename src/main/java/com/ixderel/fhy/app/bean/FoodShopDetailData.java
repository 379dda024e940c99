/*
 * Serializable goods item of one merchant, with prices, sale counts, images and menuList groups;
 * Lombok @Data generates its accessors.
 */
package com.ixderel.fhy.app.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class FoodShopDetailData implements Serializable {

    private int id;

    private int merchantId;

    private String title;

    private float originalPrice;

    private float presentPrice;

    private int isPanicbuying;

    private int panicNum;

    private int sold;

    private String logo;


    List<String> imgs;

    private String outline;


    List<FoodEidtTypeBean> menuList;


    FoodShopDetailData data;
}
