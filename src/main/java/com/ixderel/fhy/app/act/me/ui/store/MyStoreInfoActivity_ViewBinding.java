/*
 * Connects MyStoreInfoActivity's annotated view fields and its onViewClicked handler to the views
 * of its layout. The constructor finds each id under the source view, casts it, and stores it on
 * the activity. Six views (tv_state, back, all, nopay, finish, add) get a listener that forwards
 * to onViewClicked, and each is also held in a field here. unbind undoes both steps and may run
 * only once per binding.
 */
package com.ixderel.fhy.app.act.me.ui.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.fhy.R;
import com.ixderel.fhy.view.CircleImageView;

public class MyStoreInfoActivity_ViewBinding implements Unbinder {
  private MyStoreInfoActivity target;

  /**
   * Holds the views that received click listeners so that unbind can detach them.
   */
  private View view7f090311;

  private View view7f090060;

  private View view7f090055;

  private View view7f0901e8;

  private View view7f0900fa;

  private View view7f090048;

  public MyStoreInfoActivity_ViewBinding(MyStoreInfoActivity target) {
    // With no root given, the window's decor view is searched, which covers the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public MyStoreInfoActivity_ViewBinding(final MyStoreInfoActivity target, View source) {
    this.target = target;

    // Utils throws IllegalStateException if an id is missing or the view has another type; the
    // quoted text names the field in that message.
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    View view;
    // tv_state is both a bound field and a click target, so it is found once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.tv_state, "field 'tvState' and method 'onViewClicked'");
    target.tvState = Utils.castView(view, R.id.tv_state, "field 'tvState'", TextView.class);
    view7f090311 = view;
    // The debouncing listener ignores a repeat tap that arrives before its reset runs on the main
    // thread, then passes the view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dayOwen = Utils.findRequiredViewAsType(source, R.id.day_owen, "field 'dayOwen'", TextView.class);
    target.totalOwen = Utils.findRequiredViewAsType(source, R.id.total_owen, "field 'totalOwen'", TextView.class);
    target.dayOrder = Utils.findRequiredViewAsType(source, R.id.day_order, "field 'dayOrder'", TextView.class);
    target.allSum = Utils.findRequiredViewAsType(source, R.id.all_sum, "field 'allSum'", TextView.class);
    target.nopaySum = Utils.findRequiredViewAsType(source, R.id.nopay_sum, "field 'nopaySum'", TextView.class);
    target.finishSum = Utils.findRequiredViewAsType(source, R.id.finish_sum, "field 'finishSum'", TextView.class);
    target.goodsRecyclerView = Utils.findRequiredViewAsType(source, R.id.goodsRecyclerView, "field 'goodsRecyclerView'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    // back, all, nopay, finish and add are click targets only, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all, "method 'onViewClicked'");
    view7f090055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nopay, "method 'onViewClicked'");
    view7f0901e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish, "method 'onViewClicked'");
    view7f0900fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add, "method 'onViewClicked'");
    view7f090048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyStoreInfoActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views.
    target.logo = null;
    target.pageTitle = null;
    target.headImg = null;
    target.name = null;
    target.type = null;
    target.tvState = null;
    target.dayOwen = null;
    target.totalOwen = null;
    target.dayOrder = null;
    target.allSum = null;
    target.nopaySum = null;
    target.finishSum = null;
    target.goodsRecyclerView = null;
    target.refreshlayout = null;

    // Removing each listener drops the view's reference back to the activity.
    view7f090311.setOnClickListener(null);
    view7f090311 = null;
    view7f090060.setOnClickListener(null);
    view7f090060 = null;
    view7f090055.setOnClickListener(null);
    view7f090055 = null;
    view7f0901e8.setOnClickListener(null);
    view7f0901e8 = null;
    view7f0900fa.setOnClickListener(null);
    view7f0900fa = null;
    view7f090048.setOnClickListener(null);
    view7f090048 = null;
  }
}
