/*
 * Creates a food order through the model's addScenicOrder call and reports the returned order
 * string to the view's addSuc. The model instance is created with the presenter, and each addOrder
 * call makes one request.
 */
package com.ixderel.fhy.app.act.main.ui.food.presenter;

import com.ixderel.fhy.app.act.main.ui.food.contract.ConfirFoodOrderContract;
import com.ixderel.fhy.app.act.main.ui.food.model.ConfirFoodOrderModel;
import com.ixderel.fhy.app.base.BasePresenter;
import com.ixderel.fhy.net.base.ApiSubscriber;
import com.ixderel.fhy.net.gsondefaultadapter.Optional;

public class ConfirFoodOrderPresenter extends BasePresenter<ConfirFoodOrderContract.View>
        implements ConfirFoodOrderContract.Presenter
{

    /**
     * Each presenter creates its own ConfirFoodOrderModel instance, so the model holds no state
     * shared with other presenters.
     */
    ConfirFoodOrderContract.Model model = new ConfirFoodOrderModel();

    @Override
    public void addOrder(String goodsId, String couponId, String userName, String IdNumber, String mobile, int number, String merchantId, String beginDate)
    {
        // The eight arguments go into AddFoodOrderParam in the order they arrive. The view is
        // attached through BasePresenter before this is called, since mView is used both by the
        // subscriber and in onNext.
        apply(model.addScenicOrder(new ConfirFoodOrderContract.AddFoodOrderParam(goodsId, couponId, userName, IdNumber, mobile, number, merchantId, beginDate))).subscribe(new ApiSubscriber<Optional<String>>(mView, this)
        {
            @Override
            public void onNext(Optional<String> stringOptional)
            {
                super.onNext(stringOptional);
                mView.addSuc(stringOptional.getIncludeNull());
            }
        });
    }
}
