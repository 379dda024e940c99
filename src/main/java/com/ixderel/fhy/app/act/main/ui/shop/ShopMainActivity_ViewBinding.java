/*
 * Binds the activity's view fields to views looked up by id and routes clicks on nine views to
 * ShopMainActivity.onViewClicked. The one-argument constructor searches from the window's decor
 * view, while the two-argument one does the lookups and casts each view to its field type. Each
 * clickable view is also kept in a private field so that unbind can detach its listener. unbind
 * nulls the activity's fields and may run only once.
 */
package com.ixderel.fhy.app.act.main.ui.shop;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.fhy.R;

public class ShopMainActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, where null marks the bindings as already cleared.
   */
  private ShopMainActivity target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners. There are nine of
   * them, one per click target.
   */
  private View view7f090060;

  private View view7f09025d;

  private View view7f090282;

  private View view7f090055;

  private View view7f090274;

  private View view7f090222;

  private View view7f090108;

  private View view7f0902e0;

  private View view7f090256;

  public ShopMainActivity_ViewBinding(ShopMainActivity target) {
    // The activity's content view must already be set, because every lookup starts from the decor
    // view and a required view that is missing fails the binding.
    this(target, target.getWindow().getDecorView());
  }

  public ShopMainActivity_ViewBinding(final ShopMainActivity target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the error raised when the view is missing or has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageButton.class);
    view7f090060 = view;
    // A debouncing listener ignores repeat clicks that arrive before the previous click has been
    // dispatched, so a fast double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", TextView.class);
    view7f09025d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shoppingcar, "field 'shoppingcar' and method 'onViewClicked'");
    target.shoppingcar = Utils.castView(view, R.id.shoppingcar, "field 'shoppingcar'", ImageView.class);
    view7f090282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler need no stored reference, so the lookup and the cast are done
    // in one call.
    target.searchhot = Utils.findRequiredViewAsType(source, R.id.searchhot, "field 'searchhot'", RecyclerView.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.all, "field 'all' and method 'onViewClicked'");
    target.all = Utils.castView(view, R.id.all, "field 'all'", TextView.class);
    view7f090055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sellnum, "field 'sellnum' and method 'onViewClicked'");
    target.sellnum = Utils.castView(view, R.id.sellnum, "field 'sellnum'", TextView.class);
    view7f090274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.price, "field 'price' and method 'onViewClicked'");
    target.price = Utils.castView(view, R.id.price, "field 'price'", TextView.class);
    view7f090222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.priceSourt = Utils.findRequiredViewAsType(source, R.id.price_sourt, "field 'priceSourt'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.free_seal, "field 'freeSeal' and method 'onViewClicked'");
    target.freeSeal = Utils.castView(view, R.id.free_seal, "field 'freeSeal'", TextView.class);
    view7f090108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDataRecyclerView = Utils.findRequiredViewAsType(source, R.id.mDataRecyclerView, "field 'mDataRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.top, "field 'top' and method 'onViewClicked'");
    target.top = Utils.castView(view, R.id.top, "field 'top'", ImageView.class);
    view7f0902e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAllCount = Utils.findRequiredViewAsType(source, R.id.tv_all_count, "field 'tvAllCount'", TextView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    target.shopBanner = Utils.findRequiredViewAsType(source, R.id.shop_banner, "field 'shopBanner'", ViewPager.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // score_shop has no activity field. Only its listener is wired and kept, which is why its
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.score_shop, "method 'onViewClicked'");
    view7f090256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopMainActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, any activity code that touches these fields will hit null.
    target.back = null;
    target.search = null;
    target.shoppingcar = null;
    target.searchhot = null;
    target.layoutTop = null;
    target.all = null;
    target.sellnum = null;
    target.price = null;
    target.priceSourt = null;
    target.freeSeal = null;
    target.mDataRecyclerView = null;
    target.top = null;
    target.tvAllCount = null;
    target.refreshlayout = null;
    target.shopBanner = null;
    target.scrollView = null;

    // Clearing each listener stops the views from calling back into the released activity.
    view7f090060.setOnClickListener(null);
    view7f090060 = null;
    view7f09025d.setOnClickListener(null);
    view7f09025d = null;
    view7f090282.setOnClickListener(null);
    view7f090282 = null;
    view7f090055.setOnClickListener(null);
    view7f090055 = null;
    view7f090274.setOnClickListener(null);
    view7f090274 = null;
    view7f090222.setOnClickListener(null);
    view7f090222 = null;
    view7f090108.setOnClickListener(null);
    view7f090108 = null;
    view7f0902e0.setOnClickListener(null);
    view7f0902e0 = null;
    view7f090256.setOnClickListener(null);
    view7f090256 = null;
  }
}
