/*
 * Fetches the LaberTypeBean list for a given type and passes it straight to the view; the
 * presenter keeps no state besides its model.
 */
package com.ixderel.fhy.app.act.common.presenter;

import com.ixderel.fhy.app.act.common.contract.LaberTypeContract;
import com.ixderel.fhy.app.act.common.model.LaberTypeModel;
import com.ixderel.fhy.app.base.BasePresenter;
import com.ixderel.fhy.app.bean.LaberTypeBean;
import com.ixderel.fhy.net.base.ApiSubscriber;
import com.ixderel.fhy.net.gsondefaultadapter.Optional;

import java.util.List;

public class LaberTypePresenter extends BasePresenter<LaberTypeContract.View>
        implements LaberTypeContract.Presenter {

    LaberTypeContract.Model model = new LaberTypeModel();

    @Override
    public void getLaber(int type) {
        apply(model.getLaber(type))
                .subscribe(new ApiSubscriber<Optional<List<LaberTypeBean>>>(mView, LaberTypePresenter.this) {
                    @Override
                    public void onNext(Optional<List<LaberTypeBean>> listOptional) {
                        super.onNext(listOptional);
                        // The list is handed over as returned, with no filtering or ordering
                        // applied here.
                        mView.setLabers(listOptional.getIncludeNull());
                    }
                });
    }
}
