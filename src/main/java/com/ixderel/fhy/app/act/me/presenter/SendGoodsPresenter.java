/*
 * Submits a name, telephone and address through model.saveSendInfo and calls mView.sendSuc when a
 * response arrives; the response content is not read.
 */
package com.ixderel.fhy.app.act.me.presenter;

import com.ixderel.fhy.app.act.me.contract.SendGoodsContract;
import com.ixderel.fhy.app.act.me.model.SendGoodsModel;
import com.ixderel.fhy.app.base.BasePresenter;
import com.ixderel.fhy.net.base.ApiSubscriber;
import com.ixderel.fhy.net.gsondefaultadapter.Optional;

public class SendGoodsPresenter extends BasePresenter<SendGoodsContract.View> implements SendGoodsContract.Presenter {
    SendGoodsContract.Model model=new SendGoodsModel();

    @Override
    public void saveSendInfo(String name, String telephone, String address) {
        // The three strings go to the model in this order, with no empty or null check here.
        apply(model.saveSendInfo(name,telephone,address)).subscribe(new ApiSubscriber<Optional<String>>(mView,this) {
            @Override
            public void onNext(Optional<String> info) {
                super.onNext(info);
                mView.sendSuc();
            }
        });
    }
}
