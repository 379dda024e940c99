/*
 * Defines the roles for loading one page of comments for an item named by type and typeId. The
 * model returns a ListPageBean of CommentBean, which the view receives through setComment.
 */
package com.ixderel.fhy.app.act.common.contract;

import com.ixderel.fhy.app.base.BaseView;
import com.ixderel.fhy.app.bean.CommentBean;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.app.bean.base.ListPageBean;

import io.reactivex.Observable;

public interface CommentContract {

    interface View extends BaseView {

        void setComment(ListPageBean<CommentBean> l);
    }

    interface Model {
        /**
         * 获取评论列表
         */
        Observable<BaseResult<ListPageBean<CommentBean>>> getComment(int type, int typeId, int page, int pageSize);
    }

    interface Presenter {

        /**
         * This overload has no pageSize, so the page size it sends is left to the implementing
         * presenter.
         */
        void getComment(int type, int typeId, int page);
        /**
         * 获取评论列表
         */
        void getComment(int type, int typeId, int page, int pageSize);
    }
}
