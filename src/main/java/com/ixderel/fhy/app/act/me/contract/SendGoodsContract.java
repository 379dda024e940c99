/*
 * Declares a presenter and model call that records an order's courier name and tracking number,
 * and a view success callback.
 */
package com.ixderel.fhy.app.act.me.contract;

import com.ixderel.fhy.app.base.BaseView;
import com.ixderel.fhy.app.bean.base.BaseResult;

import io.reactivex.Observable;

public interface SendGoodsContract {
    interface View extends BaseView {
        void sendSuc();
    }

    interface Model {
        Observable<BaseResult<String>> saveSendInfo(String orderId, String expressName, String expressNo);
    }

    interface Presenter {

        void saveSendInfo(String orderId, String expressName, String expressNo);
    }
}
