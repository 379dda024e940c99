/*
 * Contract that presenters use to drive a screen: loading state, errors, login handling,
 * subscription lifetime and short messages, implemented by the MVP activity and fragment bases.
 */
package com.ixderel.fhy.app.base;

import com.ixderel.fhy.net.error.exception.NetErrorException;
import com.uber.autodispose.AutoDisposeConverter;

import io.reactivex.disposables.Disposable;

public interface BaseView {
    void showLoading();
    void hideLoading();
    void onError(NetErrorException e);
    void needLogin();
    void clearUserInfo();
    void bindDispos(Disposable disposable);
    <T> AutoDisposeConverter<T> bindAutoDispose();
    void toast(String message);



}
