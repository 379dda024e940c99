package com.ixderel.fhy.event;

/**
 * 购物车信息刷新事件
 */
public class ShopCarChangeEvent {
}
