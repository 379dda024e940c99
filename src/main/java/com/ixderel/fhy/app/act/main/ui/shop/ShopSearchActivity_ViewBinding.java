/*
 * Wires the activity's views for ButterKnife. The constructor looks up each required view by id,
 * stores it in the matching activity field, and gives the eight clickable ids a debouncing
 * listener that forwards to onViewClicked. References to those clickable views are kept so that
 * unbind can detach their listeners. unbind clears the fields and listeners and may run only once.
 */
package com.ixderel.fhy.app.act.main.ui.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.fhy.R;

public class ShopSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also serves as the guard against a second unbind.
   */
  private ShopSearchActivity target;

  /**
   * Clickable views are held here because search_bt, top and clearhis have no activity field, so
   * this is the only way unbind can reach them.
   */
  private View backView;
  private View allView;
  private View sellnumView;
  private View priceView;
  private View freeSealView;
  private View searchBtView;
  private View topView;
  private View clearHisView;

  public ShopSearchActivity_ViewBinding(ShopSearchActivity target) {
    // Binds against the window's decor view, so it must run after the content layout is set; a
    // missing id makes the lookup fail at once.
    this(target, target.getWindow().getDecorView());
  }

  public ShopSearchActivity_ViewBinding(final ShopSearchActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the view is
    // missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageButton.class);
    backView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has posted its reset,
    // so a double tap does not start two searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // search, priceSourt, the three lists, the refresh layout, the scroll view and the tag layout
    // are bound as fields only, with no listener.
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.all, "field 'all' and method 'onViewClicked'");
    target.all = Utils.castView(view, R.id.all, "field 'all'", TextView.class);
    allView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sellnum, "field 'sellnum' and method 'onViewClicked'");
    target.sellnum = Utils.castView(view, R.id.sellnum, "field 'sellnum'", TextView.class);
    sellnumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.price, "field 'price' and method 'onViewClicked'");
    target.price = Utils.castView(view, R.id.price, "field 'price'", TextView.class);
    priceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.priceSourt = Utils.findRequiredViewAsType(source, R.id.price_sourt, "field 'priceSourt'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.free_seal, "field 'freeSeal' and method 'onViewClicked'");
    target.freeSeal = Utils.castView(view, R.id.free_seal, "field 'freeSeal'", TextView.class);
    freeSealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDataRecyclerView = Utils.findRequiredViewAsType(source, R.id.mDataRecyclerView, "field 'mDataRecyclerView'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.recycleViewHis = Utils.findRequiredViewAsType(source, R.id.recycleViewHis, "field 'recycleViewHis'", RecyclerView.class);
    target.recycleViewHot = Utils.findRequiredViewAsType(source, R.id.recycleViewHot, "field 'recycleViewHot'", RecyclerView.class);
    target.laySearchTag = Utils.findRequiredViewAsType(source, R.id.lay_search_tag, "field 'laySearchTag'", LinearLayout.class);
    // search_bt, top and clearhis get only a click listener and no field.
    view = Utils.findRequiredView(source, R.id.search_bt, "method 'onViewClicked'");
    searchBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top, "method 'onViewClicked'");
    topView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clearhis, "method 'onViewClicked'");
    clearHisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopSearchActivity target = this.target;
    // A second call throws, because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.search = null;
    target.all = null;
    target.sellnum = null;
    target.price = null;
    target.priceSourt = null;
    target.freeSeal = null;
    target.mDataRecyclerView = null;
    target.refreshlayout = null;
    target.scrollView = null;
    target.recycleViewHis = null;
    target.recycleViewHot = null;
    target.laySearchTag = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    backView.setOnClickListener(null);
    backView = null;
    allView.setOnClickListener(null);
    allView = null;
    sellnumView.setOnClickListener(null);
    sellnumView = null;
    priceView.setOnClickListener(null);
    priceView = null;
    freeSealView.setOnClickListener(null);
    freeSealView = null;
    searchBtView.setOnClickListener(null);
    searchBtView = null;
    topView.setOnClickListener(null);
    topView = null;
    clearHisView.setOnClickListener(null);
    clearHisView = null;
  }
}
