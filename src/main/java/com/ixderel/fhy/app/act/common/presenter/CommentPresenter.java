/*
 * Loads one page of comments for a target given by type and typeId and hands the whole page object
 * to the view, hiding the view's loading indicator on both success and failure.
 */
package com.ixderel.fhy.app.act.common.presenter;

import com.ixderel.fhy.app.act.common.contract.CommentContract;
import com.ixderel.fhy.app.act.common.model.CommentModel;
import com.ixderel.fhy.app.base.BasePresenter;
import com.ixderel.fhy.app.bean.CommentBean;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.net.base.ApiSubscriber;
import com.ixderel.fhy.net.error.exception.NetErrorException;
import com.ixderel.fhy.net.gsondefaultadapter.Optional;

public class CommentPresenter extends BasePresenter<CommentContract.View>
        implements CommentContract.Presenter {


    private CommentContract.Model model = new CommentModel();

    @Override
    public void getComment(int type, int typeId, int page) {
        // This overload fixes the page size at 10, so getComment(t, id, 3) asks for page 3 with 10
        // comments per page.
        getComment(type, typeId, page, 10);
    }

    @Override
    public void getComment(int type, int typeId, int page, int pageSize) {
        apply(model.getComment(type, typeId, page, pageSize)).subscribe(new ApiSubscriber<Optional<ListPageBean<CommentBean>>>(mView, CommentPresenter.this) {
            @Override
            public void onNext(Optional<ListPageBean<CommentBean>> listPageBeanOptional) {
                mView.hideLoading();
                mView.setComment(listPageBeanOptional.getIncludeNull());
            }

            // Overrides failure without calling super, so the only effect of a failed request here
            // is hiding the loading indicator.
            @Override
            protected void onFail(NetErrorException e) {
                mView.hideLoading();
            }
        });
    }

}
