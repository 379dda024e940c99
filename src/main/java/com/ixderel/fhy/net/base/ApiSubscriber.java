/*
 * Base RxJava observer for API calls that ties each subscription to a view and its presenter.
 * Subscribing hands the Disposable to the view and may show a loading indicator, and onNext,
 * onError and onComplete each hide it again. Any error is turned into a NetErrorException with a
 * numeric type and sent to onFail, which toasts the message and then sends the user to login or to
 * the view's onError. Subclasses handle the data by overriding onNext and can override onFail.
 */
package com.ixderel.fhy.net.base;

import android.util.Log;

import com.google.gson.JsonParseException;
import com.ixderel.fhy.app.base.BasePresenter;
import com.ixderel.fhy.app.base.BaseView;
import com.ixderel.fhy.net.error.exception.NetErrorException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

public abstract class ApiSubscriber<T> implements Observer<T> {

    private BaseView view;
    private BasePresenter presenter;

    /**
     * Loading is shown by default with this constructor.
     */
    public ApiSubscriber(BaseView view, BasePresenter presenter) {
        this.view = view;
        this.presenter = presenter;
    }

    private boolean isShowLoading = true;
    /**
     * Pass false for background calls; this also hides the failure toast in onFail.
     */
    public ApiSubscriber(BaseView view, BasePresenter presenter, boolean isShowLoading) {
        this.view = view;
        this.presenter = presenter;
        this.isShowLoading = isShowLoading;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Registering the Disposable with the view lets it cancel the request later.
        view.bindDispos(d);
        // Only shows the indicator while the presenter still has a view attached.
        if (presenter.isViewAttached()&&view!=null&&isShowLoading) {
            view.showLoading();
        }

    }

    @Override
    public void onError(Throwable e) {
        // e.getMessage() can be null, so String.valueOf keeps the log call from getting a null
        // message.
        Log.e("Subsriber", "onError");
        Log.e("Subsriber", String.valueOf(e.getMessage()));
        NetErrorException exception = null;
        if (e != null) {
            // An exception that is already a NetErrorException is passed through with its type, so
            // server-side errors keep their codes.
            if (!(e instanceof NetErrorException)) {
                if (e instanceof UnknownHostException) {
                    // Each transport or parse failure gets its own type code; anything unmatched
                    // falls to -99.
                    exception = new NetErrorException(e, 1);
                } else if (e instanceof JSONException || e instanceof JsonParseException) {
                    exception = new NetErrorException(e, 0);
                } else if (e instanceof SocketTimeoutException) {
                    exception = new NetErrorException(e, 6);
                } else if (e instanceof ConnectException) {
                    exception = new NetErrorException(e, 7);
                } else {
                    exception = new NetErrorException(e, -99);
                }
            } else {
                exception = (NetErrorException) e;
            }
        }
        onFail(exception);
    }

    @Override
    public void onNext(T t) {
        // The indicator is hidden here, so a subclass override of onNext that skips super leaves
        // it showing.
        if (presenter.isViewAttached()&&view!=null) {
            view.hideLoading();
        }
    }

    protected void onFail(NetErrorException e) {


        // The toast runs before the attach check, so it can fire even when the view is detached.
        if(isShowLoading)view.toast(e.getMessage());
        // An error of type 401 clears the stored user and asks for login instead of reaching
        // view.onError.
        if (presenter.isViewAttached() && view != null) {
            view.hideLoading();
            // 401: login expired
            if (e.getErrorType() == 401) {
                view.clearUserInfo();
                view.needLogin();
            }else{
                view.onError(e);
            }
        }

    }

    @Override
    public void onComplete() {
        Log.e("Subsriber", "onComplete");
        // Hiding again after onNext does no harm and covers streams that complete without
        // emitting.
        if (presenter.isViewAttached()  && view!=null) {
            view.hideLoading();
        }
    }
}
