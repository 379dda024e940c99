/*
 * Defines the roles for reading the current user's available points, which the view receives
 * through setScore.
 */
package com.ixderel.fhy.app.act.common.contract;

import com.ixderel.fhy.app.base.BaseView;
import com.ixderel.fhy.app.bean.base.BaseResult;

import io.reactivex.Observable;

public interface ScoreNumContract {

    interface View extends BaseView {

        /**
         * 设置改用户可用积分
         * @param num
         */
        void setScore(int num);
    }

    /**
     * The score arrives as a String while setScore takes an int, so the presenter has to convert
     * it.
     */
    interface Model {

        /**
         * 查询当前积分
         * @return
         */
        Observable<BaseResult<String>> getScore();
    }

    interface Presenter {

        /**
         * 积分接口
         */
        void getScore();
    }
}
