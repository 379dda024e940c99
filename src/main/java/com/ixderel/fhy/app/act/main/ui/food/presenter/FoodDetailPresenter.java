/*
 * Loads one food shop's detail and sends praise or cancerPraise requests for a shop through
 * FoodDetailModel. Each method wraps its model call with apply and subscribes an ApiSubscriber
 * built from mView and this presenter. Each onNext first runs the ApiSubscriber's own onNext, then
 * calls the matching view method.
 */
package com.ixderel.fhy.app.act.main.ui.food.presenter;

import com.ixderel.fhy.app.act.main.ui.food.contract.FoodDetailContract;
import com.ixderel.fhy.app.act.main.ui.food.model.FoodDetailModel;
import com.ixderel.fhy.app.base.BasePresenter;
import com.ixderel.fhy.app.bean.FoodShopDetail;
import com.ixderel.fhy.net.base.ApiSubscriber;
import com.ixderel.fhy.net.gsondefaultadapter.Optional;

public class FoodDetailPresenter extends BasePresenter<FoodDetailContract.View> implements FoodDetailContract.Presenter
{
    FoodDetailContract.Model model = new FoodDetailModel();

    @Override
    public void getDetail(int goodsId)
    {
        apply(model.getDetail(goodsId)).subscribe(new ApiSubscriber<Optional<FoodShopDetail>>(mView, this)
        {
            @Override
            public void onNext(Optional<FoodShopDetail> optional)
            {
                super.onNext(optional);
                // The detail from the Optional goes straight to setDetail, with no check on it
                // here.
                mView.setDetail(optional.getIncludeNull());
            }
        });
    }

    @Override
    public void praise(int foodShopId)
    {
        // The string in the response is never read. Reaching onNext is what makes praiseSuc run.
        apply(model.praiseFood(foodShopId)).subscribe(new ApiSubscriber<Optional<String>>(mView, this)
        {
            @Override
            public void onNext(Optional<String> stringOptional)
            {
                super.onNext(stringOptional);
                mView.praiseSuc();
            }
        });
    }

    @Override
    public void cancerPraise(int foodShopId)
    {
        apply(model.cancerPraiseFood(foodShopId)).subscribe(new ApiSubscriber<Optional<String>>(mView, this)
        {
            @Override
            public void onNext(Optional<String> stringOptional)
            {
                super.onNext(stringOptional);
                // As with praise, the response body is ignored and only the callback to
                // cancerPraiseSuc matters.
                mView.cancerPraiseSuc();
            }
        });
    }
}
