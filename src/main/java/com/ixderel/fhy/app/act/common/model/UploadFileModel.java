/*
 * Uploads one multipart file part through the file API service.
 */
package com.ixderel.fhy.app.act.common.model;

import com.ixderel.fhy.app.act.common.contract.UploadFileContract;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.net.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MultipartBody;

public class UploadFileModel implements UploadFileContract.Model {
    @Override
    public Observable<BaseResult<String>> upload(MultipartBody.Part part) {
        // Unlike the other models in this package, this one subscribes on the IO scheduler and
        // delivers on the Android main thread, so callers receive emissions on the main thread
        // without adding schedulers.
        return RetrofitClient.getInstance().getFileApiService().uploadFile(part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
