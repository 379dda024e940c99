/*
 * Sends a feedback report through the model and tells the attached view when it succeeds. The
 * model's observable goes through the base presenter's apply and is then subscribed with an
 * ApiSubscriber tied to both the view and this presenter.
 */
package com.ixderel.fhy.app.act.me.ui.report.presenter;

import com.ixderel.fhy.app.act.me.ui.report.contract.ReportContract;
import com.ixderel.fhy.app.act.me.ui.report.model.ReportModel;
import com.ixderel.fhy.app.base.BasePresenter;
import com.ixderel.fhy.net.base.ApiSubscriber;
import com.ixderel.fhy.net.gsondefaultadapter.Optional;

public class ReportPresenter extends BasePresenter<ReportContract.View> implements ReportContract.Presenter {
    ReportContract.Model model = new ReportModel();
    @Override
    public void report(String contact, String details, String phoneInfo) {
        apply(model.report(contact, details, phoneInfo)).subscribe(new ApiSubscriber<Optional<String>>(mView, this) {
            @Override
            public void onNext(Optional<String> s) {
                // The base subscriber's handling runs first. The view hears of success only when a
                // value arrives through onNext.
                super.onNext(s);
                mView.sendSuc();
            }
        });
    }
}
