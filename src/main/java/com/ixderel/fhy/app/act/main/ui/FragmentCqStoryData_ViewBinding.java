/*
 * Binds the list and refresh views from the inflated layout into the fragment's fields, and clears
 * them on unbind.
 */
package com.ixderel.fhy.app.act.main.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.fhy.R;

public class FragmentCqStoryData_ViewBinding implements Unbinder {
  private FragmentCqStoryData target;

  public FragmentCqStoryData_ViewBinding(FragmentCqStoryData target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not of the expected type, and names the
    // field in the message.
    target.dataRecycleView = Utils.findRequiredViewAsType(source, R.id.data_recycleView, "field 'dataRecycleView'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FragmentCqStoryData target = this.target;
    // A second unbind fails here instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dataRecycleView = null;
    target.refreshlayout = null;
  }
}
