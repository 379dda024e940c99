/*
 * Records shipping details for an order by sending the order id, name and phone number to the me
 * API.
 */
package com.ixderel.fhy.app.act.me.model;

import com.ixderel.fhy.app.act.me.contract.SendGoodsContract;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.net.RetrofitClient;

import io.reactivex.Observable;

public class SendGoodsModel implements SendGoodsContract.Model {

    /**
     * 录入物流信息
     *
     * @param orderId     订单ID
     * @param name        名字
     * @param phoneNumber 电话号码
     * @return 发送信息
     */
    @Override
    public Observable<BaseResult<String>> saveSendInfo(String orderId, String name, String phoneNumber) {
        // The three strings go as separate endpoint arguments rather than a JSON body, so no
        // BaseModel helpers are involved.
        return RetrofitClient.getInstance().getMeApi()
                .updateOrderByAddress(orderId, name, phoneNumber);
    }
}
