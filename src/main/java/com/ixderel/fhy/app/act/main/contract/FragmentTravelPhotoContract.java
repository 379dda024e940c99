/*
 * Declares the travel photo roles. Unlike the other contracts, the model returns a page bean
 * directly instead of a stream, and the view receives the items together with a page number and a
 * next-page flag.
 */
package com.ixderel.fhy.app.act.main.contract;

import com.ixderel.fhy.app.base.BaseView;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.app.bean.photo.TravelPhotoDataBean;

import java.util.List;

public interface FragmentTravelPhotoContract {
    interface Model {
        ListPageBean<TravelPhotoDataBean> getPhotos();
    }

    interface View extends BaseView {
        void setPhotoList(List<TravelPhotoDataBean> photos,int page,boolean hasNext);
    }

    interface Presenter {
        void getData(int page);
    }
}
