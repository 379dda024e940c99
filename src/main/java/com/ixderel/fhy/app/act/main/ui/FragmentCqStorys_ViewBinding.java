/*
 * Binds the seven views of the story tab into the fragment and routes clicks on the search icon to
 * onViewClicked. The icon's view is also kept so unbind can detach its listener before the fields
 * are cleared.
 */
package com.ixderel.fhy.app.act.main.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.fhy.R;

public class FragmentCqStorys_ViewBinding implements Unbinder {
  private FragmentCqStorys target;

  /**
   * Kept apart from target.ivRight because unbind nulls the target's fields but still has to
   * remove this listener.
   */
  private View ivRightView;

  public FragmentCqStorys_ViewBinding(final FragmentCqStorys target, View source) {
    this.target = target;

    View view;
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    target.titleRecycleView = Utils.findRequiredViewAsType(source, R.id.title_recycleView, "field 'titleRecycleView'", RecyclerView.class);
    // The message names both the field and the click method, since this one view serves both.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    // ButterKnife's debouncing listener collapses near-simultaneous clicks into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageButton.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FragmentCqStorys target = this.target;
    // A second unbind fails here, because the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.pageTitle = null;
    target.titleRecycleView = null;
    target.ivRight = null;
    target.back = null;
    target.refreshlayout = null;
    target.viewPager = null;

    // Detaches the click handler so the view no longer holds a reference back to the fragment.
    ivRightView.setOnClickListener(null);
    ivRightView = null;
  }
}
