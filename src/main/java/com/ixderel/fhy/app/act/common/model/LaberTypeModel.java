/*
 * Retrieves the LaberTypeBean list for a type by forwarding it to queryLabelList and returning the
 * resulting Observable without transformation or thread switching.
 */
package com.ixderel.fhy.app.act.common.model;

import com.ixderel.fhy.app.act.common.contract.LaberTypeContract;
import com.ixderel.fhy.app.bean.LaberTypeBean;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.net.RetrofitClient;

import io.reactivex.Observable;

import java.util.List;

public class LaberTypeModel implements LaberTypeContract.Model {
    @Override
    public Observable<BaseResult<List<LaberTypeBean>>> getLaber(int type) {
        return RetrofitClient.getInstance().getMainApi().queryLabelList(type);
    }
}
