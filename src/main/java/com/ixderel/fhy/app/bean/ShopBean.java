/*
 * Lombok @Data holder for a shop item, made Serializable for Java serialization.
 */
package com.ixderel.fhy.app.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * <p>Title:商店商品bean</p>
 */
@Data
public class ShopBean implements Serializable {
  private int id;
  private int merchantId;
  private String title;
  private int sold;
  private float originalPrice;
  private float presentPrice;
  private int goodsType;
  private String logo;
  private String details;
  private int stock;
  private String img;
  private int isCollection;
  int needIntegral;//兑换所需积分
  /**
   * Starts at 1 for each new instance until a setter changes it.
   */
  int buyNum=1;//购买数量
  boolean select;
}
