/*
 * Defines the paged video list, detail lookup and like/unlike operations: the presenter calls a
 * model method, and on success pushes the result or a completion signal to the matching view
 * callback.
 */
package com.ixderel.fhy.app.act.main.ui.videos.contract;

import com.ixderel.fhy.app.base.BaseView;
import com.ixderel.fhy.app.bean.VideoBean;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.app.bean.base.ListPageBean;

import io.reactivex.Observable;

public interface VideoContract {


    interface Model {
        /**
         * page and pageSize are passed to the API call unchanged; VideoPresenter passes 10 as
         * pageSize.
         */
        Observable<BaseResult<ListPageBean<VideoBean>>> getData(int page, int pageSize);

        Observable<BaseResult<String>> prise(int id);

        Observable<BaseResult<String>> cancerPrise(int id);

        Observable<BaseResult<VideoBean>> getDedtail(int id);
    }

    interface View extends BaseView {
        void setData(ListPageBean<VideoBean> data);

        void setDetail(VideoBean data);

        void priseSuc();

        void cancerPriseSuc();
    }

    interface Presenter {
        void getData(int page);

        void getDetail(int id);

        void prise(int id);

        void cancerPrise(int id);
    }
}
