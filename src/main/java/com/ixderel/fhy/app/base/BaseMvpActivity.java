/*
 * Base activity for MVP screens that implements the view contract. It holds a presenter reference,
 * a CompositeDisposable for Rx subscriptions, a lazily built loading dialog and an optional
 * refresh layout. Presenters reach the screen through the BaseView methods, and hideLoading both
 * closes the dialog and ends any refresh or load-more on the registered layout. onDestroy clears
 * subscriptions and detaches the presenter before the superclass teardown, so later presenter
 * callbacks find no view.
 */
package com.ixderel.fhy.app.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.appdepends.base.BaseActivity;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.account.LoginWithSMSActivity;
import com.ixderel.fhy.app.baseadapter.AppBaseQuickAdapter;
import com.ixderel.fhy.appcatch.MemeryCatch;
import com.ixderel.fhy.appcatch.SPUtils;
import com.ixderel.fhy.net.error.exception.NetErrorException;
import com.ixderel.fhy.utils.XToast;
import com.ixderel.fhy.view.dialog.SpotsDialog;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

abstract public class BaseMvpActivity<T extends BasePresenter> extends BaseActivity implements BaseView {
    protected T mPresenter;
    //用来管理Disposable
    protected CompositeDisposable mCompositeDisposable;

    /**
     * When true, onCreate skips the default status bar styling, so it must be set before onCreate
     * runs.
     */
    protected boolean isUseSelfImmersionBar=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Created before super.onCreate, so a bindDispos call reached during the superclass setup
        // adds to this container instead of building a new one.
        mCompositeDisposable = new CompositeDisposable();
        super.onCreate(savedInstanceState);
        // The window pans to keep the focused field visible instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        if(!isUseSelfImmersionBar) {
            ImmersionBar.with(this).statusBarColor(R.color.statueBar).autoStatusBarDarkModeEnable(true, 0.2f).statusBarDarkFont(false, 0.2f).init();
        }

    }

    @Override
    protected void onPause() {
        Log.e("act","onPause");
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if(mCompositeDisposable!=null){
            // clear disposes every held subscription, and nulling the field makes a later
            // bindDispos build a fresh container.
            mCompositeDisposable.clear();
            mCompositeDisposable=null;
        }
        if(mPresenter!=null){
            mPresenter.detachView();
        }
        Log.e("act","destroy");

        super.onDestroy();
    }


    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Streams converted with this are disposed automatically when the activity reaches
        // ON_DESTROY.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void bindDispos(Disposable disposable) {
        // Rebuilds the container if onDestroy already nulled it or it was disposed, so the add
        // below always has a live target.
        if(mCompositeDisposable==null|| mCompositeDisposable.isDisposed()){
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);

    }

    SpotsDialog spotsDialog;

    @Override
    public void showLoading() {
        // The dialog is built once on first use and then reused, and a second showLoading while it
        // is showing does nothing.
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
        if(smartRefreshLayout!=null){
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }


    }

    SmartRefreshLayout smartRefreshLayout;

    /**
     * Stores the layout that hideLoading will stop, and turns off load-more on it.
     */
    public void registFinishLoad(SmartRefreshLayout smartRefreshLayout){
        this.smartRefreshLayout=smartRefreshLayout;
        smartRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onError(NetErrorException e) {
    }

    public void registEmptyView(AppBaseQuickAdapter adapter){
        registEmptyView(adapter,null,null);
    }

    /**
     * A null title or subtitle keeps the default text from layout_empty.
     */
    public void registEmptyView(AppBaseQuickAdapter adapter,String empty_subTitle,String empty_title){
        View emptyView= LayoutInflater.from(mContext).inflate(R.layout.layout_empty,null,false);
        TextView empty_subTitle_TV=emptyView.findViewById(R.id.empty_subtitle);
        TextView empty_title_TV=emptyView.findViewById(R.id.empty_title);
        if(empty_subTitle!=null) empty_subTitle_TV.setText(empty_subTitle);
        if(empty_title!=null) empty_title_TV.setText(empty_title);
        adapter.setEmptyView(emptyView);
    }

    @Override
    public void clearUserInfo() {
        // Wipes the saved user info, token and login name from preferences, and also the in-memory
        // token.
        SPUtils.clearUserInfo(mContext);
        SPUtils.clearToken(mContext);
        SPUtils.clearLoginUserName(mContext);

        MemeryCatch.token="";
    }

    @Override
    public void needLogin(){
        // Request code 2000, so the login result returns to this activity's onActivityResult.
        startActivityForResult(new Intent(mContext, LoginWithSMSActivity.class),2000);
    }

    @Override
    public void toast(String message) {
        if(!TextUtils.isEmpty(message)) {
            XToast.toast(mContext, message);
        }
    }
}
