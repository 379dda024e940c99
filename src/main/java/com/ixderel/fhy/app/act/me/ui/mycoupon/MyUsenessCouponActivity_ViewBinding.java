/*
 * Connects MyUsenessCouponActivity's fields and back button to its layout. The constructor assigns
 * the title, list and refresh layout found by id. It then wires the back view to onViewClicked
 * through a debouncing listener. unbind clears the fields and the listener, and throws
 * IllegalStateException if called twice.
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

public class MyUsenessCouponActivity_ViewBinding implements Unbinder {
  private MyUsenessCouponActivity target;

  /**
   * Back view, held so unbind can detach its listener.
   */
  private View view2131296352;

  public MyUsenessCouponActivity_ViewBinding(MyUsenessCouponActivity target) {
    // Uses the window's decor view as the search root when no view is passed.
    this(target, target.getWindow().getDecorView());
  }

  public MyUsenessCouponActivity_ViewBinding(final MyUsenessCouponActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted field name if the id is missing or the view is of another type.
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296352 = view;
    // Clicks on the back view reach onViewClicked, which finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyUsenessCouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind throws instead of running again.
    this.target = null;

    target.pageTitle = null;
    target.recyclerView = null;
    target.refreshlayout = null;

    // Removes the listener so the back view stops referring to the activity.
    view2131296352.setOnClickListener(null);
    view2131296352 = null;
  }
}
