/*
 * One goods line of an order, with Lombok-generated accessors and toString.
 */
package com.ixderel.fhy.app.bean;

import lombok.Data;

@Data
public class OrderGoods {
    private String goodsName;
    private int goodsNum;
    private float originalPrice;
    private String logo;
}
