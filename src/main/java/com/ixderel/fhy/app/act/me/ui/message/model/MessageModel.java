/*
 * Implements the message Model by handing each call to the shared RetrofitClient's me API. Each
 * method returns the Retrofit Observable unsubscribed, so the request runs only when the presenter
 * subscribes.
 */
package com.ixderel.fhy.app.act.me.ui.message.model;

import com.ixderel.fhy.app.act.me.ui.message.contract.MessageContract;
import com.ixderel.fhy.app.bean.MessageBean;
import com.ixderel.fhy.app.bean.NoticeInfo;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.net.RetrofitClient;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class MessageModel implements MessageContract.Model {
    @Override
    public Observable<BaseResult<NoticeInfo>> getMessageInfo() {
        return RetrofitClient.getInstance().getMeApi().getMessageNotice();
    }

    @Override
    public Observable<BaseResult<ListPageBean<MessageBean>>> getMessage(int pageNum, int pageSize,int operateType) {
        return RetrofitClient.getInstance().getMeApi().getMessageList(pageNum,pageSize,operateType);
    }

    @Override
    public Observable<BaseResult<String>> updateMessageByRead(int id) {
        // The mark-read endpoint takes a string map body, so the int id is sent as text under the
        // key "id". For example, 42 becomes {"id": "42"}.
        HashMap<String, String> body = new HashMap<>();
        body.put("id",String.valueOf(id));
        return RetrofitClient.getInstance().getMeApi().updateMessageByRead(body);
    }
}
