/*
 * Order-confirmation holder; Lombok @Data generates accessors for its package-private fields.
 */
package com.ixderel.fhy.app.bean;

import com.ixderel.fhy.app.bean.address.OrderAddressBean;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class OrderConfirInfoBean {
    List<ShopBean> goodsList;
    /**
     * Unlike selectCoupons, this list and goodsList start as null until a setter fills them.
     */
    List<Coupon> couponList;
    String messageRemark;
    String addressId;
    OrderAddressBean addressInfo;
    float priceSum;
    int score;
    float postPrice;
    float payPrice;
    //选择的优惠券
    List<Coupon> selectCoupons=new ArrayList<>();


}
