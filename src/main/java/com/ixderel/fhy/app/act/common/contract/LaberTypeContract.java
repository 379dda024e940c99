/*
 * Defines the roles for loading the labels of one label type. The model wraps a list of
 * LaberTypeBean in BaseResult, and the view receives it through setLabers.
 */
package com.ixderel.fhy.app.act.common.contract;

import com.ixderel.fhy.app.base.BaseView;
import com.ixderel.fhy.app.bean.LaberTypeBean;
import com.ixderel.fhy.app.bean.base.BaseResult;

import io.reactivex.Observable;

import java.util.List;

public interface LaberTypeContract {

    interface View extends BaseView {

        /**
         * 标签列表
         * @param list
         */
        void setLabers(List<LaberTypeBean> list);
    }

    interface Model {

        /**
         * 标签接口
         * @param labType  标签类型
         * @return
         */
        Observable<BaseResult<List<LaberTypeBean>>> getLaber(int labType);
    }

    interface Presenter {

        void getLaber(int labType);

    }
}
