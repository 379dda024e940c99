/*
 * Serves a goods-detail screen with four main API requests: regular item details, score item
 * details, the top-four recommendations and adding an item to the cart. No request here is built
 * as a JSON body; the ids and values go to the API methods as plain arguments or a map.
 */
package com.ixderel.fhy.app.act.main.ui.shop.model;

import com.ixderel.fhy.app.act.main.ui.shop.contract.GoodsDetailContract;
import com.ixderel.fhy.app.bean.ShopBean;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.net.RetrofitClient;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsDetailModel implements GoodsDetailContract.Model {
    @Override
    public Observable<BaseResult<ShopBean>> getShopBean(int id) {
        return RetrofitClient.getInstance().getMainApi().getShopping(id);
    }

    @Override
    public Observable<BaseResult<ShopBean>> getScoreShopBean(int id) {
        // Returns the same ShopBean type as getShopBean but from the score-goods endpoint, so one
        // view method can show either kind of item.
        return RetrofitClient.getInstance().getMainApi().getIntegralInfo(id);
    }

    @Override
    public Observable<BaseResult<List<ShopBean>>> getTopFourRecommend() {
        return RetrofitClient.getInstance().getMainApi().getTopFourRecommend();
    }

    @Override
    public Observable<BaseResult<String>> addCar(int goodsId, int goodsNum, int goodsType) {
        HashMap<String, Object> map = new HashMap<>();
        // Each int gets its own map entry, so swapping goodsNum and goodsType would compile and
        // still send the wrong values.
        map.put("goodsId",goodsId);
        map.put("goodsNum",goodsNum);
        map.put("goodsType",goodsType);
        return RetrofitClient.getInstance().getMainApi().addShoppingCar(map);
    }
}
