/*
 * Mutable data holder for one shopping-cart entry, with Lombok-generated accessors.
 */
package com.ixderel.fhy.app.bean;

import lombok.Data;

@Data
public class ShopCarBean {
    private int id;
    private int goodsId;
    /**
     * Starts at one unit until a setter changes it.
     */
    private int goodsNum=1;
    private int memberId;
    private int goodType;
    private String title;
    private float presentPrice;
    private String logo;
    private boolean select;
}
