/*
 * Declares the order-confirmation screen's presenter, view and model. getOrderList sends a list of
 * string ids and the model's answer matches setData. createOrder sends one CreateOrderParam per
 * merchant with its goods, and its string list result matches createOrderSuc. Presenter methods
 * return nothing, so results reach the screen only through the View callbacks.
 */
package com.ixderel.fhy.app.act.main.ui.shop.contract;

import com.ixderel.fhy.app.base.BaseView;
import com.ixderel.fhy.app.bean.OrderConfirInfoBean;
import com.ixderel.fhy.app.bean.base.BaseResult;

import io.reactivex.Observable;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

public interface ConfirShopGoodsContract {
    interface Presenter{
        void getOrderList(List<String> list);
        void createOrder(List<CreateOrderParam> list);
    }

    interface View extends BaseView {
        void setData(List<OrderConfirInfoBean> bean);
        void createOrderSuc(List<String> list);
    }

    interface Model{
        Observable<BaseResult<List<OrderConfirInfoBean>>> getOrderList(List<String> list);
        Observable<BaseResult<List<String>>> createOrder(List<CreateOrderParam> list);
    }

    /**
     * Lombok's all-args constructor takes the fields in declaration order: merchantId, couponId,
     * addressId, message, goodsList.
     */
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    class CreateOrderParam{
        int merchantId;
        String couponId;
        int addressId;
        String message;
        List<BuyGoodsInfo> goodsList;
    }

    @Data
    @AllArgsConstructor
    class BuyGoodsInfo{
        int goodsId;
        int goodsNum;
    }

}
