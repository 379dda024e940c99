/*
 * Declares the roles for the personal page. The model supplies user info, browsing history and a
 * message count as RxJava streams of wrapped results. The presenter's two methods fetch user info
 * and history, and the view receives the history as a plain list rather than a page bean.
 */
package com.ixderel.fhy.app.act.main.contract;

import com.ixderel.fhy.app.base.BaseView;
import com.ixderel.fhy.app.bean.BrowserHisBean;
import com.ixderel.fhy.app.bean.UserInfo;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.app.bean.base.ListPageBean;

import io.reactivex.Observable;

import java.util.List;

public interface FragmentMeContract {
    interface Model {
        public Observable<BaseResult<UserInfo>> getUserInfo();

        Observable<BaseResult<ListPageBean<BrowserHisBean>>> getScanHis();

        Observable<BaseResult<Integer>> messageSum();
    }

    interface View extends BaseView {
        void setUserInfo(UserInfo userInfo);

        void setBrowserList(List<BrowserHisBean> list);
    }

    interface Presenter {
        void getUserInfo();

        void getBrowserHis();
    }
}
