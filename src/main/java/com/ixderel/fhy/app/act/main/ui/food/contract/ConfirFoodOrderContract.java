/*
 * MVP contract for submitting a food order. The Presenter takes the order fields, the Model sends
 * them as one AddFoodOrderParam, and the View's addSuc receives a string.
 */
package com.ixderel.fhy.app.act.main.ui.food.contract;

import com.ixderel.fhy.app.base.BaseView;
import com.ixderel.fhy.app.bean.base.BaseResult;

import io.reactivex.Observable;
import lombok.AllArgsConstructor;
import lombok.Data;

public interface ConfirFoodOrderContract {

    interface View extends BaseView {
          void addSuc(String uuid);
    }

    interface Model {
        Observable<BaseResult<String>> addScenicOrder(AddFoodOrderParam addFoodOrderParam);
    }

    interface Presenter {
        void addOrder(String orderId, String goodsId, String couponId, String mobile, String merchantId, int goodsNum, String message, String payWay);
    }

    @Data
    @AllArgsConstructor
    class AddFoodOrderParam {
        String orderId;
        String goodsId;
        String couponId;
        String mobile;
        String merchantId;
        int goodsNum;
        String message;
        String payWay;
    }
}
