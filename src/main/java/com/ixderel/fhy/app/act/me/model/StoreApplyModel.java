/*
 * Handles a store application: creating or updating the merchant record from one request bean,
 * uploading a file, and loading an earlier application by id. Create and update serialize the same
 * bean to JSON and differ only in their endpoint.
 */
package com.ixderel.fhy.app.act.me.model;

import com.ixderel.fhy.app.act.me.contract.StoreApplyContract;
import com.ixderel.fhy.app.base.BaseModel;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.net.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MultipartBody;

public class StoreApplyModel extends BaseModel implements StoreApplyContract.Model {

    @Override
    public Observable<BaseResult<String>> saveMerchant(StoreApplyContract.ApplyStoreRequestParamBean paramBean) {
        return RetrofitClient.getInstance().getMeApi()
                .saveMerchant(createRequestBody(gson.toJson(paramBean)));
    }

    @Override
    public Observable<BaseResult<String>> updateMerchant(StoreApplyContract.ApplyStoreRequestParamBean paramBean) {
        return RetrofitClient.getInstance().getMeApi()
                .updateMerchantByStatus(createRequestBody(gson.toJson(paramBean)));
    }

    @Override
    public Observable<BaseResult<String>> upload(MultipartBody.Part file) {
        // Only this method sets schedulers. The upload runs on the io scheduler and results arrive
        // on the Android main thread, and a later subscribeOn added by a caller does not move the
        // upload.
        return RetrofitClient.getInstance().getFileApiService()
                .uploadFile(file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns the same bean type that saveMerchant and updateMerchant send, so a loaded
     * application can be edited and resubmitted.
     */
    @Override
    public Observable<BaseResult<StoreApplyContract.ApplyStoreRequestParamBean>> getOld(int id) {
        return RetrofitClient.getInstance().getMeApi()
                .getMerchantRegisterInfo(id);
    }
}
