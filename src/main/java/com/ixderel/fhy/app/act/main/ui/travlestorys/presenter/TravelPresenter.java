/*
 * Loads the user's own travel stories, all travel stories and deletions through one TravelModel,
 * and forwards each result to the attached list view. Each request is wrapped with the inherited
 * apply and subscribed with an ApiSubscriber. Page data is unwrapped from its Optional and handed
 * on; a delete only signals success. The view must be attached before any of these calls, since
 * every callback uses mView.
 */
package com.ixderel.fhy.app.act.main.ui.travlestorys.presenter;

import com.ixderel.fhy.app.act.main.ui.travlestorys.contract.TravelContract;
import com.ixderel.fhy.app.act.main.ui.travlestorys.model.TravelModel;
import com.ixderel.fhy.app.base.BasePresenter;
import com.ixderel.fhy.app.bean.TravelStoryBean;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.net.base.ApiSubscriber;
import com.ixderel.fhy.net.gsondefaultadapter.Optional;

public class TravelPresenter extends BasePresenter<TravelContract.View>
        implements TravelContract.Presenter {
    TravelContract.Model model = new TravelModel();
    @Override
    public void getMyTravel(int page,int type) {
        // Uses a page size of 10 by default; type is passed on, and 0 means no type filter is
        // sent.
        getMyTravel(page,10,type);
    }

    @Override
    public void getMyTravel(int page, int size,int type) {
        // The model picks the API overload from type, so page, size and type all reach the request
        // except when type is 0.
        apply(model.getTravelMine(page, size,type))
                .subscribe(new ApiSubscriber<Optional<ListPageBean<TravelStoryBean>>>(mView, TravelPresenter.this) {
                    @Override
                    public void onNext(Optional<ListPageBean<TravelStoryBean>> listPageBeanBaseResult) {
                        super.onNext(listPageBeanBaseResult);
                        mView.setMyTravel(listPageBeanBaseResult.getIncludeNull());
                    }
                });
    }

    @Override
    public void getAllTravel(int page) {
        // Only the page number is passed; the model fixes the page size at 10.
        apply(model.getTravelAll(page))
                .subscribe(new ApiSubscriber<Optional<ListPageBean<TravelStoryBean>>>(mView, TravelPresenter.this) {
                    @Override
                    public void onNext(Optional<ListPageBean<TravelStoryBean>> listPageBeanBaseResult) {
                        super.onNext(listPageBeanBaseResult);
                        mView.setAllTravel(listPageBeanBaseResult.getIncludeNull());
                    }
                });
    }

    @Override
    public void delete(String ids) {
        apply(model.delete(ids))
                .subscribe(new ApiSubscriber<Optional<String>>(mView, TravelPresenter.this) {
                    @Override
                    public void onNext(Optional<String> stringBaseResult) {
                        super.onNext(stringBaseResult);
                        // The response body is ignored; the view is only told that the delete went
                        // through.
                        mView.deleteSuc();
                    }
                });
    }
}
