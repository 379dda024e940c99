package com.ixderel.fhy.app.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * A store's goods as its editors show it again: scenic tickets, food packages or shop goods.
 */
@Data
public class MyStoreDataBean implements Serializable {
    private int id;
    private String title;
    private String outline;
    private String details;
    private String detailsJson;
    private List<String> imgs;
    private float presentPrice;
    private float originalPrice;
    private int stock;
    private int isPanicbuying;
    private int panicNum;
    private String useWay;
    private String changeStartDate;
    private String changeEndDate;
    private String address;
    private String remark;
    private List<FoodEidtTypeBean> menuList;
}
