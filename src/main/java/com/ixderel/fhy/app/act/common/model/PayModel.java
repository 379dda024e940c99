/*
 * Requests payment parameters for one or more orders. Both methods build a map holding the order
 * codes and a payMethod string, then call the matching main-API endpoint and return its typed
 * pay-info result.
 */
package com.ixderel.fhy.app.act.common.model;

import com.ixderel.fhy.app.act.common.contract.PayContract;
import com.ixderel.fhy.app.base.BaseModel;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.net.RetrofitClient;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PayModel extends BaseModel implements PayContract.Model {
    @Override
    public Observable<BaseResult<PayContract.WxPayInfo>> getWxPayInfo(List<String> orderCodes) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderCodes", orderCodes);
        // payMethod is the string "1" here and "0" in getAlipayInfo; that value and the endpoint
        // are the only differences between the two requests.
        map.put("payMethod", "1");
        return RetrofitClient.getInstance().getMainApi().wxpay(map);
    }

    @Override
    public Observable<BaseResult<PayContract.AliPayInfo>> getAlipayInfo(List<String> orderCodes) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderCodes", orderCodes);
        map.put("payMethod", "0");
        return RetrofitClient.getInstance().getMainApi().alipay(map);
    }
}
