/*
 * Submits a score-goods order built from the screen's inputs and reports the server's String reply
 * to the view through createSuc.
 */
package com.ixderel.fhy.app.act.main.ui.shop.presenter;

import com.ixderel.fhy.app.act.main.ui.shop.contract.ScoreShopOrderContract;
import com.ixderel.fhy.app.act.main.ui.shop.model.ScoreShopOrderModel;
import com.ixderel.fhy.app.base.BasePresenter;
import com.ixderel.fhy.net.base.ApiSubscriber;
import com.ixderel.fhy.net.gsondefaultadapter.Optional;

public class ScoreShopOrderPresenter extends BasePresenter<ScoreShopOrderContract.View> implements ScoreShopOrderContract.Presenter {


    /**
     * A stateless model, created once per presenter.
     */
    ScoreShopOrderContract.Model model=new ScoreShopOrderModel();


    /**
     * Callers pass goodsId, goodsNum, merchantId, message, addressId. The constructor call below
     * reorders them, so for example goodsNum moves from second place to last.
     */
    @Override
    public void saveOrder(int goodsId, int goodsNum, int merchantId, String message, int addressId) {


        // The ints are all alike to the compiler: pass them in SaveOrderParam's field order
        // (goodsId, merchantId, addressId, message, goodsNum).
        apply(model.createOrder(new ScoreShopOrderContract.SaveOrderParam(goodsId,merchantId,addressId,message,goodsNum)))
                .subscribe(new ApiSubscriber<Optional<String>>(mView,this){
                    @Override
                    public void onNext(Optional<String> stringOptional) {
                        super.onNext(stringOptional);
                        // The String is passed on unchanged. This presenter never shows or hides
                        // loading.
                        mView.createSuc(stringOptional.getIncludeNull());
                    }
                });
    }


}
