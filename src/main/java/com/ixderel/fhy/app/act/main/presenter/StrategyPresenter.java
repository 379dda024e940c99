/*
 * Loads strategy lists page by page and single strategies by id. Each request passes the model
 * stream through the inherited apply and subscribes with an ApiSubscriber. That subscriber calls
 * super.onNext and then hands the Optional's possibly null content to the view.
 */
package com.ixderel.fhy.app.act.main.presenter;

import com.ixderel.fhy.app.act.main.contract.StrategyContract;
import com.ixderel.fhy.app.act.main.model.StrategyModel;
import com.ixderel.fhy.app.base.BasePresenter;
import com.ixderel.fhy.app.bean.StrategyBean;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.net.base.ApiSubscriber;
import com.ixderel.fhy.net.gsondefaultadapter.Optional;

public class StrategyPresenter extends BasePresenter<StrategyContract.View> implements StrategyContract.Presenter {

    /**
     * Created when the field is initialised and shared by both request methods.
     */
    StrategyContract.Model model = new StrategyModel();

    @Override
    public void getList(int page) {
        // The page size is fixed at 10 for every list request, so callers choose only the page
        // number.
        apply(model.getStrategy(page, 10)).subscribe(new ApiSubscriber<Optional<ListPageBean<StrategyBean>>>(mView, this) {
            @Override
            public void onNext(Optional<ListPageBean<StrategyBean>> o) {
                super.onNext(o);
                mView.setDatas(o.getIncludeNull());
            }
        });
    }

    @Override
    public void getDetail(int id) {
        // Detail results go to setDetail and list results to setDatas, so the two requests update
        // separate parts of the view.
        apply(model.getStrategyDetail(id)).subscribe(new ApiSubscriber<Optional<StrategyBean>>(mView, this) {
            @Override
            public void onNext(Optional<StrategyBean> o) {
                super.onNext(o);
                mView.setDetail(o.getIncludeNull());
            }
        });
    }
}
