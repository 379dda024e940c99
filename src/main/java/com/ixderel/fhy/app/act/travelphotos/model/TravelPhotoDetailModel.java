/*
 * Supplies the detail screen's data: each loadDataInfo call builds and returns a new
 * TravelPhotoDataBean, so callers never share one instance.
 */
package com.ixderel.fhy.app.act.travelphotos.model;

import com.ixderel.fhy.app.act.travelphotos.contract.TravelPhotoDetailContract;
import com.ixderel.fhy.app.bean.photo.TravelPhotoDataBean;

public class TravelPhotoDetailModel implements TravelPhotoDetailContract.Model {

    @Override
    public TravelPhotoDataBean loadDataInfo() {
        return new TravelPhotoDataBean();
    }
}
