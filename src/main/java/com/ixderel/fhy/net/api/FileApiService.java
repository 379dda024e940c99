/*
 * Retrofit interface that uploads one file as a multipart form part, with the server's reply
 * wrapped as BaseResult<String>.
 */
package com.ixderel.fhy.net.api;

import com.ixderel.fhy.app.bean.base.BaseResult;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface FileApiService {

    @Multipart
    @POST("app/upload/uploadFile")
    Observable<BaseResult<String>> uploadFile(@Part MultipartBody.Part file);

}
