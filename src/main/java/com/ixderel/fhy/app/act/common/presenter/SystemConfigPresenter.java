/*
 * Fetches a SystemSignBean selected by a code string and passes it to the view. The request goes
 * through the model's getScoreRule call, and the code is its only input.
 */
package com.ixderel.fhy.app.act.common.presenter;

import com.ixderel.fhy.app.act.common.contract.SystemConfigContract;
import com.ixderel.fhy.app.act.common.model.SystemConfigModel;
import com.ixderel.fhy.app.base.BasePresenter;
import com.ixderel.fhy.app.bean.SystemSignBean;
import com.ixderel.fhy.net.base.ApiSubscriber;
import com.ixderel.fhy.net.gsondefaultadapter.Optional;

public class SystemConfigPresenter extends BasePresenter<SystemConfigContract.View>
        implements SystemConfigContract.Presenter {

    SystemConfigContract.Model model = new SystemConfigModel();

    @Override
    public void getSystemSign(String code) {
        apply(model.getScoreRule(code))
                .subscribe(new ApiSubscriber<Optional<SystemSignBean>>(mView, SystemConfigPresenter.this) {
                    @Override
                    public void onNext(Optional<SystemSignBean> systemSignBeanOptional) {
                        // The inherited onNext runs before the view receives the bean.
                        super.onNext(systemSignBeanOptional);
                        mView.setSystemSign(systemSignBeanOptional.getIncludeNull());
                    }
                });
    }
}
