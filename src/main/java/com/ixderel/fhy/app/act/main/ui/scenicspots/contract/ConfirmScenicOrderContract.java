package com.ixderel.fhy.app.act.main.ui.scenicspots.contract;

import com.ixderel.fhy.app.base.BaseView;
import com.ixderel.fhy.app.bean.base.BaseResult;

import io.reactivex.Observable;
import lombok.AllArgsConstructor;
import lombok.Data;

public interface ConfirmScenicOrderContract {

    interface View extends BaseView {
        /**
         * Receives the order code the server returns after the order is saved.
         */
        void addSuc(String orderCode);
    }

    interface Model {
        Observable<BaseResult<String>> addScenicOrder(AddScenicOrderParam param);
    }

    interface Presenter {
        void addOrder(String orderId, String goodsId, String couponId, String contantName, String contantId,
                      String contactTel, String merchantId, String playTime, int buyNum);
    }

    /**
     * Field names are the JSON keys of the request and the constructor takes them in this order.
     * contantId is the visitor's ID card number.
     */
    @Data
    @AllArgsConstructor
    class AddScenicOrderParam {
        String orderId;
        String goodsId;
        String couponId;
        String contantName;
        String contantId;
        String contactTel;
        String merchantId;
        String playTime;
        int buyNum;
    }
}
