/*
 * Connects FoodBuyDetailMainActivity's title, tab layout and view pager fields to views found by
 * id, and wires its back view to onViewClicked. Each lookup fails at once if the view is missing
 * or has the wrong type. The back view is kept in a field so unbind can remove its listener.
 * unbind clears the target and every field, and it throws if it is called a second time.
 */
package com.ixderel.fhy.app.act.main.ui.food;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixderel.fhy.R;

public class FoodBuyDetailMainActivity_ViewBinding implements Unbinder {
  private FoodBuyDetailMainActivity target;

  private View view7f090060;

  @UiThread
  public FoodBuyDetailMainActivity_ViewBinding(FoodBuyDetailMainActivity target) {
    // Looks views up from the window's decor view, so the content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodBuyDetailMainActivity_ViewBinding(final FoodBuyDetailMainActivity target,
      View source) {
    this.target = target;

    View view;
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    // Kept only so unbind can detach the listener later.
    view7f090060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // onViewClicked takes no argument here, because back is the only view wired to it.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodBuyDetailMainActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields releases the views once the screen is torn down.
    target.pageTitle = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listener drops the reference the listener holds to the activity.
    view7f090060.setOnClickListener(null);
    view7f090060 = null;
  }
}
