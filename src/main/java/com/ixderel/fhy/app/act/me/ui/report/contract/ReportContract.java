/*
 * Declares the feedback-report contract: the presenter passes contact, details and device info to
 * the model, which returns an observable result, and the view is told when sending succeeds.
 */
package com.ixderel.fhy.app.act.me.ui.report.contract;

import com.ixderel.fhy.app.base.BaseView;
import com.ixderel.fhy.app.bean.base.BaseResult;

import io.reactivex.Observable;

public interface ReportContract {
    interface Model {
        Observable<BaseResult<String>> report(String contact, String details, String phoneInfo);
    }


    interface View extends BaseView {
        void sendSuc();
    }

    interface Presenter {
        void report(String contact, String details, String phoneInfo);
    }
}
