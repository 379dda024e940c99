/*
 * Declares the model, view and presenter roles for submitting a new video entry, and the parameter
 * object the model serializes.
 */
package com.ixderel.fhy.app.act.main.ui.videos.contract;

import com.ixderel.fhy.app.base.BaseView;
import com.ixderel.fhy.app.bean.base.BaseResult;

import io.reactivex.Observable;
import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 新增广播
 */
public interface UploadVideoContract {
    interface Model {
        Observable<BaseResult<String>> upload(UploadVideoParams params);
    }

    interface View extends BaseView {
        void uploadSuc();
    }

    interface Presenter {
        void upload(String title, String des, String vidoUrl, String pic);
    }

    /**
     * Lombok builds a constructor taking title, program, radioUrl and oneImg in declaration order,
     * so reordering the fields silently reorders the presenter's arguments.
     */
    @Data
    @AllArgsConstructor
    class UploadVideoParams {
        String title;
        /**
         * 节目 或者民生栏目名
         */
        String program;
        String radioUrl;
        /**
         * 视频首个帧的缩略图
         */
        String oneImg;
    }
}
