/*
 * Covers listing coupons and adding one: the model fetches coupon pages or the coupon center list
 * and adds a coupon by id, while the view receives a page or an id.
 */
package com.ixderel.fhy.app.act.me.contract;

import com.ixderel.fhy.app.base.BaseView;
import com.ixderel.fhy.app.bean.Coupon;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.app.bean.base.ListPageBean;

import io.reactivex.Observable;

public interface CouponContract {

    interface View extends BaseView {
        void setData(ListPageBean<Coupon> data);

        void addSuc(int id);
    }


    interface Model {
        Observable<BaseResult<String>> addMemberCoupon(int conpId);

        Observable<BaseResult<ListPageBean<Coupon>>> getCoupon(int type, int page, int pageSize);

        Observable<BaseResult<ListPageBean<Coupon>>> queryCoilCenterList(int page, int pageSize);

    }

    interface Presenter {

        /**
         * Presenter methods take no page size, so implementations choose one when calling the
         * model.
         */
        void getCoilCenter(int page);

        void addCoupon(int id);

        void getCoupons(int type, int page);
    }
}
