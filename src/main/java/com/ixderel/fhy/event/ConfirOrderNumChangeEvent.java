/*
 * Event object that carries one OrderConfirInfoBean; the explicit getter and setter take the place
 * of Lombok's, while @Data still adds equals, hashCode and toString based on that field.
 */
package com.ixderel.fhy.event;

import com.ixderel.fhy.app.bean.OrderConfirInfoBean;

import lombok.Data;

@Data
public class ConfirOrderNumChangeEvent {

    OrderConfirInfoBean orderConfirInfoBean;

    public ConfirOrderNumChangeEvent(OrderConfirInfoBean orderConfirInfoBean) {
        this.orderConfirInfoBean = orderConfirInfoBean;
    }

    public OrderConfirInfoBean getOrderConfirInfoBean() {
        return orderConfirInfoBean;
    }

    public void setOrderConfirInfoBean(OrderConfirInfoBean orderConfirInfoBean) {
        this.orderConfirInfoBean = orderConfirInfoBean;
    }
}
