/*
 * Declares the shop list screen's pieces for paged keyword search and the cart badge count. The
 * model's getData also takes shopId, shopName, minPrice and sort strings that searData does not
 * receive. The presenter therefore has to supply those values itself.
 */
package com.ixderel.fhy.app.act.main.ui.shop.contract;

import com.ixderel.fhy.app.base.BaseView;
import com.ixderel.fhy.app.bean.ShopBean;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.app.bean.base.ListPageBean;

import io.reactivex.Observable;

public interface ShopMainContract {
    interface Presenter{
        void searData(int size,int current,String keyWords);
        void getCarNum();
    }

    interface View extends BaseView {
        void setData(ListPageBean<ShopBean> bean,boolean isfrash);
        void setCarNum(int num);
    }

    interface Model{
        Observable<BaseResult<ListPageBean<ShopBean>>> getData(int size, int current, String keyWords,
                                                           String shopId,String shopName,String minPrice,String sort);
        Observable<BaseResult<Integer>> getCarNum();
    }
}
