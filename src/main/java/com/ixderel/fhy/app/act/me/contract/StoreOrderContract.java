/*
 * Declares roles for a paged list of store orders, deleted by string order id.
 */
package com.ixderel.fhy.app.act.me.contract;

import com.ixderel.fhy.app.base.BaseView;
import com.ixderel.fhy.app.bean.StoreOrder;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.app.bean.base.ListPageBean;

import io.reactivex.Observable;

public interface StoreOrderContract {
    interface View extends BaseView {

        void setData(ListPageBean<StoreOrder> data);

        void deleteSuc();
    }

    interface Model {
        /**
         * The presenter takes page, size and order type; the model orders these as page, type,
         * size and adds a goods type.
         */
        Observable<BaseResult<ListPageBean<StoreOrder>>> getOrderList(int pageIndex, int type, int pageSize, int goodsType);

        Observable<BaseResult<String>> delete(String orderId);


    }

    interface Presenter {
        void getOrders(int page, int pagesize, int orderType);

        void delete(String id);
    }
}
