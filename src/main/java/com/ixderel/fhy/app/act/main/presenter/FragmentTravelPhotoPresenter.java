/*
 * Feeds the travel photo view synchronously from a local model, with no RxJava subscription or
 * network request.
 */
package com.ixderel.fhy.app.act.main.presenter;

import com.ixderel.fhy.app.act.main.contract.FragmentTravelPhotoContract;
import com.ixderel.fhy.app.act.main.model.FragmentTravelPhotoModel;
import com.ixderel.fhy.app.base.BasePresenter;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.app.bean.photo.TravelPhotoDataBean;

public class FragmentTravelPhotoPresenter extends BasePresenter<FragmentTravelPhotoContract.View> implements FragmentTravelPhotoContract.Presenter {

    private FragmentTravelPhotoContract.Model model ;

    public FragmentTravelPhotoPresenter() {
        this.model=new FragmentTravelPhotoModel();
    }

    @Override
    public void getData(int page) {
        ListPageBean<TravelPhotoDataBean> bean=model.getPhotos();
        // The page number and next-page flag come from the returned bean, not from the page
        // argument. With the current model, the view receives page 1 and hasNext false.
        mView.setPhotoList(bean.getList(),bean.getPageNum(),bean.isHasNextPage());
    }
}
