/*
 * Declares the detail screen's three MVP roles: the presenter fetches a spot by id and its
 * comments by goods id and type, the model returns each as an Observable of BaseResult, and the
 * view receives the spot and one page of comments.
 */
package com.ixderel.fhy.app.act.main.ui.scenicspots.contract;

import com.ixderel.fhy.app.base.BaseView;
import com.ixderel.fhy.app.bean.CommentBean;
import com.ixderel.fhy.app.bean.SceniceSpotBean;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.app.bean.base.ListPageBean;

import io.reactivex.Observable;

public interface ScenicSpotsDetailContract {

    interface View extends BaseView {
        /**
         * The spot with its tickets (goodsList).
         */
        void setInfo(SceniceSpotBean bean);

        void setComment(ListPageBean<CommentBean> listPageBean);
    }

    interface Model {
        Observable<BaseResult<SceniceSpotBean>> getDetail(int id);

        Observable<BaseResult<ListPageBean<CommentBean>>> getComment(int id, int type);
    }

    interface Presenter {
        void getInfo(int id);

        void getComment(int goodsId, int type);
    }
}
