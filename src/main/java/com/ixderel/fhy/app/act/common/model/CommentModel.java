/*
 * Fetches one page of comments for a target identified by type and typeId, forwarding all four
 * arguments unchanged and in the same order to queryCommentList.
 */
package com.ixderel.fhy.app.act.common.model;

import com.ixderel.fhy.app.act.common.contract.CommentContract;
import com.ixderel.fhy.app.bean.CommentBean;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.net.RetrofitClient;

import io.reactivex.Observable;

public class CommentModel implements CommentContract.Model {
    @Override
    public Observable<BaseResult<ListPageBean<CommentBean>>> getComment(int type, int typeId, int pageNum, int pageSize) {
        return RetrofitClient.getInstance().getMainApi().queryCommentList(type,typeId,pageNum,pageSize);
    }
}
