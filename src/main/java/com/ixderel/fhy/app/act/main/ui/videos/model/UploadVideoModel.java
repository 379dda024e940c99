/*
 * Turns the upload parameters into a JSON request body and hands it to the main API's addRadio
 * call, returning the response Observable for the presenter to subscribe to.
 */
package com.ixderel.fhy.app.act.main.ui.videos.model;

import com.ixderel.fhy.app.act.main.ui.videos.contract.UploadVideoContract;
import com.ixderel.fhy.app.base.BaseModel;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.net.RetrofitClient;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UploadVideoModel extends BaseModel implements UploadVideoContract.Model {

    @Override
    public Observable<BaseResult<String>> upload(UploadVideoContract.UploadVideoParams params) {
        // The body is the Gson serialization of the params object, so renaming one of its fields
        // changes the JSON key sent.
        RequestBody requestBody= RequestBody.create(MediaType.parse("application/json"),gson.toJson(params));
        return RetrofitClient.getInstance().getMainApi().addRadio(requestBody);
    }
}
