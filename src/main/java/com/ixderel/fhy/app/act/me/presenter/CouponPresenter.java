/*
 * Fetches coupon pages for two lists and claims a coupon, sending each result to the view.
 * getCoupons and getCoilCenter both use a page size of 10 and both feed mView.setData, so the view
 * cannot tell which query produced a page. addCoupon reports back the coupon id it was given.
 */
package com.ixderel.fhy.app.act.me.presenter;

import com.ixderel.fhy.app.act.me.contract.CouponContract;
import com.ixderel.fhy.app.act.me.model.CouponModel;
import com.ixderel.fhy.app.base.BasePresenter;
import com.ixderel.fhy.app.bean.Coupon;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.net.base.ApiSubscriber;
import com.ixderel.fhy.net.gsondefaultadapter.Optional;

public class CouponPresenter extends BasePresenter<CouponContract.View> implements CouponContract.Presenter {
    CouponContract.Model model=new CouponModel();

    @Override
    public void getCoupons(int pageNo ,int type) {
        // type is forwarded to the model after pageNo and a fixed page size of 10; e.g. pageNo 2
        // and type 1 call getCoupon(2, 10, 1).
        apply(model.getCoupon(pageNo,10,type)).subscribe(new ApiSubscriber<Optional<ListPageBean<Coupon>>>(mView,this) {
            @Override
            public void onNext(Optional<ListPageBean<Coupon>> info) {
                super.onNext(info);
                mView.setData(info.getIncludeNull());
            }
        });
    }
    @Override
    public void getCoilCenter(int pageNo){
        apply(model.queryCoilCenterList(pageNo,10)).subscribe(new ApiSubscriber<Optional<ListPageBean<Coupon>>>(mView,this) {
            @Override
            public void onNext(Optional<ListPageBean<Coupon>> info) {
                super.onNext(info);
                mView.setData(info.getIncludeNull());
            }
        });
    }
    @Override
    public void addCoupon(final int cid) {
        apply(model.addMemberCoupon(cid)).subscribe(new ApiSubscriber<Optional<String>>(mView,this) {
            @Override
            public void onNext(Optional<String> info) {
                super.onNext(info);
                // cid is final so the anonymous subscriber can report which coupon was added; the
                // response string itself is ignored.
                mView.addSuc(cid);
            }
        });
    }
}
