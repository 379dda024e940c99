/*
 * Declares the comment-writing contract: a Model that submits WriteCommentParams, a View told of
 * success through suc, and a Presenter whose add takes the same four values.
 */
package com.ixderel.fhy.app.act.common.contract;

import com.ixderel.fhy.app.base.BaseView;
import com.ixderel.fhy.app.bean.base.BaseResult;

import io.reactivex.Observable;
import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 写评论
 */
public interface WriteCommentContract {
    interface Model {
        Observable<BaseResult<String>> write(WriteCommentParams writeCommentParams);
    }

    interface View extends BaseView {
        void suc();
    }

    interface Presenter {
        void add(int type, int typeId, String details, String img1);
    }

    /**
     * Lombok generates accessors and a constructor in field order (type, typeId, details, img), so
     * a presenter's img1 ends up in img.
     */
    @Data
    @AllArgsConstructor
    class WriteCommentParams {
        int type;
        int typeId;
        String  details;
        String img;
    }
}
