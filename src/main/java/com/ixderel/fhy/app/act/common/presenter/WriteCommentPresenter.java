/*
 * Posts a new comment for a target given by type and typeId, with its text and an imgs string
 * packed into one WriteCommentParams object, and tells the view when the request succeeds.
 */
package com.ixderel.fhy.app.act.common.presenter;

import com.ixderel.fhy.app.act.common.contract.WriteCommentContract;
import com.ixderel.fhy.app.act.common.model.WriteCommentModel;
import com.ixderel.fhy.app.base.BasePresenter;
import com.ixderel.fhy.net.base.ApiSubscriber;
import com.ixderel.fhy.net.gsondefaultadapter.Optional;

public class WriteCommentPresenter extends BasePresenter<WriteCommentContract.View>
        implements WriteCommentContract.Presenter {

    WriteCommentContract.Model model = new WriteCommentModel();

    @Override
    public void add(int type, int typeId, String content, String imgs) {
        // imgs is passed as a single string, so several image references must be joined by the
        // caller.
        apply(model.write(new WriteCommentContract.WriteCommentParams(type,typeId,content,imgs)))
                .subscribe(new ApiSubscriber<Optional<String>>(mView, WriteCommentPresenter.this) {
                    @Override
                    public void onNext(Optional<String> stringOptional) {
                        super.onNext(stringOptional);
                        mView.suc();
                    }
                });
    }
}
