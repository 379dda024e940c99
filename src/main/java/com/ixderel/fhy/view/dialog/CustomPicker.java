package com.ixderel.fhy.view.dialog;

import android.app.Activity;

import cn.addapp.pickers.picker.SinglePicker;

/**
 * Single-wheel picker over a few text choices (e.g. sex), with a title.
 */
public class CustomPicker extends SinglePicker<String> {

    public CustomPicker(Activity activity, String[] items, String title) {
        super(activity, items);
        setTitleText(title);
    }
}
