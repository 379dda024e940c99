/*
 * Contract for a store screen that loads store info, pages the store's goods by status and deletes
 * a goods item. Each Model call pairs with one View callback: setStoreInfo, setGoodsData and
 * deleteSuc.
 */
package com.ixderel.fhy.app.act.me.contract;

import com.ixderel.fhy.app.base.BaseView;
import com.ixderel.fhy.app.bean.MyStoreGoodsBean;
import com.ixderel.fhy.app.bean.MyStoreInfoBean;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.app.bean.base.ListPageBean;

import io.reactivex.Observable;

public interface MyStoreInfoContract {
    interface Model {
        Observable<BaseResult<MyStoreInfoBean>> getStoreInfo();

        Observable<BaseResult<ListPageBean<MyStoreGoodsBean>>> getStoreGoods(int merchantId, int status, int page);

        Observable<BaseResult<String>> deleteGoods(int goodsId);


    }

    interface View extends BaseView {
        void setStoreInfo(MyStoreInfoBean data);

        void setGoodsData(ListPageBean<MyStoreGoodsBean> data);

        /**
         * Gets no arguments, so the String in the delete result is not passed on to the view.
         */
        void deleteSuc();


    }

    interface Presenter {
        void getStoreInfo();

        /**
         * Has no merchantId, unlike Model.getStoreGoods, so the presenter must supply one itself
         * when paging goods.
         */
        void getGoodsData(int status, int page);

        void delete(int goodsId);



    }
}
