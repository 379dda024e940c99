/*
 * Connects MyCouponActivity's fields and click handler to its layout. The constructor assigns the
 * title, list and refresh layout found by id. It then points the back and get_coupon views at
 * onViewClicked through debouncing listeners. unbind nulls the fields and removes both listeners,
 * and a second call throws IllegalStateException.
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

public class MyCouponActivity_ViewBinding implements Unbinder {
  private MyCouponActivity target;

  /**
   * Back view, kept so unbind can remove its listener.
   */
  private View view2131296352;

  /**
   * get_coupon view, kept for the same reason.
   */
  private View view2131296523;

  public MyCouponActivity_ViewBinding(MyCouponActivity target) {
    // Without an explicit source view, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyCouponActivity_ViewBinding(final MyCouponActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has another type. The quoted text names the field in
    // the message.
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296352 = view;
    // Both listeners forward to the same onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_coupon, "method 'onViewClicked'");
    view2131296523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyCouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a repeated unbind hits the check above instead of touching cleared views.
    this.target = null;

    target.pageTitle = null;
    target.recyclerView = null;
    target.refreshlayout = null;

    // Removing the listeners stops the views from calling into the finished activity.
    view2131296352.setOnClickListener(null);
    view2131296352 = null;
    view2131296523.setOnClickListener(null);
    view2131296523 = null;
  }
}
