/*
 * Fetches, posts and deletes travel stories by forwarding each call to the main API from
 * RetrofitClient and returning its Observable without further processing. Post and delete bodies
 * are built as JSON with the inherited gson and createRequestBody.
 */
package com.ixderel.fhy.app.act.main.ui.travlestorys.model;

import com.ixderel.fhy.app.act.main.ui.travlestorys.contract.TravelContract;
import com.ixderel.fhy.app.base.BaseModel;
import com.ixderel.fhy.app.bean.TravelStoryBean;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.net.RetrofitClient;

import io.reactivex.Observable;

import java.util.HashMap;

public class TravelModel extends BaseModel
        implements TravelContract.Model{
    @Override
    public Observable<BaseResult<ListPageBean<TravelStoryBean>>> getTravelMine(int page,int size,int type) {
        // A type of 0 selects the overload without a type argument, so no type value is sent; any
        // other value is passed through.
        if (type==0)return RetrofitClient.getInstance().getMainApi().getTravelRecordByMember(page,size);
        return RetrofitClient.getInstance().getMainApi().getTravelRecordByMember(page,size,type);
    }

    @Override
    public Observable<BaseResult<ListPageBean<TravelStoryBean>>> getTravelAll(int page) {
        // The page size is fixed here at 10, so callers choose only the page number.
        return RetrofitClient.getInstance().getMainApi().queryTravelRecordList(page,10);
    }

    @Override
    public Observable<BaseResult<String>> post(TravelContract.TravelPostParam param) {
       return RetrofitClient.getInstance().getMainApi().addTravelRecord(createRequestBody(
               gson.toJson(param)
       ));
    }

    @Override
    public Observable<BaseResult<TravelStoryBean>> getDetail(int id) {
        return RetrofitClient.getInstance().getMainApi().getTravelRecordInfo(id);
    }

    @Override
    public Observable<BaseResult<String>> delete(String ids) {
        // The ids string is wrapped in a one-entry map so that the JSON body becomes an object
        // with a single "ids" key, not a bare string.
        HashMap<String,String> params =new HashMap<>();
        params.put("ids",ids);
        return RetrofitClient.getInstance().getMainApi().deleteTravel(createRequestBody(gson.toJson(params)));
    }
}
