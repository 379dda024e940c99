/*
 * Download presenter for a list of photos; it implements the contract directly rather than through
 * BasePresenter, so it holds no view reference and no model.
 */
package com.ixderel.fhy.app.act.travelphotos.presenter;

import com.ixderel.fhy.app.act.travelphotos.contract.TravelPhotoDownloadContract;
import com.ixderel.fhy.app.bean.photo.Photo;

import java.util.List;

public class TravelPhotoDownloadPresenter implements TravelPhotoDownloadContract.Presenter {

    @Override
    public void checkDownloadPermission(List<Photo> photoList) {

    }

    @Override
    public void downloadPic(List<Photo> photoList) {

    }
}
