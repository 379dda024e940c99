/*
 * Defines the MVP trio for story detail screens: the presenter asks a model for one story or for a
 * page of stories, and pushes each result into the view.
 */
package com.ixderel.fhy.app.act.main.ui.storys.contract;

import com.ixderel.fhy.app.base.BaseView;
import com.ixderel.fhy.app.bean.CqStoryBean;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.app.bean.base.ListPageBean;

import io.reactivex.Observable;

public interface CqStoryDetailContract {

    interface View extends BaseView {
        void setDetail(CqStoryBean travelStoryBean);

        void setList(ListPageBean<CqStoryBean> travelStoryBeanListPageBean);

    }

    interface Presenter {
        void getDetail(int id);

        void getList(int type, int page);

    }

    interface Model {
        Observable<BaseResult<CqStoryBean>> getDetail(int id);

        /**
         * The presenter passes 10 as the size for every page.
         */
        Observable<BaseResult<ListPageBean<CqStoryBean>>> getList(int type, int page, int size);
    }

}
