/*
 * Lombok @Data holder for one search hit.
 */
package com.ixderel.fhy.app.bean;

import lombok.Data;

/**
 * <p>Description:搜索结果</p>
 */
@Data
public class SearchResultBean {
  private int id;
  private String logo;
  private String memberName;
  private int type;
  private int num;
  private int commentNum;
  private String outline;
  /**
   * Coordinates are floats, so only about seven significant digits survive.
   */
  private float lat;
  private float lon;
  private String title;
}
