/*
 * Fragment counterpart of the MVP base activity, implementing the view contract with its own
 * subscription container, lazily built loading dialog and optional refresh layout. The container
 * is created in initData and cleared in onDestroyView. bindDispos only keeps subscriptions added
 * between those two calls, and any other subscription is not added.
 */
package com.ixderel.fhy.app.base;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.appdepends.base.BaseFragment;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.account.LoginWithSMSActivity;
import com.ixderel.fhy.app.baseadapter.AppBaseQuickAdapter;
import com.ixderel.fhy.appcatch.MemeryCatch;
import com.ixderel.fhy.appcatch.SPUtils;
import com.ixderel.fhy.net.error.exception.NetErrorException;
import com.ixderel.fhy.utils.XToast;
import com.ixderel.fhy.view.dialog.SpotsDialog;
import com.uber.autodispose.AutoDisposeConverter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

abstract public class BaseMvpFragment<T extends BasePresenter> extends BaseFragment implements BaseView {
    protected T mPresenter;
    private CompositeDisposable mCompositeDisposable;

    @Override
    protected void initData() {
        super.initData();
        // Created after super.initData, so a bindDispos reached before this line fails the check
        // there and is not added.
        mCompositeDisposable = new CompositeDisposable();

    }

    @Override
    public void onDestroyView() {
        if(mCompositeDisposable!=null){
            // Disposes every held subscription when the view goes, and nulling the field makes
            // later bindDispos calls do nothing.
            mCompositeDisposable.clear();
            mCompositeDisposable=null;
        }
        super.onDestroyView();
    }

    /**
     * Returns an empty string unless a subclass overrides it.
     */
    public String getTitle(){
        return "";
    }

    SpotsDialog spotsDialog;

    @Override
    public void showLoading() {
        if(spotsDialog==null) {
            spotsDialog = new SpotsDialog(mContext);
        }
        if(!spotsDialog.isShowing()){
            spotsDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if(spotsDialog!=null){
            if(spotsDialog.isShowing()){
                spotsDialog.dismiss();
            }
        }
        // Ends both refresh and load-more, so neither indicator keeps running after a request,
        // whichever one started it.
        if(smartRefreshLayout!=null){
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    SmartRefreshLayout smartRefreshLayout;

    public void registFinishLoad(SmartRefreshLayout smartRefreshLayout){
        this.smartRefreshLayout=smartRefreshLayout;
        smartRefreshLayout.setEnableLoadMore(false);

    }

    @Override
    public void onError(NetErrorException e) {
    }

    @Override
    public void needLogin(){
        // Request code 2000, so the login result returns to this fragment's onActivityResult.
        startActivityForResult(new Intent(mContext, LoginWithSMSActivity.class),2000);
    }

    @Override
    public void clearUserInfo() {
        SPUtils.clearUserInfo(mContext);
        SPUtils.clearToken(mContext);
        SPUtils.clearLoginUserName(mContext);

        MemeryCatch.token="";
    }

    @Override
    public void bindDispos(Disposable disposable) {
        // Unlike the activity, this does not rebuild the container, so after onDestroyView a
        // disposable passed in is not added.
        if(mCompositeDisposable!=null&&!mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.add(disposable);
        }
    }

    @Override
    public  <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }


    public void registEmptyView(AppBaseQuickAdapter adapter){
        // Always uses the default titles from layout_empty, because no overload here takes custom
        // text.
        View emptyView=LayoutInflater.from(mContext).inflate(R.layout.layout_empty,null,false);
        adapter.setEmptyView(emptyView);
    }

    @Override
    public void toast(String message) {
        if(!TextUtils.isEmpty(message)) {
            XToast.toast(mContext, message);
        }
    }
}
