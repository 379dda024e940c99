/*
 * Defines the roles for fetching configured images by a numeric type. The model returns a list of
 * WelcomeBean wrapped in BaseResult, and the view receives the list through setConfigMedias.
 */
package com.ixderel.fhy.app.act.common.contract;

import com.ixderel.fhy.app.base.BaseView;
import com.ixderel.fhy.app.bean.WelcomeBean;
import com.ixderel.fhy.app.bean.base.BaseResult;

import io.reactivex.Observable;

import java.util.List;

public interface ConfigsImgContract {

    interface View extends BaseView {

        /**
         * 设置广告图
         * @param medias
         */
        void setConfigMedias(List<WelcomeBean> medias);
    }

    interface Model {

        /**
         * 按类型获取配置图片
         * @param type
         * @return
         */
        Observable<BaseResult<List<WelcomeBean>>> getConfigByType(int type);
    }

    interface Presenter {

        /**
         * 获取广告图
         */
        void getConfigMedias(int type);
    }
}
