/*
 * Uploads one file as a multipart form part and reports progress, success and failure to the view.
 * Success and failure each also show a toast and write a log line, while progress is only logged.
 * One FileUploadObserver is given to the request body and also subscribed to the upload, so body
 * writing and response handling share one set of callbacks. The TAG values come back unchanged in
 * every view callback so the view can match results to their upload.
 */
package com.ixderel.fhy.app.act.common.presenter;

import com.ixderel.appdepends.commonutils.XLog;
import com.ixderel.fhy.app.act.common.contract.UploadFileContract;
import com.ixderel.fhy.app.act.common.model.UploadFileModel;
import com.ixderel.fhy.app.base.BasePresenter;
import com.ixderel.fhy.net.base.FileUploadObserver;
import com.ixderel.fhy.net.base.UploadFileRequestBody;
import com.ixderel.fhy.net.gsondefaultadapter.Optional;

import java.io.File;

import okhttp3.MultipartBody;

public class UploadFilePresenter extends BasePresenter<UploadFileContract.View>
 implements  UploadFileContract.Presenter{
    UploadFileContract.Model model = new UploadFileModel();

    @Override
    public void uploadFile(File file, String tipsFileName,String... TAG) {

        FileUploadObserver fileUploadObserver = new FileUploadObserver<Optional<String>>(mView, UploadFilePresenter.this) {
            @Override
            public void onUpLoadSuccess(Optional<String> result) {
                mView.toast(tipsFileName+"上传成功");
                XLog.e("upload",tipsFileName+"上传成功");
                mView.onUploadSuc(result.getIncludeNull(),TAG);
            }

            @Override
            public void onUpLoadFail(Throwable e) {
                mView.toast(tipsFileName+"上传失败");
                XLog.e("upload",tipsFileName+"上传失败");
                mView.onUploadFailed(TAG);
            }

            @Override
            public void onProgress(int progress) {
                XLog.e("upload","progress:"+progress);
                mView.onUploadProgress(progress,TAG);
            }
        };
        UploadFileRequestBody requestBody = new UploadFileRequestBody(file, fileUploadObserver);
        // The part is sent under the form field name "file" with the file's own name, so a File at
        // /tmp/a.jpg goes up as a.jpg.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        apply(model.upload(part)).subscribe(fileUploadObserver);

    }
}
