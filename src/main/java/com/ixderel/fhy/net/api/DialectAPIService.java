/*
 * Retrofit interface with one GET on the dialect list path, filtered by labelId and parsed as a
 * plain List of DialectBean.
 */
package com.ixderel.fhy.net.api;

import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.app.bean.dialect.DialectBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DialectAPIService {
    /**
     * 方言
     */
    @GET("app/dialect/queryDialectList")
    Observable<BaseResult<List<DialectBean>>> getDialectList(@Query(value = "labelId")String labelId);

}
