/*
 * Lombok @Data holder for one score record; fields are package-private.
 */
package com.ixderel.fhy.app.bean;

import lombok.Data;

@Data
public class ScoreInfoBean {
  int memberId;
  int type;
  String describe;//描述
  int integral;//积分
  int status;
  String createTime;//创建时间
}
