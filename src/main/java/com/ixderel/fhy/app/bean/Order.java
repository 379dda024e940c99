/*
 * Plain order record whose getters, setters, equals, hashCode and toString come from Lombok's
 * @Data annotation.
 */
package com.ixderel.fhy.app.bean;

import java.util.List;

import lombok.Data;

@Data
public class Order {
    private int id;
    private String orderCode;
    private float actualPrice;
    private int status;
    private String goodsName;
    private int goodsNum;
    private float originalPrice;
    private String logo;
    private List<OrderGoods> orderGoodsList;
}
