/*
 * Fetches the configured media for one media type and passes the list of WelcomeBean items to the
 * view. Only success is handled here; failures are left to the ApiSubscriber defaults.
 */
package com.ixderel.fhy.app.act.common.presenter;

import com.ixderel.fhy.app.act.common.contract.ConfigsImgContract;
import com.ixderel.fhy.app.act.common.model.ConfigsImgModel;
import com.ixderel.fhy.app.base.BasePresenter;
import com.ixderel.fhy.app.bean.WelcomeBean;
import com.ixderel.fhy.net.base.ApiSubscriber;
import com.ixderel.fhy.net.gsondefaultadapter.Optional;

import java.util.List;

public class ConfigsImgPresenter extends BasePresenter<ConfigsImgContract.View>
        implements ConfigsImgContract.Presenter {
    ConfigsImgContract.Model model = new ConfigsImgModel();

    @Override
    public void getConfigMedias(int mediaType) {
        apply(model.getConfigByType(mediaType))
                .subscribe(new ApiSubscriber<Optional<List<WelcomeBean>>>(mView, ConfigsImgPresenter.this) {
                    @Override
                    public void onNext(Optional<List<WelcomeBean>> listOptional) {
                        // The inherited onNext runs first, then the list is pushed to the view.
                        super.onNext(listOptional);
                        mView.setConfigMedias(listOptional.getIncludeNull());
                    }
                });
    }
}
