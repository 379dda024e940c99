/*
 * Binds MyCollectionActivity's title, tab and pager views, and sends clicks on the back view to
 * onViewClicked. unbind undoes both the field assignments and the click listener.
 */
package com.ixderel.fhy.app.act.me.ui.collection;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixderel.fhy.R;

public class MyCollectionActivity_ViewBinding implements Unbinder {
  private MyCollectionActivity target;

  /**
   * Kept so that unbind can remove the click listener installed on it.
   */
  private View backView;

  public MyCollectionActivity_ViewBinding(MyCollectionActivity target) {
    // Without an explicit root, views are looked up under the window's decor view, so this only
    // succeeds once the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public MyCollectionActivity_ViewBinding(final MyCollectionActivity target, View source) {
    this.target = target;

    View view;
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap on
    // back calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyCollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw the exception above.
    this.target = null;

    target.pageTitle = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listener stops it from holding on to the activity through the captured target
    // after unbinding.
    backView.setOnClickListener(null);
    backView = null;
  }
}
