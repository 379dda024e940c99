/*
 * Fetches one page of score records with the running total, 10 records per page. The single
 * response is split into two view calls: the record list and the integral total.
 */
package com.ixderel.fhy.app.act.me.presenter;

import com.ixderel.fhy.app.act.me.contract.MyScoreInfoContract;
import com.ixderel.fhy.app.act.me.model.MyScoreInfoModel;
import com.ixderel.fhy.app.base.BasePresenter;
import com.ixderel.fhy.app.bean.ScorePageInfoBean;
import com.ixderel.fhy.net.base.ApiSubscriber;
import com.ixderel.fhy.net.gsondefaultadapter.Optional;

public class MyScoreInfoPresenter extends BasePresenter<MyScoreInfoContract.View> implements MyScoreInfoContract.Presenter {

    MyScoreInfoContract.Model model=new MyScoreInfoModel();
    @Override
    public void getInfo(int pageNo) {
        apply(model.getScorePageInfo(pageNo,10)).subscribe(new ApiSubscriber<Optional<ScorePageInfoBean>>(mView,this) {
            @Override
            public void onNext(Optional<ScorePageInfoBean> info) {
                super.onNext(info);
                // Both setters read from the same unwrapped bean, so on each page the records are
                // set before the total.
                mView.setData(info.getIncludeNull().getRecordList());
                mView.setScoreNum(info.getIncludeNull().getIntegralTotal());
            }
        });
    }
}
