/*
 * Builds one shared Retrofit instance over an OkHttp client and hands out four API service
 * interfaces from it. getInstance creates the client on first use. Each service is created from
 * the same Retrofit on its getter's first call and reused after that. Responses are converted with
 * Gson and returned as RxJava 2 types.
 */
package com.ixderel.fhy.net;

import com.google.gson.GsonBuilder;
import com.ixderel.fhy.appcatch.MemeryCatch;
import com.ixderel.fhy.constant.Constant;
import com.ixderel.fhy.net.api.AccountAPIService;
import com.ixderel.fhy.net.api.FileApiService;
import com.ixderel.fhy.net.api.MainApiService;
import com.ixderel.fhy.net.api.MeAPIService;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit client for the app's services; every call carries the member's token.
 */
public class RetrofitClient {
    /**
     * volatile lets the unlocked null check in getInstance see a fully built client.
     */
    private static volatile RetrofitClient instance;
    private final Retrofit retrofit;
    private MainApiService mainApi;
    private MeAPIService meApi;
    private AccountAPIService accountApi;
    private FileApiService fileApiService;

    private RetrofitClient() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request.Builder request = chain.request().newBuilder();
                    // The token is read on each request, so a token stored after the client is
                    // built still applies; a null or empty token sends no header at all.
                    if (MemeryCatch.token != null && !MemeryCatch.token.isEmpty()) {
                        request.header("token", MemeryCatch.token);
                    }
                    return chain.proceed(request.build());
                })
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(Constant.API_HOST + "/phoenixtour/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    public MainApiService getMainApi() {
        if (mainApi == null) mainApi = retrofit.create(MainApiService.class);
        return mainApi;
    }

    public MeAPIService getMeApi() {
        if (meApi == null) meApi = retrofit.create(MeAPIService.class);
        return meApi;
    }

    public AccountAPIService getAccountApi() {
        if (accountApi == null) accountApi = retrofit.create(AccountAPIService.class);
        return accountApi;
    }

    public FileApiService getFileApiService() {
        if (fileApiService == null) fileApiService = retrofit.create(FileApiService.class);
        return fileApiService;
    }
}
