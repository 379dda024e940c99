/*
 * Contract for loading score details: the Model returns one ScorePageInfoBean, while the View
 * takes a list page and a score number separately, so the presenter splits each response into two
 * calls.
 */
package com.ixderel.fhy.app.act.me.contract;

import com.ixderel.fhy.app.base.BaseView;
import com.ixderel.fhy.app.bean.ScoreInfoBean;
import com.ixderel.fhy.app.bean.ScorePageInfoBean;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.app.bean.base.ListPageBean;

import io.reactivex.Observable;

public interface MyScoreInfoContract {

    interface Model {
        Observable<BaseResult<ScorePageInfoBean>> getScorePageInfo(int page,int pageSize);

    }

    interface View extends BaseView {
        void setData(ListPageBean<ScoreInfoBean> infoBeanListPageBean);

        void setScoreNum(int scoreNum);

    }

    interface Presenter {
        /**
         * Takes only the page; the presenter chooses the pageSize the Model needs.
         */
        void getInfo(int page);

    }
}
