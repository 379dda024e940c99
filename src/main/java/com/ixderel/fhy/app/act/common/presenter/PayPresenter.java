/*
 * Requests payment data for a list of order ids, one method per payment channel, and passes the
 * resulting WxPayInfo or AliPayInfo object to the matching view callback. The two methods are
 * independent and nothing here picks the channel, so the caller decides which one to call.
 */
package com.ixderel.fhy.app.act.common.presenter;

import com.ixderel.fhy.app.act.common.contract.PayContract;
import com.ixderel.fhy.app.act.common.model.PayModel;
import com.ixderel.fhy.app.base.BasePresenter;
import com.ixderel.fhy.net.base.ApiSubscriber;
import com.ixderel.fhy.net.gsondefaultadapter.Optional;

import java.util.List;

public class PayPresenter extends BasePresenter<PayContract.View>
        implements PayContract.Presenter{

    PayContract.Model model = new PayModel();

    @Override
    public void getWxPayInfo(List<String> orderId) {
        // The whole order id list goes in one request, so paying for several orders at once yields
        // a single WxPayInfo.
        apply(model.getWxPayInfo(orderId))
                .subscribe(new ApiSubscriber<Optional<PayContract.WxPayInfo>>(mView,PayPresenter.this) {
                    @Override
                    public void onNext(Optional<PayContract.WxPayInfo> wxPayInfoOptional) {
                        super.onNext(wxPayInfoOptional);
                        mView.wxPay(wxPayInfoOptional.getIncludeNull());
                    }
                });
    }

    @Override
    public void getAlipayInfo(List<String> orderId) {
        apply(model.getAlipayInfo(orderId))
                .subscribe(new ApiSubscriber<Optional<PayContract.AliPayInfo>>(mView,PayPresenter.this) {
                    @Override
                    public void onNext(Optional<PayContract.AliPayInfo> aliPayInfoOptional) {
                        super.onNext(aliPayInfoOptional);
                        mView.alipay(aliPayInfoOptional.getIncludeNull());
                    }
                });
    }

}
