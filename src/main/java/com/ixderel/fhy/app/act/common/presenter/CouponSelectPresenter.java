/*
 * Requests one page of coupons for a type, with the page and page size chosen by the caller, and
 * hands the whole page object to the view's setData.
 */
package com.ixderel.fhy.app.act.common.presenter;

import com.ixderel.fhy.app.act.common.contract.CouponSelectContract;
import com.ixderel.fhy.app.act.common.model.CouponSelectModel;
import com.ixderel.fhy.app.base.BasePresenter;
import com.ixderel.fhy.app.bean.Coupon;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.net.base.ApiSubscriber;
import com.ixderel.fhy.net.gsondefaultadapter.Optional;

public class CouponSelectPresenter extends BasePresenter<CouponSelectContract.View>
        implements CouponSelectContract.Presenter {

    CouponSelectContract.Model model = new CouponSelectModel();

    @Override
    public void getCoupon(int page, int pageSize, int type) {
        // There is no onFail override, so on failure this presenter leaves the view alone and
        // relies on ApiSubscriber's own handling.
        apply(model.getCoupon(page, pageSize, type)).subscribe(new ApiSubscriber<Optional<ListPageBean<Coupon>>>(mView, CouponSelectPresenter.this) {
            @Override
            public void onNext(Optional<ListPageBean<Coupon>> listPageBeanOptional) {
                super.onNext(listPageBeanOptional);
                mView.setData(listPageBeanOptional.getIncludeNull());
            }
        });
    }
}
