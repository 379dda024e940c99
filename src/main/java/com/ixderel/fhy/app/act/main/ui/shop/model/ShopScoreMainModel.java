/*
 * Forwards the paged score-goods list query to the main API.
 */
package com.ixderel.fhy.app.act.main.ui.shop.model;

import com.ixderel.fhy.app.act.main.ui.shop.contract.ShopScoreMainContract;
import com.ixderel.fhy.app.bean.ShopBean;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.net.RetrofitClient;

import io.reactivex.Observable;

public class ShopScoreMainModel implements ShopScoreMainContract.Model {


    @Override
    public Observable<BaseResult<ListPageBean<ShopBean>>> getData(int nowPage, int pageSize, String sortOrder, String sortFieldOne, String sortFieldTwo, String sortFieldThree, String keyword, String title) {
        // Uses the same order as the regular list, except that keyword comes before title. Both
        // are Strings next to each other, so swapping them compiles silently.
        return RetrofitClient.getInstance().getMainApi().queryIntegralList(nowPage,pageSize,sortOrder,sortFieldOne,sortFieldTwo,sortFieldThree,keyword,title);
    }
}
