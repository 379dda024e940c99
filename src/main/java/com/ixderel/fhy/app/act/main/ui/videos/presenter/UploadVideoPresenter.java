/*
 * Builds the upload parameters from the four strings, sends them through the model and tells the
 * view once the server response arrives.
 */
package com.ixderel.fhy.app.act.main.ui.videos.presenter;

import com.ixderel.fhy.app.act.main.ui.videos.contract.UploadVideoContract;
import com.ixderel.fhy.app.act.main.ui.videos.model.UploadVideoModel;
import com.ixderel.fhy.app.base.BasePresenter;
import com.ixderel.fhy.net.base.ApiSubscriber;
import com.ixderel.fhy.net.gsondefaultadapter.Optional;

public class UploadVideoPresenter extends BasePresenter<UploadVideoContract.View> implements UploadVideoContract.Presenter {
    /**
     * Each presenter owns its own model instance, created along with the presenter.
     */
    UploadVideoContract.Model model = new UploadVideoModel();

    @Override
    public void upload(String title, String program, String radioUrl, String oneImg) {
        apply(model.upload(new UploadVideoContract.UploadVideoParams(title, program, radioUrl, oneImg))).subscribe(new ApiSubscriber<Optional<String>>(mView, this) {
            @Override
            public void onNext(Optional<String> optional) {
                // The base handler runs first, then uploadSuc is called; the Optional's content
                // itself is not read.
                super.onNext(optional);
                mView.uploadSuc();
            }
        });
    }
}
