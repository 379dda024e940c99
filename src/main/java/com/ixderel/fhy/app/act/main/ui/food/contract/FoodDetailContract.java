/*
 * MVP contract for a food shop detail screen: loading a FoodShopDetail by integer id and praising
 * it or cancelling the praise. Each Presenter method pairs with one Model call and one View
 * callback.
 */
package com.ixderel.fhy.app.act.main.ui.food.contract;

import com.ixderel.fhy.app.base.BaseView;
import com.ixderel.fhy.app.bean.FoodShopDetail;
import com.ixderel.fhy.app.bean.base.BaseResult;

import io.reactivex.Observable;

public interface FoodDetailContract {

    interface View extends BaseView {
        void setDetail(FoodShopDetail detail);

        void praiseSuc();

        void cancerPraiseSuc();

    }

    interface Model {
        Observable<BaseResult<FoodShopDetail>> getDetail(int id);

        Observable<BaseResult<String>> praiseFood(int id);

        Observable<BaseResult<String>> cancerPraiseFood(int id);
    }

    interface Presenter {
        void getDetail(int id);

        void praise(int id);

        void cancerPraise(int id);
    }
}
