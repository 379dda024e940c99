/*
 * Uploads one file as a multipart form part and reports progress, success and failure to the
 * attached view. Every callback passes along the bean it was given, so the view knows which item
 * changed. The same observer is given to the request body and to the subscription on the model's
 * upload call.
 */
package com.ixderel.fhy.app.baseadapter;

import com.ixderel.appdepends.commonutils.XLog;
import com.ixderel.fhy.app.act.common.contract.UploadFileContract;
import com.ixderel.fhy.app.act.common.model.UploadFileModel;
import com.ixderel.fhy.app.base.BasePresenter;
import com.ixderel.fhy.net.base.FileUploadObserver;
import com.ixderel.fhy.net.base.UploadFileRequestBody;
import com.ixderel.fhy.net.gsondefaultadapter.Optional;

import java.io.File;

import okhttp3.MultipartBody;

/**
 * 上传文件的逻辑
 */
public class AdapterImgUploadFilePresenter extends BasePresenter<AdapterImgUploadFileView> {
    UploadFileContract.Model model = new UploadFileModel();

    /**
     * 上传文件
     *
     * @param file
     */
    public void uploadFile(File file, String tipsFileName, PictureSelectionBean postion) {
        // The bean comes back as postion in every callback, so several uploads started from one
        // adapter each stay matched to their own item.
        FileUploadObserver observer = new FileUploadObserver<Optional<String>>(mView, this) {
            @Override
            public void onUpLoadSuccess(Optional<String> s) {
                mView.toast(tipsFileName + "上传成功");
                XLog.e("upload", tipsFileName + "上传成功");
                // The unwrapped string goes to the view, which stores it as the item's server
                // address.
                mView.onUploadSuc(s.getIncludeNull(), postion);
            }

            @Override
            public void onUpLoadFail(Throwable e) {
                mView.toast(tipsFileName + "上传失败");
                XLog.e("upload", tipsFileName + "上传失败");
                mView.onUploadFailed(postion);
            }

            @Override
            public void onProgress(int p) {
                XLog.e("upload", "progress:" + p);
                mView.onUploadProgress(p, postion);
            }
        };
        UploadFileRequestBody uploadFileRequestBody = new UploadFileRequestBody(file, observer);
        // The part uses the form field name "file" and the file's own name; its body is the
        // request body that holds the observer.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), uploadFileRequestBody);
        apply(model.upload(body)).subscribe(observer);
    }
}
