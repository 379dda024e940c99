/*
 * Looks up the WelcomeBean configuration list for a given type by passing it straight to
 * queryConfigByType; no request body is built even though it extends BaseModel.
 */
package com.ixderel.fhy.app.act.common.model;

import com.ixderel.fhy.app.act.common.contract.ConfigsImgContract;
import com.ixderel.fhy.app.base.BaseModel;
import com.ixderel.fhy.app.bean.WelcomeBean;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.net.RetrofitClient;

import io.reactivex.Observable;

import java.util.List;

public class ConfigsImgModel extends BaseModel implements ConfigsImgContract.Model {
    @Override
    public Observable<BaseResult<List<WelcomeBean>>> getConfigByType(int type) {
        return RetrofitClient.getInstance().getMainApi().queryConfigByType(type);
    }
}
