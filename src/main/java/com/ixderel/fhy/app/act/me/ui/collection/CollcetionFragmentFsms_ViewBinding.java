/*
 * Butter Knife binding for CollcetionFragmentFsms. The constructor looks up orderRecyclerView and
 * refreshlayout in the root view and assigns them to the fragment, throwing if either id is absent
 * or has another type. unbind clears both fields and the stored target.
 */
package com.ixderel.fhy.app.act.me.ui.collection;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.fhy.R;

public class CollcetionFragmentFsms_ViewBinding implements Unbinder {
  private CollcetionFragmentFsms target;

  public CollcetionFragmentFsms_ViewBinding(CollcetionFragmentFsms target, View source) {
    this.target = target;

    target.orderRecyclerView = Utils.findRequiredViewAsType(source, R.id.orderRecyclerView, "field 'orderRecyclerView'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CollcetionFragmentFsms target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderRecyclerView = null;
    target.refreshlayout = null;
  }
}
