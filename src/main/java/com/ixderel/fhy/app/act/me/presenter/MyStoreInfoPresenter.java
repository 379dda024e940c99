/*
 * Backs the merchant's own store screen: it loads the store details, pages the store's goods by
 * business status, and deletes a goods item. Each call goes through apply with an ApiSubscriber
 * tied to the view, and each result goes to its own view setter. delete only signals completion,
 * without the id.
 */
package com.ixderel.fhy.app.act.me.presenter;

import com.ixderel.fhy.app.act.me.contract.MyStoreInfoContract;
import com.ixderel.fhy.app.act.me.model.MyStoreInfoModel;
import com.ixderel.fhy.app.base.BasePresenter;
import com.ixderel.fhy.app.bean.MyStoreGoodsBean;
import com.ixderel.fhy.app.bean.MyStoreInfoBean;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.net.base.ApiSubscriber;
import com.ixderel.fhy.net.gsondefaultadapter.Optional;

public class MyStoreInfoPresenter extends BasePresenter<MyStoreInfoContract.View> implements MyStoreInfoContract.Presenter {

    MyStoreInfoContract.Model model=new MyStoreInfoModel();
    @Override
    public void delete(final int id) {
        apply(model.deleteGoods(id)).subscribe(new ApiSubscriber<Optional<String>>(mView,this) {
            @Override
            public void onNext(Optional<String> info) {
                // Neither the response body nor the id is passed on; deleteSuc takes no arguments.
                mView.deleteSuc();
            }
        });
    }

    @Override
    public void getStoreInfo() {
        apply(model.getStoreInfo()).subscribe(new ApiSubscriber<Optional<MyStoreInfoBean>>(mView,this) {
            @Override
            public void onNext(Optional<MyStoreInfoBean> info) {
                super.onNext(info);
                mView.setStoreInfo(info.getIncludeNull());
            }
        });
    }

    @Override
    public void getGoodsData(int businessStatus, int pageNo) {
        // businessStatus goes first, then pageNo and a fixed page size of 10; e.g. (1, 2) requests
        // getStoreGoods(1, 2, 10).
        apply(model.getStoreGoods(businessStatus,pageNo,10)).subscribe(new ApiSubscriber<Optional<ListPageBean<MyStoreGoodsBean>>>(mView,this) {
            @Override
            public void onNext(Optional<ListPageBean<MyStoreGoodsBean>> info) {
                super.onNext(info);
                mView.setGoodsData(info.getIncludeNull());
            }
        });
    }
}
