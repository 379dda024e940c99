/*
 * Loads coupons for an order, either as a paged result (getCoupon) or a plain list (getCoupon2),
 * from two sibling endpoints called with identical arguments.
 */
package com.ixderel.fhy.app.act.common.model;

import com.ixderel.fhy.app.act.common.contract.CouponSelectContract;
import com.ixderel.fhy.app.bean.Coupon;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.net.RetrofitClient;

import io.reactivex.Observable;

import java.util.List;

public class CouponSelectModel implements CouponSelectContract.Model {

    @Override
    public Observable<BaseResult<ListPageBean<Coupon>>> getCoupon(int type, int userType, int price) {
        // Puts the fixed values 1, 100 and 0 first, then passes the inputs in a different order
        // (userType, type, price) from this method's own signature.
        return RetrofitClient.getInstance().getMainApi().getCouponOrderList(1, 100, 0, userType, type, price);
    }

    @Override
    public Observable<BaseResult<List<Coupon>>> getCoupon2(int type, int userType, int price) {
        return RetrofitClient.getInstance().getMainApi().getCouponOrderList2(1, 100, 0, userType, type, price);
    }
}
