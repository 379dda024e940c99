/*
 * Lists the user's own videos and deletes one of them through the me API.
 */
package com.ixderel.fhy.app.act.me.model;

import com.ixderel.fhy.app.act.me.contract.MyVideoContract;
import com.ixderel.fhy.app.base.BaseModel;
import com.ixderel.fhy.app.bean.VideoBean;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.net.RetrofitClient;

import io.reactivex.Observable;

import java.util.HashMap;

public class MyVideoModel extends BaseModel implements MyVideoContract.Model {
    @Override
    public Observable<BaseResult<ListPageBean<VideoBean>>> getVideo(int page) {
        // Page size is fixed at 10 here, so callers only choose the page number.
        return RetrofitClient.getInstance().getMeApi()
                .getMyVideo(page, 10);
    }

    @Override
    public Observable<BaseResult<String>> delete(int id) {
        // The delete body is a JSON object holding the id as a string, for example {"id":"3"}, and
        // it is sent to the deleteRadio endpoint.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(id));
        return RetrofitClient.getInstance().getMeApi()
                .deleteRadio(createRequestBody(gson.toJson(map)));
    }
}
