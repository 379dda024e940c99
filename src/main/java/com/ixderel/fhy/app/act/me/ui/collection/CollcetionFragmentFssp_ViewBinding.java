/*
 * Connects the video fragment's RecyclerView and SmartRefreshLayout fields to views found under a
 * given root view, and releases them again on unbind.
 */
package com.ixderel.fhy.app.act.me.ui.collection;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.fhy.R;

public class CollcetionFragmentFssp_ViewBinding implements Unbinder {
  private CollcetionFragmentFssp target;

  public CollcetionFragmentFssp_ViewBinding(CollcetionFragmentFssp target, View source) {
    this.target = target;

    // Throws if the id is missing or has the wrong type, so a layout without these views fails
    // when it is bound.
    target.orderRecyclerView = Utils.findRequiredViewAsType(source, R.id.orderRecyclerView, "field 'orderRecyclerView'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CollcetionFragmentFssp target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call hit the exception above.
    this.target = null;

    target.orderRecyclerView = null;
    target.refreshlayout = null;
  }
}
