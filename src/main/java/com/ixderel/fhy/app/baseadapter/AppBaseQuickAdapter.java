package com.ixderel.fhy.app.baseadapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Row adapter of the app's lists, with one row layout per adapter.
 */
public abstract class AppBaseQuickAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public AppBaseQuickAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    /**
     * Shows the given list in place of the current rows; a null list shows none.
     */
    public void resetData(@Nullable List<T> data) {
        setNewData(data == null ? new ArrayList<>() : data);
    }

    public void clear() {
        getData().clear();
        notifyDataSetChanged();
    }
}
