/*
 * Implements the download model contract, taking the same photo list for both the permission check
 * and the download.
 */
package com.ixderel.fhy.app.act.travelphotos.model;

import com.ixderel.fhy.app.act.travelphotos.contract.TravelPhotoDownloadContract;
import com.ixderel.fhy.app.bean.photo.Photo;

import java.util.List;

public class TravelPhotoDownloadModel implements TravelPhotoDownloadContract.Model {


    @Override
    public String checkDownloadPermission(List<Photo> photoList) {
        // Callers get null back here, so any use of the result has to handle null.
        return null;
    }

    @Override
    public void downloadPic(List<Photo> photoList) {

    }
}
