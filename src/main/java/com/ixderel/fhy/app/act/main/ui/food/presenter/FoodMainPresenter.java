/*
 * Fetches a page of food shops and the list of food areas through FoodMainModel, then passes each
 * result to the view. getData fixes the page size and passes the caller's filters and location
 * through unchanged. getArea takes no input. Each request wraps the model call with apply and
 * reports through an ApiSubscriber tied to mView and this presenter.
 */
package com.ixderel.fhy.app.act.main.ui.food.presenter;

import com.ixderel.fhy.app.act.main.ui.food.contract.FoodMainContract;
import com.ixderel.fhy.app.act.main.ui.food.model.FoodMainModel;
import com.ixderel.fhy.app.base.BasePresenter;
import com.ixderel.fhy.app.bean.FoodAreaBean;
import com.ixderel.fhy.app.bean.FoodShop;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.net.base.ApiSubscriber;
import com.ixderel.fhy.net.gsondefaultadapter.Optional;

import java.util.List;

public class FoodMainPresenter extends BasePresenter<FoodMainContract.View> implements FoodMainContract.Presenter
{

    FoodMainContract.Model model = new FoodMainModel();

    @Override
    public void getData(int page, String area, String filter, String hotspot, String longitude, String latitude, String cityCode)
    {
        // The page size is fixed at 10. The other arguments go to the model in the same order:
        // area, filter, hotspot, longitude, latitude, then cityCode.
        apply(model.getData(page, 10, area, filter, hotspot, longitude, latitude, cityCode)).subscribe(new ApiSubscriber<Optional<ListPageBean<FoodShop>>>(mView, this)
        {

            @Override
            public void onNext(Optional<ListPageBean<FoodShop>> listPageBeanOptional)
            {
                // This override calls setFoodData without first calling the ApiSubscriber's own
                // onNext, unlike getArea below.
                mView.setFoodData(listPageBeanOptional.getIncludeNull());
            }
        });
    }

    @Override
    public void getArea()
    {
        apply(model.getArea()).subscribe(new ApiSubscriber<Optional<List<FoodAreaBean>>>(mView, this)
        {
            @Override
            public void onNext(Optional<List<FoodAreaBean>> listOptional)
            {
                super.onNext(listOptional);
                // The area list from the Optional goes to setFoodArea as it is.
                mView.setFoodArea(listOptional.getIncludeNull());
            }
        });
    }
}
