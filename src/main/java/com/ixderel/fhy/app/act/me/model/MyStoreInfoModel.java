/*
 * Backs the merchant's own-store screen with three me API calls: the store's info, a paged goods
 * list filtered by a type code, and deletion of one item by id. Only deletion builds a body,
 * serializing an id map to JSON through the BaseModel helpers; the other two pass their arguments
 * directly.
 */
package com.ixderel.fhy.app.act.me.model;

import com.ixderel.fhy.app.act.me.contract.MyStoreInfoContract;
import com.ixderel.fhy.app.base.BaseModel;
import com.ixderel.fhy.app.bean.MyStoreGoodsBean;
import com.ixderel.fhy.app.bean.MyStoreInfoBean;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.net.RetrofitClient;

import io.reactivex.Observable;

import java.util.HashMap;

public class MyStoreInfoModel extends BaseModel implements MyStoreInfoContract.Model {
    /**
     * 获取我的店铺信息
     */
    @Override
    public Observable<BaseResult<MyStoreInfoBean>> getStoreInfo() {
        return RetrofitClient.getInstance().getMeApi()
                .getMerchantInfo();
    }

    /**
     * 分页查询用户自己店铺下的商品列表
     */
    @Override
    public Observable<BaseResult<ListPageBean<MyStoreGoodsBean>>> getStoreGoods(int type, int page, int pageSize) {
        return RetrofitClient.getInstance().getMeApi()
                .queryGoodsList(type, page, pageSize);
    }

    /**
     * 删除我们店铺的卡卷或者商品接口，只需要根据我们的id来判断是卡卷还是商品就好了
     *
     * @param id 要删除的id
     * @return 服务器信息
     */
    @Override
    public Observable<BaseResult<String>> deleteGoods(int id) {
        HashMap<String, String> map = new HashMap<>();
        // id + "" turns the int into a string, so id 7 is sent as {"id":"7"}.
        map.put("id", id + "");
        return RetrofitClient.getInstance().getMeApi()
                .deleteGoods(createRequestBody(gson.toJson(map)));
    }
}
