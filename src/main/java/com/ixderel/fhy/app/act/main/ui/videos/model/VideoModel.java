/*
 * Maps each video operation onto one main API call: list and detail pass their numbers directly,
 * while like and unlike first wrap the id in a small JSON body.
 */
package com.ixderel.fhy.app.act.main.ui.videos.model;

import com.ixderel.fhy.app.act.main.ui.videos.contract.VideoContract;
import com.ixderel.fhy.app.base.BaseModel;
import com.ixderel.fhy.app.bean.VideoBean;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.net.RetrofitClient;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class VideoModel extends BaseModel implements VideoContract.Model {
    @Override
    public Observable<BaseResult<ListPageBean<VideoBean>>> getData(int page, int pageSize) {
        return RetrofitClient.getInstance().getMainApi().queryRadioViewList(page, pageSize);
    }

    @Override
    public Observable<BaseResult<String>> prise(int id) {
        // The id is stored as a string, so id 42 becomes the body {"id":"42"} rather than a
        // numeric value.
        Map map = new HashMap();
        map.put("id", String.valueOf(id));
        return RetrofitClient.getInstance().getMainApi().updateRadioByPraiseNum(createRequestBody(gson.toJson(map)));
    }

    @Override
    public Observable<BaseResult<String>> cancerPrise(int id) {
        // Same body shape as prise; cancerPrise differs only in the API method it calls.
        Map map = new HashMap();
        map.put("id", String.valueOf(id));
        return RetrofitClient.getInstance().getMainApi().cancerPraiseVideo(createRequestBody(gson.toJson(map)));
    }

    @Override
    public Observable<BaseResult<VideoBean>> getDedtail(int id) {
        // The id goes straight to getRadio with no request body.
        return RetrofitClient.getInstance().getMainApi().getRadio(id);
    }
}
