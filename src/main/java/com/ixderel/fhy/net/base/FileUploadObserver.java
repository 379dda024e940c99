/*
 * Observer for file uploads that shows loading while the request runs and hides it on success,
 * failure or completion. The subclass supplies success, failure and percentage callbacks.
 * UploadFileRequestBody feeds byte counts into onProgressChange, which converts them to a
 * percentage for onProgress.
 */
package com.ixderel.fhy.net.base;

import com.ixderel.fhy.app.base.BasePresenter;
import com.ixderel.fhy.app.base.BaseView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 描述：这是文件上传的观察者
 */
public abstract class FileUploadObserver<T> implements Observer<T> {


    private BaseView view;
    private BasePresenter presenter;

    public FileUploadObserver(BaseView view, BasePresenter presenter) {
        this.view = view;
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Keeping the Disposable in the view lets it cancel the upload.
        view.bindDispos(d);
        if (presenter.isViewAttached() && view != null) {
            view.showLoading();
        }

    }

    @Override
    public void onNext(T t) {
        // The success callback runs before the indicator is hidden.
        onUpLoadSuccess(t);
        if (presenter.isViewAttached() && view != null) {
            view.hideLoading();
        }
    }

    @Override
    public void onError(Throwable e) {
        // The raw Throwable reaches the subclass unmapped, unlike ApiSubscriber's onError.
        onUpLoadFail(e);
        if (presenter.isViewAttached() && view != null) {
            view.hideLoading();
        }
    }

    @Override
    public void onComplete() {
        if (presenter.isViewAttached() && view != null) {
            view.hideLoading();
        }

    }

    /**
     * 上传成功的回调
     *
     * @param t
     */
    public abstract void onUpLoadSuccess(T t);

    /**
     * 上传失败回调
     *
     * @param e 异常信息
     */
    public abstract void onUpLoadFail(Throwable e);

    /**
     * 上传进度回调
     *
     * @param percent 上传进度
     */
    public abstract void onProgress(int percent);

    /**
     * 上传总进度的回调
     *
     * @param currentLength 当前上传长度
     * @param totalLength   文件总长度
     */
    public void onProgressChange(long currentLength, long totalLength) {
        // Whole-number percentage, rounded down: 512 of 2048 bytes gives 51200 / 2048 = 25.
        onProgress((int) (currentLength * 100 / totalLength));
    }

}
