/*
 * One ordered item's data, with its dates kept as strings.
 */
package com.ixderel.fhy.app.bean;

import lombok.Data;

@Data
public class StoreOrderGoods {
    private int id;
    /**
     * A string, matching the string id of StoreOrder.
     */
    private String orderId;
    private int merchantId;
    private String logo;
    private int goodsId;
    private String goodsName;
    private int goodsNum;
    private float originalPrice;
    private float actualPrice;
    private String codeUrl;
    /**
     * A plain int, so it reads zero when never set.
     */
    private int residualTimes;
    private String consumeDate;
    private String createTime;
}
