/*
 * Butter Knife binding that assigns FragmentTravelPhotos' search text, grid and refresh layout
 * from the inflated layout, then clears them on unbind.
 */
package com.ixderel.fhy.app.act.main.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.fhy.R;

public class FragmentTravelPhotos_ViewBinding implements Unbinder {
  private FragmentTravelPhotos target;

  @UiThread
  public FragmentTravelPhotos_ViewBinding(FragmentTravelPhotos target, View source) {
    this.target = target;

    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentTravelPhotos target = this.target;
    // A null `target` means `unbind` already ran; clearing it first makes any repeat call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearch = null;
    target.recycleView = null;
    target.refreshlayout = null;
  }
}
