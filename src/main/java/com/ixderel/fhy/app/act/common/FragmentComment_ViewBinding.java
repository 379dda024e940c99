/*
 * Binds FragmentComment's views from its inflated layout. It finds the list, the refresh layout
 * and the write button by id, and sends clicks on the button to onViewClicked through a listener
 * that drops rapid repeat clicks. unbind clears those fields and the listener, and it may be
 * called only once.
 */
package com.ixderel.fhy.app.act.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.fhy.R;

public class FragmentComment_ViewBinding implements Unbinder {
  private FragmentComment target;

  /**
   * Held only so that unbind can remove the click listener from the write button.
   */
  private View view7f0900e0;

  @UiThread
  public FragmentComment_ViewBinding(final FragmentComment target, View source) {
    this.target = target;

    View view;
    target.commentView = Utils.findRequiredViewAsType(source, R.id.comment, "field 'commentView'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.edit, "field 'edit' and method 'onViewClicked'");
    target.edit = Utils.castView(view, R.id.edit, "field 'edit'", TextView.class);
    view7f0900e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentComment target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentView = null;
    target.refreshlayout = null;
    target.edit = null;

    view7f0900e0.setOnClickListener(null);
    view7f0900e0 = null;
  }
}
