/*
 * Binds the food list screen's header, filter tabs, list, refresh layout and filter panel to
 * FoodMainActivity fields, as a Butter Knife Unbinder. Clicks on back and iv_right go to
 * onViewClicked, and the type, area and distance tabs go to onSelectViewClick. Each goes through a
 * debouncing listener, and the view is also kept in a private field. unbind clears all eleven
 * activity fields and the five stored listeners, and may be called only once.
 */
package com.ixderel.fhy.app.act.main.ui.food;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.fhy.R;

public class FoodMainActivity_ViewBinding implements Unbinder {
  private FoodMainActivity target;

  /**
   * Clickable views kept only so that unbind can remove their listeners.
   */
  private View backView;

  private View ivRightView;

  private View typeView;

  private View areaView;

  private View distanceView;

  public FoodMainActivity_ViewBinding(FoodMainActivity target) {
    // Searches the whole window decor view, so the ids are only found once the content layout has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  public FoodMainActivity_ViewBinding(final FoodMainActivity target, View source) {
    this.target = target;

    View view;
    // Fetched untyped first because the same view feeds both the typed field and the listener. A
    // missing id or a wrong type throws, with the description string in the message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageButton.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three filter tabs share onSelectViewClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.type, "field 'type' and method 'onSelectViewClick'");
    target.type = Utils.castView(view, R.id.type, "field 'type'", TextView.class);
    typeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.area, "field 'area' and method 'onSelectViewClick'");
    target.area = Utils.castView(view, R.id.area, "field 'area'", TextView.class);
    areaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.distance, "field 'distance' and method 'onSelectViewClick'");
    target.distance = Utils.castView(view, R.id.distance, "field 'distance'", TextView.class);
    distanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectViewClick(p0);
      }
    });
    // The views bound from here on are for field access only and get no listener from this class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    target.select1 = Utils.findRequiredViewAsType(source, R.id.select1, "field 'select1'", RecyclerView.class);
    target.select2 = Utils.findRequiredViewAsType(source, R.id.select2, "field 'select2'", RecyclerView.class);
    target.laySelect = Utils.findRequiredViewAsType(source, R.id.lay_select, "field 'laySelect'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FoodMainActivity target = this.target;
    // target is nulled before the fields, so any later unbind call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.pageTitle = null;
    target.ivRight = null;
    target.type = null;
    target.area = null;
    target.distance = null;
    target.recyclerView = null;
    target.refreshlayout = null;
    target.select1 = null;
    target.select2 = null;
    target.laySelect = null;

    // Clearing the listeners drops the reference each anonymous listener holds to the captured
    // activity.
    backView.setOnClickListener(null);
    backView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    typeView.setOnClickListener(null);
    typeView = null;
    areaView.setOnClickListener(null);
    areaView = null;
    distanceView.setOnClickListener(null);
    distanceView = null;
  }
}
