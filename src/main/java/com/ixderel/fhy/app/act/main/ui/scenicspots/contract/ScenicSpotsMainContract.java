/*
 * Declares the scenic-spot list's MVP roles: the presenter loads a page by index, the model
 * supplies that page or the whole list as Observables of BaseResult, and the view takes each page.
 */
package com.ixderel.fhy.app.act.main.ui.scenicspots.contract;

import com.ixderel.fhy.app.base.BaseView;
import com.ixderel.fhy.app.bean.SceniceSpotBean;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.app.bean.base.ListPageBean;

import io.reactivex.Observable;

import java.util.List;

public interface ScenicSpotsMainContract {

    interface View extends BaseView {
        /**
         * One page of scenic spots; page 1 replaces the list, later pages append.
         */
        void setData(ListPageBean<SceniceSpotBean> bean);
    }

    interface Model {
        Observable<BaseResult<ListPageBean<SceniceSpotBean>>> getdata(int pageIndex);

        Observable<BaseResult<List<SceniceSpotBean>>> getdataAll();
    }

    interface Presenter {
        void getData(int pageIndex);
    }
}
