/*
 * Fetches user info and a short browsing history for the personal page and passes them to the
 * view. Both requests go through the inherited apply and an ApiSubscriber built with false as its
 * third argument. The model is created when the field is initialised, before any method can run.
 */
package com.ixderel.fhy.app.act.main.presenter;

import com.ixderel.fhy.app.act.main.contract.FragmentMeContract;
import com.ixderel.fhy.app.act.main.model.FragmentMeModel;
import com.ixderel.fhy.app.base.BasePresenter;
import com.ixderel.fhy.app.bean.BrowserHisBean;
import com.ixderel.fhy.app.bean.UserInfo;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.net.base.ApiSubscriber;
import com.ixderel.fhy.net.gsondefaultadapter.Optional;

public class FragmentMePresenter extends BasePresenter<FragmentMeContract.View> implements FragmentMeContract.Presenter {

    /**
     * Created at construction and shared by both request methods.
     */
    FragmentMeContract.Model model = new FragmentMeModel();

    @Override
    public void getUserInfo() {
        // This override does not call super.onNext, while getBrowserHis does.
        apply(model.getUserInfo()).subscribe(new ApiSubscriber<Optional<UserInfo>>(mView, this,false) {
            @Override
            public void onNext(Optional<UserInfo> userInfoOptional) {
                mView.setUserInfo(userInfoOptional.getIncludeNull());
            }
        });
    }

    @Override
    public void getBrowserHis() {
        apply(model.getScanHis()).subscribe(new ApiSubscriber<Optional<ListPageBean<BrowserHisBean>>>(mView,this,false) {
            @Override
            public void onNext(Optional<ListPageBean<BrowserHisBean>> o) {
                super.onNext(o);
                // The page wrapper is dropped here, so only its item list reaches the view and the
                // page number and next-page flag are not passed on.
                mView.setBrowserList(o.getIncludeNull().getList());
            }
        });
    }

}
