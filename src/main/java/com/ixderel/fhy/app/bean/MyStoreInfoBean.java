package com.ixderel.fhy.app.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * The member's store: what was applied for, its audit state and its figures.
 */
@Data
public class MyStoreInfoBean implements Serializable {
    private int id;
    private int type;
    private int auditStatus;
    private String auditRemark;
    private String name;
    private String logo;
    private float todayPrice;
    private float allPrice;
    private int todayOrderNum;
    private int allOrderNum;
    private int waitOrderNum;
    private int finishOrderNum;
}
