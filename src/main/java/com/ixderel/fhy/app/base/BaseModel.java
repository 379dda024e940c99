/*
 * Base for data models: holds a shared Gson that reads and writes dates as "yyyy-MM-dd HH:mm:ss",
 * and wraps JSON strings as application/json request bodies.
 */
package com.ixderel.fhy.app.base;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BaseModel {

    protected Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();

    public RequestBody createRequestBody(String paramsJson){
        return RequestBody.create(
                MediaType.parse("application/json"), paramsJson);
    }
}
