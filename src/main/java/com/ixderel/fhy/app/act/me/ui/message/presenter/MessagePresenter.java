/*
 * Drives the message screen. Each method wraps a MessageModel Observable with the inherited
 * apply() and subscribes an ApiSubscriber built from mView and this presenter. That subscriber's
 * onNext forwards the payload to one View callback. Every onNext dereferences mView, so a View
 * must be attached before results arrive.
 */
package com.ixderel.fhy.app.act.me.ui.message.presenter;

import com.ixderel.fhy.app.act.me.ui.message.contract.MessageContract;
import com.ixderel.fhy.app.act.me.ui.message.model.MessageModel;
import com.ixderel.fhy.app.base.BasePresenter;
import com.ixderel.fhy.app.bean.MessageBean;
import com.ixderel.fhy.app.bean.NoticeInfo;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.net.base.ApiSubscriber;
import com.ixderel.fhy.net.gsondefaultadapter.Optional;

public class MessagePresenter extends BasePresenter<MessageContract.View> implements MessageContract.Presenter {
    /**
     * One model instance serves all three requests made by this presenter.
     */
    MessageContract.Model model = new MessageModel();
    @Override
    public void getMessage(int pageNum, int operateType) {
        // Page size is fixed at 10 here. Only the page number and operateType come from the
        // caller.
        apply(model.getMessage(pageNum,10,operateType)).subscribe(new ApiSubscriber<Optional<ListPageBean<MessageBean>>>(mView,this) {
            @Override
            public void onNext(Optional<ListPageBean<MessageBean>> listPageBeanOptional) {
                // The base onNext runs first, and then the unwrapped page goes to the View.
                super.onNext(listPageBeanOptional);
                mView.setMessageList(listPageBeanOptional.getIncludeNull());
            }
        });
    }

    @Override
    public void getMessageInfo() {
        apply(model.getMessageInfo()).subscribe(new ApiSubscriber<Optional<NoticeInfo>>(mView,this) {
            @Override
            public void onNext(Optional<NoticeInfo> noticeInfoOptional) {
                // Same ordering as getMessage: base handling first, then the notice summary is
                // passed on.
                super.onNext(noticeInfoOptional);
                mView.setNoticeInfo(noticeInfoOptional.getIncludeNull());
            }
        });
    }

    @Override
    public void updateNoticeRead(int id) {
        apply(model.updateMessageByRead(id)).subscribe(new ApiSubscriber<Optional<String>>(mView,this) {
            @Override
            public void onNext(Optional<String> stringOptional) {
                super.onNext(stringOptional);
                // The response string is ignored. The id captured from the argument tells the View
                // which message was marked read.
                mView.updateNoticeReadSuc(id);
            }
        });
    }
}
