/*
 * Declares the message screen's Model, View and Presenter roles. The Model returns Observables for
 * a notice summary, a page of messages and a mark-as-read request. The Presenter turns each result
 * into one View callback carrying the unwrapped data.
 */
package com.ixderel.fhy.app.act.me.ui.message.contract;

import com.ixderel.fhy.app.base.BaseView;
import com.ixderel.fhy.app.bean.MessageBean;
import com.ixderel.fhy.app.bean.NoticeInfo;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.app.bean.base.ListPageBean;

import io.reactivex.Observable;

public interface MessageContract {
    interface Model{
        Observable<BaseResult<NoticeInfo>> getMessageInfo();
        /**
         * Takes page number, page size and an operateType filter, and returns one page wrapped in
         * the common result envelope.
         */
        Observable<BaseResult<ListPageBean<MessageBean>>> getMessage(int pageNum, int pageSize,int operateType);

        Observable<BaseResult<String>> updateMessageByRead(int id);
    }

    interface View extends BaseView {

        void setMessageList(ListPageBean<MessageBean> messageBeanListPageBean);

        void setNoticeInfo(NoticeInfo noticeInfo);

        void updateNoticeReadSuc(int id);
    }

    interface Presenter {
        void getMessage(int pageNum,int operateType);
        void getMessageInfo();

        /**
         * The caller passes the message id, and the same id is handed back through
         * View.updateNoticeReadSuc.
         */
        void updateNoticeRead(int id);
    }
}
