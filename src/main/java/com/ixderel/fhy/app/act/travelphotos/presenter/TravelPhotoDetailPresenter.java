/*
 * Connects the detail view to a TravelPhotoDetailModel that it creates itself; getData asks the
 * model for a bean and hands it straight to the view.
 */
package com.ixderel.fhy.app.act.travelphotos.presenter;

import com.ixderel.fhy.app.act.travelphotos.contract.TravelPhotoDetailContract;
import com.ixderel.fhy.app.act.travelphotos.model.TravelPhotoDetailModel;
import com.ixderel.fhy.app.base.BasePresenter;

public class TravelPhotoDetailPresenter extends BasePresenter<TravelPhotoDetailContract.View> implements TravelPhotoDetailContract.Presenter {
    private TravelPhotoDetailContract.Model model;

    public TravelPhotoDetailPresenter() {
        this.model = new TravelPhotoDetailModel();
    }

    /**
     * mView is inherited from BasePresenter; if it is still null when getData runs, the call
     * throws NullPointerException.
     */
    @Override
    public void getData(int type) {
        // the model answers at once, so the view is filled directly
        mView.setDataInfo(model.loadDataInfo());
    }
}
