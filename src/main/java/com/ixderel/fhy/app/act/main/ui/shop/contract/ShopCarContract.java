/*
 * Declares the shopping-cart screen's presenter, view and model. getData pairs with the model's
 * getCarList and the view's setData. delete passes its single ids string to the model's delete,
 * and deleteSuc receives no data.
 */
package com.ixderel.fhy.app.act.main.ui.shop.contract;

import com.ixderel.fhy.app.base.BaseView;
import com.ixderel.fhy.app.bean.ShopCarBean;
import com.ixderel.fhy.app.bean.base.BaseResult;

import io.reactivex.Observable;

import java.util.List;

public interface ShopCarContract {
    interface Presenter{
        void getData();
        void delete(String ids);
    }

    interface View extends BaseView {
        void setData(List<ShopCarBean> list);
        void deleteSuc();
    }

    interface Model{
        /**
         * 删除购物车
         * @param ids
         * @return
         */
        Observable<BaseResult<String>> delete(String ids);
        Observable<BaseResult<List<ShopCarBean>>> getCarList();
    }

}
