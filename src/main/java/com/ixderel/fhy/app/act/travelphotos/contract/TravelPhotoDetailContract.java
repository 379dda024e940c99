/*
 * Defines the travel photo detail screen: the presenter's getData fills the view through
 * setDataInfo with the bean that the model's loadDataInfo returns.
 */
package com.ixderel.fhy.app.act.travelphotos.contract;

import com.ixderel.fhy.app.base.BaseView;
import com.ixderel.fhy.app.bean.photo.TravelPhotoDataBean;

public interface TravelPhotoDetailContract {
    interface View extends BaseView {
        void setDataInfo(TravelPhotoDataBean dataBean);
    }

    interface Presenter {
        void getData(int type);
    }

    interface Model {
        TravelPhotoDataBean loadDataInfo();
    }
}
