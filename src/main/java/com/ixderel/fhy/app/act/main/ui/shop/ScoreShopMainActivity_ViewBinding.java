/*
 * Wires the score shop screen's views to its fields and its four clickable views to onViewClicked,
 * then undoes both in unbind. The constructor looks up each view by id under the given root and
 * fails when a required one is absent or of the wrong type. The description string names the field
 * in that error. Click views are kept in their own fields because unbind must detach their
 * listeners after the target's fields are nulled.
 */
package com.ixderel.fhy.app.act.main.ui.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.fhy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ScoreShopMainActivity_ViewBinding implements Unbinder {
  private ScoreShopMainActivity target;

  private View viewBack;

  private View viewAll;

  private View viewSellnum;

  private View viewPrice;

  public ScoreShopMainActivity_ViewBinding(ScoreShopMainActivity target) {
    // The one-argument form binds against the window's decor view, so the whole activity layout is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  public ScoreShopMainActivity_ViewBinding(final ScoreShopMainActivity target, View source) {
    this.target = target;

    View view;
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    target.laberRecyclerView = Utils.findRequiredViewAsType(source, R.id.laber_recyclerView, "field 'laberRecyclerView'", RecyclerView.class);
    // Uses an untyped lookup plus castView because the same view is needed both as the field and
    // as the click source.
    view = Utils.findRequiredView(source, R.id.all, "field 'all' and method 'onViewClicked'");
    target.all = Utils.castView(view, R.id.all, "field 'all'", TextView.class);
    viewAll = view;
    // The debouncing listener drops a repeat click that lands in the same main-thread cycle as the
    // first, so a quick double tap on a sort tab sends one query.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sellnum, "field 'sellnum' and method 'onViewClicked'");
    target.sellnum = Utils.castView(view, R.id.sellnum, "field 'sellnum'", TextView.class);
    viewSellnum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.price, "field 'price' and method 'onViewClicked'");
    target.price = Utils.castView(view, R.id.price, "field 'price'", TextView.class);
    viewPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.priceSourt = Utils.findRequiredViewAsType(source, R.id.price_sourt, "field 'priceSourt'", ImageView.class);
    target.mDataRecyclerView = Utils.findRequiredViewAsType(source, R.id.mDataRecyclerView, "field 'mDataRecyclerView'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    // The back view has no field in the activity. It is looked up only to route its clicks.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScoreShopMainActivity target = this.target;
    // target is cleared right after this check, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageTitle = null;
    target.search = null;
    target.laberRecyclerView = null;
    target.all = null;
    target.sellnum = null;
    target.price = null;
    target.priceSourt = null;
    target.mDataRecyclerView = null;
    target.refreshlayout = null;

    // Removing the listeners stops the views from holding the activity through the callbacks.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewAll.setOnClickListener(null);
    viewAll = null;
    viewSellnum.setOnClickListener(null);
    viewSellnum = null;
    viewPrice.setOnClickListener(null);
    viewPrice = null;
  }
}
