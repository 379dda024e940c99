/*
 * Retrofit interface for account calls. WeChat login sends an authorization code as a query
 * parameter, while login, registration, login verification, password and phone changes each POST a
 * RequestBody that the caller builds. Every method returns a cold Observable of
 * BaseResult<String>, so a request runs only when it is subscribed.
 */
package com.ixderel.fhy.net.api;

import com.ixderel.fhy.app.bean.base.BaseResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AccountAPIService {

    @GET("app/user/weChatLogin")
    Observable<BaseResult<String>> weChatLogin(@Query(value = "code")String code);

    /**
     * 验证当前登录用户信息
     */
    @POST("app/user/verifyLogin")
    Observable<BaseResult<String>> verifyLogin(@Body RequestBody body);

    /**
     * 登录
     */
    @POST("app/user/login")
    Observable<BaseResult<String>> login(@Body RequestBody body);

    /**
     * 注册
     */
    @POST("app/user/register")
    Observable<BaseResult<String>> regist(@Body RequestBody body);

    /**
     * 重置密码
     */
    @POST("app/user/forgetPassword")
    Observable<BaseResult<String>> resetPwd(@Body RequestBody body);

    /**
     * 根据验证码重置手机号码
     */
    @POST("app/user/updatePhone")
    Observable<BaseResult<String>> updatePhone(@Body RequestBody body);

    /**
     * 根据验证码重置密码
     */
    @POST("app/user/updatePassword")
    Observable<BaseResult<String>> updatePwd(@Body RequestBody body);

}
