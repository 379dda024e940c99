/*
 * Defines the roles for listing, adding, editing and deleting order addresses. The model returns
 * the list as OrderAddressBean items and each change as a BaseResult of String. The view gets the
 * list through setAddress and has a separate success callback for add, edit and delete.
 */
package com.ixderel.fhy.app.act.common.contract;

import com.ixderel.fhy.app.base.BaseView;
import com.ixderel.fhy.app.bean.address.OrderAddressBean;
import com.ixderel.fhy.app.bean.base.BaseResult;

import io.reactivex.Observable;

import java.util.List;

public interface SelectAddressContract {

    interface View extends BaseView{

        /**
         * 设置地址列表
         * @param list
         */
        void setAddress(List<OrderAddressBean> list);

        /**
         * 添加地址成功
         */
        void addSuc();

        void deleteSuc();

        void editSuc();
    }

    interface Model {
        Observable<BaseResult<List<OrderAddressBean>>> getAddress();

        Observable<BaseResult<String>> add(OrderAddressBean address);

        Observable<BaseResult<String>> edit(OrderAddressBean address);

        /**
         * Delete needs only the address id, while add and edit send the whole OrderAddressBean.
         */
        Observable<BaseResult<String>> delete(int id);
    }

    interface Presenter {

        void getAddress();

        void add(OrderAddressBean address);

        void edit(OrderAddressBean address);

        void delete(int id);

    }
}
