package com.ixderel.fhy.event;

/**
 * 订单管理列表删除订单
 */
public class OrderDeleteEvent {
}
