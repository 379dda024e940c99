/*
 * Loads one travel story by id through a TravelModel and passes the unwrapped result to the
 * attached detail view.
 */
package com.ixderel.fhy.app.act.main.ui.travlestorys.presenter;

import com.ixderel.fhy.app.act.main.ui.travlestorys.contract.TravelContract;
import com.ixderel.fhy.app.act.main.ui.travlestorys.model.TravelModel;
import com.ixderel.fhy.app.base.BasePresenter;
import com.ixderel.fhy.app.bean.TravelStoryBean;
import com.ixderel.fhy.net.base.ApiSubscriber;
import com.ixderel.fhy.net.gsondefaultadapter.Optional;

public class TravelDetailPresenter extends BasePresenter<TravelContract.DetailView>
        implements TravelContract.DetailPresenter {
     TravelContract.Model model = new TravelModel();
    @Override
    public void getDetail(int id) {
        // apply comes from BasePresenter; the ApiSubscriber is given both the view and this
        // presenter, so response handling goes through them before onNext runs here.
        apply(model.getDetail(id)).subscribe(new ApiSubscriber<Optional<TravelStoryBean>>(mView,TravelDetailPresenter.this) {
            @Override
            public void onNext(Optional<TravelStoryBean> travelStoryBeanBaseResult) {
                super.onNext(travelStoryBeanBaseResult);
                // The value from getIncludeNull goes to setDetail unchanged, so the view receives
                // whatever the Optional holds.
                mView.setDetail(travelStoryBeanBaseResult.getIncludeNull());
            }
        });
    }
}
