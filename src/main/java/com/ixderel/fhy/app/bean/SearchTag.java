/*
 * Lombok @Data holder pairing search text with a count.
 */
package com.ixderel.fhy.app.bean;

import lombok.Data;

/**
 * <p>Description:搜索标签</p>
 */
@Data
public class SearchTag {
  private String searchContent;
  private int count;
  /**
   * Accessors are isSelect and setSelect.
   */
  boolean select;

}
