package com.ixderel.fhy.app.act.common.contract;

import com.ixderel.fhy.app.base.BaseView;
import com.ixderel.fhy.app.bean.base.BaseResult;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.MultipartBody;

/**
 * The varargs tags passed to uploadFile have the same form as those in the progress, success and
 * failure callbacks, so one view can tell several uploads apart.
 */
public interface UploadFileContract {

    interface View extends BaseView{

        /**
         * 上传文件进度
         * @param progress
         * @param tags
         */
        void onUploadProgress(int progress, String... tags);

        /**
         * 上传成功
         * @param url
         * @param tags
         */
        void onUploadSuc(String url, String... tags);

        /**
         * 上传失败
         * @param tags
         */
        void onUploadFailed(String... tags);
    }

    interface Model {
        Observable<BaseResult<String>> upload(MultipartBody.Part body);
    }

    interface Presenter {
        /**
         * 上传文件
         * @param file
         * @param key
         * @param tags
         */
        void uploadFile(File file, String key, String... tags);
    }
}
