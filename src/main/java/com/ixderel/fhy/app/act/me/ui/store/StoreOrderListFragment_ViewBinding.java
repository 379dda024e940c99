/*
 * Links a StoreOrderListFragment's RecyclerView and SmartRefreshLayout fields to the views with
 * matching IDs in the given root, and clears them again on unbind.
 */
package com.ixderel.fhy.app.act.me.ui.store;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.fhy.R;

public class StoreOrderListFragment_ViewBinding implements Unbinder {
    private StoreOrderListFragment target;

    public StoreOrderListFragment_ViewBinding(StoreOrderListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the view is missing or of another type; the field name
        // in the message identifies which one.
        target.orderRecyclerView = Utils.findRequiredViewAsType(source, R.id.orderRecyclerView, "field 'orderRecyclerView'", RecyclerView.class);
        target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        StoreOrderListFragment target = this.target;
        // A second unbind is rejected, because target was already set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.orderRecyclerView = null;
        target.refreshlayout = null;
    }
}
