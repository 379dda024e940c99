/*
 * Pairs a score total with a paged list of ScoreInfoBean records.
 */
package com.ixderel.fhy.app.bean;

import com.ixderel.fhy.app.bean.base.ListPageBean;

import lombok.Data;

/**
 * 积分主页
 */
@Data
public class ScorePageInfoBean {
  int integralTotal;
  ListPageBean<ScoreInfoBean> recordList;
}
