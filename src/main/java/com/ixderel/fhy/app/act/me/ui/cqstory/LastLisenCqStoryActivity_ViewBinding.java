/*
 * Binds the listening history screen's back button, title, list and refresh layout to the
 * activity's fields, and sends back clicks to onViewClicked. unbind clears those fields and the
 * listener and throws if called a second time.
 */
package com.ixderel.fhy.app.act.me.ui.cqstory;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.fhy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LastLisenCqStoryActivity_ViewBinding implements Unbinder {
  private LastLisenCqStoryActivity target;

  private View viewBack;

  public LastLisenCqStoryActivity_ViewBinding(LastLisenCqStoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LastLisenCqStoryActivity_ViewBinding(final LastLisenCqStoryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageButton.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target method takes no arguments, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LastLisenCqStoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.pageTitle = null;
    target.recyclerView = null;
    target.refreshlayout = null;

    // Removing the listener drops the callback's reference to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
