/*
 * Adds or removes a collect record for an item given by an id and a type. Both paths pack the two
 * values into one CollectParams object for the model and tell the view only when the request
 * succeeds. The string the server returns is ignored in both.
 */
package com.ixderel.fhy.app.act.common.presenter;

import com.ixderel.fhy.app.act.common.contract.CollectContract;
import com.ixderel.fhy.app.act.common.model.CollectModel;
import com.ixderel.fhy.app.base.BasePresenter;
import com.ixderel.fhy.net.base.ApiSubscriber;
import com.ixderel.fhy.net.error.exception.NetErrorException;
import com.ixderel.fhy.net.gsondefaultadapter.Optional;

public class CollectPresenter extends BasePresenter<CollectContract.View>
        implements CollectContract.Presenter {
    /**
     * The model is created with the presenter, so each presenter instance sends its requests
     * through its own CollectModel.
     */
    CollectContract.Model model = new CollectModel();

    @Override
    public void saveCollect(int id, int type) {
        apply(model.addCollect(new CollectContract.CollectParams(id, type))).subscribe(new ApiSubscriber<Optional<String>>(mView, CollectPresenter.this) {
            @Override
            public void onNext(Optional<String> stringOptional) {
                mView.saveCollectSuc();
            }
        });

    }

    @Override
    public void deleteCollect(int id, int type) {
        // Same parameter shape as saveCollect; only the model call and the view callback differ.
        apply(model.deleteCollect(new CollectContract.CollectParams(id, type))).subscribe(new ApiSubscriber<Optional<String>>(mView, CollectPresenter.this) {
            @Override
            public void onNext(Optional<String> stringOptional) {
                mView.deleteCollectSuc();
            }

            // Failure is passed on to the base handling, which reports it to the view.
            @Override
            protected void onFail(NetErrorException e) {
                super.onFail(e);
            }
        });
    }
}
