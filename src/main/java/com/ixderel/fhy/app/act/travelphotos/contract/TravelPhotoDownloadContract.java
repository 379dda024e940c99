/*
 * Defines the photo download screen: presenter and model each take a photo list for a permission
 * check and a download, and the model's check returns a String.
 */
package com.ixderel.fhy.app.act.travelphotos.contract;

import com.ixderel.fhy.app.base.BaseView;
import com.ixderel.fhy.app.bean.photo.Photo;

import java.util.List;

public interface TravelPhotoDownloadContract {
    interface View extends BaseView {

    }

    interface Presenter {
        void checkDownloadPermission(List<Photo> photoList);

        void downloadPic(List<Photo> photoList);
    }

    interface Model {
        String checkDownloadPermission(List<Photo> photoList);

        void downloadPic(List<Photo> photoList);
    }
}
