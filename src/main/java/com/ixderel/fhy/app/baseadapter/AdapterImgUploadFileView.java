/*
 * Callbacks the upload presenter uses to report one picture item's progress, its returned address,
 * or its failure.
 */
package com.ixderel.fhy.app.baseadapter;

import com.ixderel.fhy.app.base.BaseView;

public interface AdapterImgUploadFileView extends BaseView {
    void onUploadProgress(int progress,PictureSelectionBean postion);

    void onUploadSuc(String url, PictureSelectionBean postion);

    void onUploadFailed( PictureSelectionBean postion);
}
