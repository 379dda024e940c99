/*
 * Declares view, model and presenter roles for a paged list of the user's videos with deletion,
 * the model returning RxJava observables of wrapped results.
 */
package com.ixderel.fhy.app.act.me.contract;

import com.ixderel.fhy.app.base.BaseView;
import com.ixderel.fhy.app.bean.VideoBean;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.app.bean.base.ListPageBean;

import io.reactivex.Observable;

public interface MyVideoContract {
    interface View extends BaseView {
        void setData(ListPageBean<VideoBean> data);

        /**
         * Takes a list position, while delete takes an item id.
         */
        void deleteSuc(int pos);
    }

    interface Model {
        Observable<BaseResult<ListPageBean<VideoBean>>> getVideo(int page);

        Observable<BaseResult<String>> delete(int id);

    }

    interface Presenter {
        void getData(int page);

        void delete(int id);
    }
}
