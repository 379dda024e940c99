/*
 * Scenic spot with display, location and ticket fields; Lombok @Data generates accessors and
 * equality.
 */
package com.ixderel.fhy.app.bean;

import java.util.List;

import lombok.Data;

@Data
public class SceniceSpotBean {
    /**
     * Package-private, unlike most fields here, so code in the same package can read it directly.
     */
    boolean select;
    private  int id;
    private  int type;
    private  String name;
    private  String logo;
    private  String img;
    private  int praiseNum;
    private  String details;
    private  String province;
    private  String city;
    private  String area;
    private  String address;
    private double longitude;//经度
    private double latitude;//纬度
    private int isCollection;
    private List<SceniceSpotTickBean> goodsList;//票务集合
    boolean isSelect;//是否选中状态
}
