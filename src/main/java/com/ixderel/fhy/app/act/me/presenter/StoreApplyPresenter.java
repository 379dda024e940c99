/*
 * Handles a merchant application: it submits a new or updated store application, loads a saved one
 * for editing, and uploads pictures listed in a PictureSelectionAdapter. save chooses create or
 * update from the id. getStoreInfo returns the same request bean type that save sends, so a form
 * can be refilled from it. uploadFile uses one observer both as the request body's progress
 * listener and as the subscriber for the server reply, and reports success, failure and progress
 * per picture item.
 */
package com.ixderel.fhy.app.act.me.presenter;

import com.ixderel.appdepends.commonutils.XLog;
import com.ixderel.fhy.app.act.me.contract.StoreApplyContract;
import com.ixderel.fhy.app.act.me.model.StoreApplyModel;
import com.ixderel.fhy.app.base.BasePresenter;
import com.ixderel.fhy.app.baseadapter.PictureSelectionAdapter;
import com.ixderel.fhy.app.baseadapter.PictureSelectionBean;
import com.ixderel.fhy.net.base.ApiSubscriber;
import com.ixderel.fhy.net.base.FileUploadObserver;
import com.ixderel.fhy.net.base.UploadFileRequestBody;
import com.ixderel.fhy.net.gsondefaultadapter.Optional;

import java.io.File;

import okhttp3.MultipartBody;

public class StoreApplyPresenter extends BasePresenter<StoreApplyContract.View> implements StoreApplyContract.Presenter {

    StoreApplyContract.Model model=new StoreApplyModel();
    @Override
    public void save(int id, int shopType, String name, String telephone, String address, String licence, String applicantHandle, String applicantHandleBack, String applicantHandleNo,float lat,float lng,String province,String city,String area,String detailAddress) {
        // id 0 means no existing application, so saveMerchant creates one; any other id goes to
        // updateMerchant. Both branches build the same parameter bean, including the id, and show
        // the same pending-review toast before suc.
        if(id==0) {
            apply(model.saveMerchant(new StoreApplyContract.ApplyStoreRequestParamBean(id, shopType, name, telephone, address, licence, applicantHandle, applicantHandleBack, applicantHandleNo,lat,lng,province,city,area,detailAddress))).subscribe(new ApiSubscriber<Optional<String>>(mView,this) {
                @Override
                public void onNext(Optional<String> info) {
                    super.onNext(info);
                    mView.toast("已申请,请等待审核");
                    mView.suc();
                }
            });
        }else{
            apply(model.updateMerchant(new StoreApplyContract.ApplyStoreRequestParamBean(id, shopType, name, telephone, address, licence, applicantHandle, applicantHandleBack, applicantHandleNo,lat,lng,province,city,area,detailAddress))).subscribe(new ApiSubscriber<Optional<String>>(mView,this) {
                @Override
                public void onNext(Optional<String> info) {
                    super.onNext(info);
                    mView.toast("已申请,请等待审核");
                    mView.suc();
                }
            });
        }
    }

    @Override
    public void getStoreInfo(int id) {
        // The bean type matches what save sends, so its fields map back one-to-one onto the save
        // arguments.
        apply(model.getOld(id)).subscribe(new ApiSubscriber<Optional<StoreApplyContract.ApplyStoreRequestParamBean>>(mView,this) {
            @Override
            public void onNext(Optional<StoreApplyContract.ApplyStoreRequestParamBean> info) {
                super.onNext(info);
                mView.setStoreInfo(info.getIncludeNull());
            }
        });
    }

    /**
     * The item at pos is captured, so each callback reaches it even when the list shifts while the
     * upload runs. tipsFileName is used only in messages.
     */
    @Override
    public void uploadFile(final PictureSelectionAdapter adapter, final int pos, final  String tipsFileName) {
        // pos must be a valid index into the adapter's list when this runs, or get throws before
        // any upload starts.
        final PictureSelectionBean bean = adapter.getmDatas().get(pos);
        final File file = bean.getFile();
        // Built before the request body because UploadFileRequestBody takes it to report progress.
        final FileUploadObserver<Optional<String>> uploadImgObserver = new FileUploadObserver<Optional<String>>( mView,this) {
            @Override
            public void onUpLoadSuccess(Optional<String> responseBody) {
                mView.toast(tipsFileName+"上传成功");
                XLog.e("upload",tipsFileName+"上传成功");
                // The unwrapped server string is handed to the view together with the captured
                // bean.
                mView.onUploadSuc(responseBody.getIncludeNull(), bean);
            }

            @Override
            public void onUpLoadFail(Throwable e) {
                mView.toast(tipsFileName+"上传失败");
                XLog.e("upload",tipsFileName+"上传失败");
                mView.onUploadFailed(bean);
            }

            @Override
            public void onProgress(int progress) {
                XLog.e("upload","progress:"+progress);
                // Each progress value is logged and forwarded with the captured bean, so the view
                // updates that item.
                mView.onUploadProgress(progress, bean);
            }
        };
        // 创建 RequestBody，用于封装构建RequestBody
        UploadFileRequestBody uploadFileRequestBody = new
                UploadFileRequestBody(file, uploadImgObserver);
        // MultipartBody.Part，表单字段名为 file
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), uploadFileRequestBody);
        // 执行请求
        apply(model.upload(body))
                .subscribe(uploadImgObserver);
    }

}
