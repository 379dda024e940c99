/*
 * Order data holder; its price is a string, and its goods sit in a nested list.
 */
package com.ixderel.fhy.app.bean;

import java.util.List;

import lombok.Data;

@Data
public class StoreOrder {
    private String id;
    private String orderCode;
    private String actualPrice;
    private String sold;
    private String mobile;
    private String memberLogo;
    private int status;
    /**
     * Null until set, since no default is given.
     */
    private List<StoreOrderGoods> orderGoodsList;
}
