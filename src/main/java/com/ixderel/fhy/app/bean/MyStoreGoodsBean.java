package com.ixderel.fhy.app.bean;

import lombok.Data;

/**
 * A goods row of the member's store, with the full goods that its editor opens.
 */
@Data
public class MyStoreGoodsBean {
    private int id;
    private String title;
    private String outline;
    private String logo;
    private int isPanicbuying;
    private float presentPrice;
    private float originalPrice;
    private int sold;
    private MyStoreDataBean data;
}
