/*
 * Sends a new travel story, built from title, content and images strings, through a TravelModel
 * and tells the edit view when the request succeeds.
 */
package com.ixderel.fhy.app.act.main.ui.travlestorys.presenter;

import com.ixderel.fhy.app.act.main.ui.travlestorys.contract.TravelContract;
import com.ixderel.fhy.app.act.main.ui.travlestorys.model.TravelModel;
import com.ixderel.fhy.app.base.BasePresenter;
import com.ixderel.fhy.net.base.ApiSubscriber;
import com.ixderel.fhy.net.gsondefaultadapter.Optional;

public class TravelEditPresenter extends BasePresenter<TravelContract.EditView>
        implements TravelContract.EditPresenter {
     TravelContract.Model model = new TravelModel();
    @Override
    public void post(String title, String content, String images) {
        // The three strings are packed into a TravelPostParam, which the model serializes to JSON
        // as the request body.
        apply(model.post(new TravelContract.TravelPostParam(title, content, images)))
                .subscribe(new ApiSubscriber<Optional<String>>(mView,TravelEditPresenter.this) {
                    @Override
                    public void onNext(Optional<String> stringBaseResult) {
                        super.onNext(stringBaseResult);
                        // The returned string is not read; the arrival of onNext alone is taken as
                        // success.
                        mView.postSuc();
                    }
                });
    }
}
