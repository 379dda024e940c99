/*
 * Lombok @Data generates accessors, equals, hashCode and toString for these fields; Serializable
 * lets instances be written with Java serialization.
 */
package com.ixderel.fhy.app.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class SceniceSpotTickBean implements Serializable {
  private int id;
  private int merchantId;
  private String title;
  private String logo;
  private String outline;
  private float originalPrice;
  private float presentPrice;
  private String useWay;
  /**
   * Dates stay raw strings; nothing here parses them.
   */
  private String changeStartDate;
  private String changeEndDate;
  private String address;
  private String remark;
  private int isPanicbuying;
  private String panicNum;
  private int sold;
  private int goodsType;
  private String data;
}
