/*
 * Declares the points-shop list screen's pieces: searData carries page size, current page,
 * keywords and sort. The model's getData also takes shopId, shopName, integralDeductionMin and
 * integralDeductionMax as strings.
 */
package com.ixderel.fhy.app.act.main.ui.shop.contract;

import com.ixderel.fhy.app.base.BaseView;
import com.ixderel.fhy.app.bean.ShopBean;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.app.bean.base.ListPageBean;

import io.reactivex.Observable;

public interface ShopScoreMainContract {
    interface Presenter{
        void searData(int size,int current,String keyWords,String sort);
    }

    interface View extends BaseView {
        void setData(ListPageBean<ShopBean> bean);
    }

    interface Model{
        Observable<BaseResult<ListPageBean<ShopBean>>> getData(int size, int current, String keyWords,
                                                               String shopId, String shopName, String integralDeductionMin, String integralDeductionMax,String sort);
    }
}
