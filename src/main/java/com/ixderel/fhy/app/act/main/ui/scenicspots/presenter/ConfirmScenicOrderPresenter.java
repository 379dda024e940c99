/*
 * Turns the order form's fields into an AddScenicOrderParam, submits it through the model and
 * hands the server's string result to the view's addSuc.
 */
package com.ixderel.fhy.app.act.main.ui.scenicspots.presenter;

import com.ixderel.fhy.app.act.main.ui.scenicspots.contract.ConfirmScenicOrderContract;
import com.ixderel.fhy.app.act.main.ui.scenicspots.model.ConfirmScenicOrderModel;
import com.ixderel.fhy.app.base.BasePresenter;
import com.ixderel.fhy.net.base.ApiSubscriber;
import com.ixderel.fhy.net.gsondefaultadapter.Optional;

public class ConfirmScenicOrderPresenter extends BasePresenter<ConfirmScenicOrderContract.View>
        implements ConfirmScenicOrderContract.Presenter {
    /**
     * The presenter creates the model when it is built and uses it for every submission.
     */
    ConfirmScenicOrderContract.Model model = new ConfirmScenicOrderModel();

    @Override
    public void addOrder(String goodsId, String orderType, String presentPrice
            , String contantId, String contantName
            , String contactTel, String playTime, String orderRemark, int buyNum) {
        // apply, inherited from BasePresenter, wraps the request before subscribing. The
        // ApiSubscriber gets both the view and this presenter.
        apply(model.addScenicOrder(new ConfirmScenicOrderContract.AddScenicOrderParam(goodsId, orderType, presentPrice
                , contantId, contantName
                , contactTel, playTime, orderRemark, buyNum)))
                .subscribe(new ApiSubscriber<Optional<String>>(mView, this) {
                    @Override
                    public void onNext(Optional<String> stringOptional) {
                        // super.onNext lets ApiSubscriber do its own handling before the view is
                        // told. addSuc then gets the value read with getIncludeNull.
                        super.onNext(stringOptional);
                        mView.addSuc(stringOptional.getIncludeNull());
                    }
                });
    }
}
