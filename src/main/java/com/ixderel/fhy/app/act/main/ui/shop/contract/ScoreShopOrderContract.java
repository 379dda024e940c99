/*
 * Declares the points-shop order screen's pieces: the model's createOrder takes a SaveOrderParam
 * holding the same five values saveOrder receives, and its string result fits createSuc.
 */
package com.ixderel.fhy.app.act.main.ui.shop.contract;

import com.ixderel.fhy.app.base.BaseView;
import com.ixderel.fhy.app.bean.base.BaseResult;

import io.reactivex.Observable;

import lombok.AllArgsConstructor;
import lombok.Data;

public interface ScoreShopOrderContract {

    interface  Presenter{
        void saveOrder(int goodsId,int goodsNum,int merchantId,String message,int addressId);
    }

    interface View extends BaseView {
        void createSuc(String s);
    }

    interface Model{
        Observable<BaseResult<String>> createOrder(SaveOrderParam bean);
    }

    /**
     * The all-args constructor follows field order goodsId, merchantId, addressId, message,
     * goodsNum, which differs from saveOrder's argument order.
     */
    @Data
    @AllArgsConstructor
    class SaveOrderParam{
        int goodsId;
        int merchantId;
        int addressId;
        String message;
        int goodsNum;
    }


}
