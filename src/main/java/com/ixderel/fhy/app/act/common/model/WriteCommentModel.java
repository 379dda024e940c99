/*
 * Submits a new comment. The WriteCommentParams object is serialized to JSON with the inherited
 * gson, so its fields type, typeId, details and img become the request keys. The JSON is then
 * wrapped via createRequestBody and posted to saveComment.
 */
package com.ixderel.fhy.app.act.common.model;

import com.ixderel.fhy.app.act.common.contract.WriteCommentContract;
import com.ixderel.fhy.app.base.BaseModel;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.net.RetrofitClient;

import io.reactivex.Observable;

public class WriteCommentModel extends BaseModel implements WriteCommentContract.Model {
    @Override
    public Observable<BaseResult<String>> write(WriteCommentContract.WriteCommentParams param) {
        return RetrofitClient.getInstance().getMainApi().saveComment(createRequestBody(gson.toJson(param)));
    }
}
