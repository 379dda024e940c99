/*
 * Binds OrderMainActivity's title, tab layout and view pager by id and routes clicks on the back
 * view to onViewClicked. Each lookup fails at once if the view is missing or has the wrong type.
 * unbind clears the fields and removes the click listener, and it may run only once.
 */
package com.ixderel.fhy.app.act.order;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixderel.fhy.R;

public class OrderMainActivity_ViewBinding implements Unbinder {
  private OrderMainActivity target;

  private View backView;

  public OrderMainActivity_ViewBinding(OrderMainActivity target) {
    // The one-argument form searches the activity's whole window, using its decor view as the
    // root.
    this(target, target.getWindow().getDecorView());
  }

  public OrderMainActivity_ViewBinding(final OrderMainActivity target, View source) {
    this.target = target;

    View view;
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // DebouncingOnClickListener drops clicks that arrive before its re-enable runs, so a quick
    // double tap calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OrderMainActivity target = this.target;
    // The target is nulled right after this check, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageTitle = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listener drops the back view's reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
