/*
 * Wraps three coupon calls on the main API: a typed, paged coupon list, the paged claim-center
 * list, and claiming one coupon by id. The list calls pass their ints straight through, while the
 * claim builds a JSON body with the BaseModel helpers.
 */
package com.ixderel.fhy.app.act.me.model;

import com.ixderel.fhy.app.act.me.contract.CouponContract;
import com.ixderel.fhy.app.base.BaseModel;
import com.ixderel.fhy.app.bean.Coupon;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.net.RetrofitClient;

import io.reactivex.Observable;

import java.util.HashMap;

public class CouponModel extends BaseModel implements CouponContract.Model {
    /**
     * 商家卡券管理获取卡卷列表
     *
     * @param page     第几页
     * @param pageSize 每页啊几条
     * @return 卡券数据列表
     */
    @Override
    public Observable<BaseResult<ListPageBean<Coupon>>> getCoupon(int type, int page, int pageSize) {
        return RetrofitClient.getInstance().getMainApi()
                .getCouponList(type, page, pageSize);
    }

    /**
     * 领券中心卡券列表接口
     */
    @Override
    public Observable<BaseResult<ListPageBean<Coupon>>> queryCoilCenterList(int page, int pageSize) {
        return RetrofitClient.getInstance().getMainApi()
                .queryCoilCenterList(page, pageSize);
    }

    /**
     * 领券
     *
     * @param id 卡卷id
     */
    @Override
    public Observable<BaseResult<String>> addMemberCoupon(int id) {
        // The id is stored as a string, so id 5 is sent as {"id":"5"}, a JSON string rather than a
        // number.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(id));
        return RetrofitClient.getInstance().getMainApi()
                .addMemberCoupon(createRequestBody(gson.toJson(map)));
    }
}
