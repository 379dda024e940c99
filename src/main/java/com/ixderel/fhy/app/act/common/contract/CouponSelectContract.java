package com.ixderel.fhy.app.act.common.contract;

import com.ixderel.fhy.app.base.BaseView;
import com.ixderel.fhy.app.bean.Coupon;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.app.bean.base.ListPageBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * Defines the roles for loading coupons for a service stage, a type and a product id. The model
 * offers a paged and an unpaged request, and the view has a matching setData overload for each
 * result shape.
 */
public interface CouponSelectContract {

    interface View extends BaseView {

        /**
         * 设置优惠卷分页列表
         * @param coupon
         */
        void setData(ListPageBean<Coupon> coupon);

        /**
         * 设置优惠卷列表
         * @param coupons
         */
        void setData(List<Coupon> coupons);
    }

    interface Model {

        /**
         * getCoupon2 returns a plain list that suits the view's List overload, while getCoupon
         * returns a page that suits the ListPageBean overload.
         */
        Observable<BaseResult<List<Coupon>>> getCoupon2(int serviceStage, int type, int productId);

        Observable<BaseResult<ListPageBean<Coupon>>> getCoupon(int serviceStage, int type, int productId);
    }

    /**
     * The presenter takes type before serviceStage, while both model calls take serviceStage
     * first, so the arguments must be reordered when passed on.
     */
    interface Presenter {

        /**
         * 优惠卷接口
         * @param type
         * @param serviceStage
         * @param productId
         */
        void getCoupon(int type, int serviceStage, int productId);


    }
}
