/*
 * Defines the roles for a like action on an item id. The model's prise call returns a BaseResult,
 * and the view hears of success through priseSuc.
 */
package com.ixderel.fhy.app.act.common.contract;

import com.ixderel.fhy.app.bean.base.BaseResult;

import io.reactivex.Observable;

public interface PriseContract {

    /**
     * Unlike the other views in this package, this View does not extend BaseView.
     */
    interface View {

        /**
         * 点赞成功
         */
        void priseSuc();
    }

    interface Model {

        Observable<BaseResult<String>> prise(int id);
    }

    interface Presenter {

        /**
         * 点赞
         */
        void prise(int id);
    }
}
