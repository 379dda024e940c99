/*
 * Declares roles for strategy content: a paged list request taking page and page size, and a
 * single-item request by id. Each result reaches the view through its own setter.
 */
package com.ixderel.fhy.app.act.main.contract;

import com.ixderel.fhy.app.base.BaseView;
import com.ixderel.fhy.app.bean.StrategyBean;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.app.bean.base.ListPageBean;

import io.reactivex.Observable;

public interface StrategyContract {
    interface Model {
        Observable<BaseResult<ListPageBean<StrategyBean>>> getStrategy(int page, int pagesize);

        Observable<BaseResult<StrategyBean>> getStrategyDetail(int id);
    }

    interface View extends BaseView {
        void setDatas(ListPageBean<StrategyBean> bean);

        void setDetail(StrategyBean bean);
    }

    interface Presenter {
        void getList(int page);

        void getDetail(int id);
    }
}
