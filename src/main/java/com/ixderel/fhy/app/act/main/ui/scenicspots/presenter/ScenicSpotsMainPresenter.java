/*
 * Requests one page of the scenic-spot list and shows loading on the view while it runs. Loading
 * is hidden on both success and failure, and a successful page goes to setData.
 */
package com.ixderel.fhy.app.act.main.ui.scenicspots.presenter;

import com.ixderel.fhy.app.act.main.ui.scenicspots.contract.ScenicSpotsMainContract;
import com.ixderel.fhy.app.act.main.ui.scenicspots.model.ScenicSpotsMainModel;
import com.ixderel.fhy.app.base.BasePresenter;
import com.ixderel.fhy.app.bean.SceniceSpotBean;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.net.base.ApiSubscriber;
import com.ixderel.fhy.net.error.exception.NetErrorException;
import com.ixderel.fhy.net.gsondefaultadapter.Optional;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ScenicSpotsMainPresenter extends BasePresenter<ScenicSpotsMainContract.View>
        implements ScenicSpotsMainContract.Presenter {
    ScenicSpotsMainContract.Model model = new ScenicSpotsMainModel();

    @Override
    public void getData(int pageIndex) {
        // Loading is shown only with an attached view, yet the request is still sent.
        if (isViewAttached()) mView.showLoading();
        // handle_result is applied first. subscribeOn then moves the network call to io, and
        // observeOn delivers onNext and onFail on the main thread, where the view is touched.
        model.getdata(pageIndex)
                .compose(new RxTransformer().handle_result())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<Optional<ListPageBean<SceniceSpotBean>>>(mView,this) {

                    // Hiding loading on failure keeps the spinner from staying up after a network
                    // error.
                    @Override
                    protected void onFail(NetErrorException e) {
                        mView.hideLoading();
                    }

                    @Override
                    public void onNext(Optional<ListPageBean<SceniceSpotBean>> listPageBeanOptional) {
                        mView.hideLoading();
                        mView.setData(listPageBeanOptional.getIncludeNull());
                    }
                });
    }


}
