/*
 * Connects GetCouponActivity's fields and click handler to its layout. The constructor looks up
 * the title, list and refresh layout by id and assigns them to the activity. It then wires the
 * back view to onViewClicked through a debouncing click listener. unbind clears all of these, and
 * a second call throws IllegalStateException.
 */
package com.ixderel.fhy.app.act.me.ui.mycoupon;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.fhy.R;

public class GetCouponActivity_ViewBinding implements Unbinder {
  private GetCouponActivity target;

  /**
   * Holds the back view so that unbind can remove its click listener.
   */
  private View view2131296352;

  public GetCouponActivity_ViewBinding(GetCouponActivity target) {
    // With no source view given, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public GetCouponActivity_ViewBinding(final GetCouponActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type fails here. The quoted text names the field in that
    // error.
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296352 = view;
    // The debouncing listener passes clicks to onViewClicked, which closes the screen for the back
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GetCouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind fails the null check above.
    this.target = null;

    target.pageTitle = null;
    target.recyclerView = null;
    target.refreshlayout = null;

    // Detaches the listener so the view no longer calls into the activity.
    view2131296352.setOnClickListener(null);
    view2131296352 = null;
  }
}
