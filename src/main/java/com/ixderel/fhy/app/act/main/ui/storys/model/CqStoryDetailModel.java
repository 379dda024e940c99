/*
 * Fetches single stories and paged story lists through the main API of the shared Retrofit client.
 */
package com.ixderel.fhy.app.act.main.ui.storys.model;

import com.ixderel.fhy.app.act.main.ui.storys.contract.CqStoryDetailContract;
import com.ixderel.fhy.app.bean.CqStoryBean;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.net.RetrofitClient;

import io.reactivex.Observable;

public class CqStoryDetailModel implements CqStoryDetailContract.Model {


    @Override
    public Observable<BaseResult<CqStoryBean>> getDetail(int id) {
        return RetrofitClient.getInstance().getMainApi().getDialectList(id);

    }

    @Override
    public Observable<BaseResult<ListPageBean<CqStoryBean>>> getList(int type, int page, int size) {
        //type = -1表示查全部
        if (type == -1) {
            // Only -1 sends null as the type filter; any other value is sent as its decimal text,
            // so 3 becomes "3".
            return RetrofitClient.getInstance().getMainApi().queryDialectList(null, page, size);
        }
        return RetrofitClient.getInstance().getMainApi().queryDialectList(String.valueOf(type), page, size);
    }


}
