/*
 * Loads one page of the user's saved items for a single category fixed at construction, so each
 * instance serves one list. getData maps the stored type to one of four model queries and the
 * matching view setter. Every request goes through apply and an ApiSubscriber bound to the view
 * and this presenter. The unwrapped page is passed to the view as is, with no null check here.
 */
package com.ixderel.fhy.app.act.me.presenter;

import com.ixderel.fhy.app.act.me.contract.CollectDataContract;
import com.ixderel.fhy.app.act.me.model.CollectDataModel;
import com.ixderel.fhy.app.base.BasePresenter;
import com.ixderel.fhy.app.bean.CqStoryBean;
import com.ixderel.fhy.app.bean.FoodShop;
import com.ixderel.fhy.app.bean.SceniceSpotBean;
import com.ixderel.fhy.app.bean.VideoBean;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.net.base.ApiSubscriber;
import com.ixderel.fhy.net.gsondefaultadapter.Optional;

public class CollectDataPresenter extends BasePresenter<CollectDataContract.View> implements CollectDataContract.Presenter {
    /**
     * Category selector: 0 scenic spots, 1 videos, 2 food shops, 3 CqStory items. Any other value
     * makes getData a no-op, with no request and no view callback.
     */
    int type = 0;
    CollectDataContract.Model model = new CollectDataModel();

    public CollectDataPresenter(int type) {
        this.type = type;
    }

    @Override
    public void getData(int pageNo) {
        // Page size is fixed at 10 for every category, and pageNo is passed through unchanged, so
        // the caller owns paging; e.g. type 2 with pageNo 3 calls getCollectionFood(3, 10) and
        // delivers the page to setCollectionFoodInfo.
        if (type == 0) {
            apply(model.getCollectionScenice(pageNo, 10)).subscribe(new ApiSubscriber<Optional<ListPageBean<SceniceSpotBean>>>(mView, this) {
                @Override
                public void onNext(Optional<ListPageBean<SceniceSpotBean>> info) {
                    // The base ApiSubscriber.onNext runs before the view receives data, and every
                    // branch keeps this order.
                    super.onNext(info);
                    mView.setCollectionSpotBeanInfo(info.getIncludeNull());
                }
            });
        } else if (type == 1) {
            apply(model.getCollectionVideo(pageNo, 10)).subscribe(new ApiSubscriber<Optional<ListPageBean<VideoBean>>>(mView, this) {
                @Override
                public void onNext(Optional<ListPageBean<VideoBean>> info) {
                    super.onNext(info);
                    mView.setCollectionVideoInfo(info.getIncludeNull());
                }
            });
        } else if (type == 2) {
            apply(model.getCollectionFood(pageNo, 10)).subscribe(new ApiSubscriber<Optional<ListPageBean<FoodShop>>>(mView, this) {
                @Override
                public void onNext(Optional<ListPageBean<FoodShop>> info) {
                    super.onNext(info);
                    mView.setCollectionFoodInfo(info.getIncludeNull());
                }
            });
        } else if (type == 3) {
            apply(model.getCollectionCqyz(pageNo, 10)).subscribe(new ApiSubscriber<Optional<ListPageBean<CqStoryBean>>>(mView, this) {
                @Override
                public void onNext(Optional<ListPageBean<CqStoryBean>> info) {
                    super.onNext(info);
                    mView.setCollectionCqStoryInfo(info.getIncludeNull());
                }
            });
        }
    }
}
