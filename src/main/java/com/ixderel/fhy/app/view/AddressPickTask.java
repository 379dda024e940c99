package com.ixderel.fhy.app.view;

import android.app.Activity;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;

import cn.addapp.pickers.entity.Province;
import cn.addapp.pickers.listeners.OnLinkageListener;
import cn.addapp.pickers.picker.AddressPicker;
import cn.addapp.pickers.util.ConvertUtils;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Reads the provinces, cities and counties from assets/city.json off the main thread, then shows
 * an AddressPicker that reports the choice to the callback.
 */
public class AddressPickTask {
    private final Activity activity;
    private final Callback callback;

    public AddressPickTask(Activity activity, Callback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Starts loading; onAddressInitFailed is called when the file cannot be read or holds no
     * provinces.
     */
    public Disposable execute() {
        return Observable.fromCallable(() -> {
            String json = ConvertUtils.toString(activity.getAssets().open("city.json"));
            return new ArrayList<>(JSON.parseArray(json, Province.class));
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(provinces -> {
                    if (provinces.isEmpty()) {
                        callback.onAddressInitFailed();
                        return;
                    }
                    AddressPicker picker = new AddressPicker(activity, provinces);
                    picker.setOnLinkageListener(callback);
                    picker.show();
                }, e -> callback.onAddressInitFailed());
    }

    /**
     * The picked province, city and county, or the failure to load them.
     */
    public interface Callback extends OnLinkageListener {
        void onAddressInitFailed();
    }
}
