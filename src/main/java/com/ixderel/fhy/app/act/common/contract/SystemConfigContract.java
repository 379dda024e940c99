/*
 * Defines the roles for looking up a rule configuration by a system code string. The model's
 * getScoreRule returns a SystemSignBean in BaseResult, which the view receives through
 * setSystemSign.
 */
package com.ixderel.fhy.app.act.common.contract;

import com.ixderel.fhy.app.base.BaseView;
import com.ixderel.fhy.app.bean.SystemSignBean;
import com.ixderel.fhy.app.bean.base.BaseResult;

import io.reactivex.Observable;

public interface SystemConfigContract {

    interface View extends BaseView {

        /**
         * 设置积分规则
         *
         * @param sign
         */
        void setSystemSign(SystemSignBean sign);
    }

    interface Model {

        /**
         * 按系统编码查询规则配置
         *
         * @param systemCode
         * @return
         */
        Observable<BaseResult<SystemSignBean>> getScoreRule(String systemCode);
    }

    interface Presenter {

        /**
         * 查询积分规则
         */
        void getSystemSign(String systemCode);
    }
}
