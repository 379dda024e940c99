/*
 * Forwards the paged goods-list query and the cart-count query to the main API without changing
 * any argument.
 */
package com.ixderel.fhy.app.act.main.ui.shop.model;

import com.ixderel.fhy.app.act.main.ui.shop.contract.ShopMainContract;
import com.ixderel.fhy.app.bean.ShopBean;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.net.RetrofitClient;

import io.reactivex.Observable;

public class ShopMainModel implements ShopMainContract.Model {


    @Override
    public Observable<BaseResult<ListPageBean<ShopBean>>> getData(int nowPage, int pageSize, String sortOrder, String sortFieldOne, String sortFieldTwo, String sortFieldThree, String title) {
        // Arguments pass straight through in this order. The presenter works out the sort choice
        // and leaves the unused sort fields null.
        return RetrofitClient.getInstance().getMainApi().queryShoppingList(nowPage,pageSize,sortOrder,sortFieldOne,sortFieldTwo,sortFieldThree,title);
    }

    @Override
    public Observable<BaseResult<Integer>> getCarNum() {
        // Only the count is fetched; the presenter hands it to setCarNum.
        return RetrofitClient.getInstance().getMainApi().getCarCount();
    }
}
