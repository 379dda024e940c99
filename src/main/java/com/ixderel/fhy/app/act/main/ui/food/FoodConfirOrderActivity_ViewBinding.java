/*
 * Connects the order-confirmation activity's fields and click handler to its inflated layout, and
 * later disconnects them. The constructor looks up each view by resource id and assigns it to the
 * matching activity field. For nine views it installs a debouncing listener that forwards to the
 * activity's single onViewClicked, which must tell them apart by view id. References to those nine
 * views are kept here so unbind can remove the listeners; unbind also clears every view field it
 * set, and it can run only once per binding.
 */
package com.ixderel.fhy.app.act.main.ui.food;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.fhy.R;

/**
 * Unbinder lets the owner release all of these bindings with one unbind call.
 */
public class FoodConfirOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks a binding that has already
   * been released.
   */
  private FoodConfirOrderActivity target;

  /**
   * Kept only so unbind can detach the click listeners. wxPay and alpay are also stored on the
   * activity as CheckBox fields; the other seven views get a listener only.
   */
  private View wxPayClickView;
  private View alpayClickView;
  private View backClickView;
  private View tvReduceClickView;
  private View tvAddClickView;
  private View layCouponClickView;
  private View layWxClickView;
  private View layAliClickView;
  private View buyClickView;

  /**
   * Uses the window's decor view as the root to search, so it must run after the activity's
   * content view is set, or the required lookups fail.
   */
  public FoodConfirOrderActivity_ViewBinding(FoodConfirOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If a required view is missing from source or has the wrong type, Butterknife throws with the
   * quoted field description, so the layout and the activity fields must stay in step.
   */
  public FoodConfirOrderActivity_ViewBinding(final FoodConfirOrderActivity target, View source) {
    this.target = target;

    View view;
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.goodsTitle = Utils.findRequiredViewAsType(source, R.id.goodsTitle, "field 'goodsTitle'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.down = Utils.findRequiredViewAsType(source, R.id.down, "field 'down'", TextView.class);
    target.priceOld = Utils.findRequiredViewAsType(source, R.id.price_old, "field 'priceOld'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.contact = Utils.findRequiredViewAsType(source, R.id.contact, "field 'contact'", EditText.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", EditText.class);
    // wx_pay is looked up once and used twice: it is cast to CheckBox for the field and given a
    // click listener.
    view = Utils.findRequiredView(source, R.id.wx_pay, "field 'wxPay' and method 'onViewClicked'");
    target.wxPay = Utils.castView(view, R.id.wx_pay, "field 'wxPay'", CheckBox.class);
    wxPayClickView = view;
    // Every listener calls the same onViewClicked with the clicked view; the debouncing base class
    // drops rapid repeat clicks before doClick is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.alpay, "field 'alpay' and method 'onViewClicked'");
    target.alpay = Utils.castView(view, R.id.alpay, "field 'alpay'", CheckBox.class);
    alpayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.numSum = Utils.findRequiredViewAsType(source, R.id.num_sum, "field 'numSum'", TextView.class);
    target.priceSumTotal = Utils.findRequiredViewAsType(source, R.id.price_sum_total, "field 'priceSumTotal'", TextView.class);
    target.payType = Utils.findRequiredViewAsType(source, R.id.payType, "field 'payType'", TextView.class);
    target.layPay = Utils.findRequiredViewAsType(source, R.id.lay_pay, "field 'layPay'", LinearLayout.class);
    target.layPriceOld = Utils.findRequiredViewAsType(source, R.id.lay_price_old, "field 'layPriceOld'", RelativeLayout.class);
    // back, tv_reduce, tv_add, lay_coupon, lay_wx, lay_ali and buy get only a listener and no
    // activity field.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reduce, "method 'onViewClicked'");
    tvReduceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    tvAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_coupon, "method 'onViewClicked'");
    layCouponClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_wx, "method 'onViewClicked'");
    layWxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_ali, "method 'onViewClicked'");
    layAliClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy, "method 'onViewClicked'");
    buyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Reads target and clears it first, so a second call throws instead of touching the activity
   * again.
   */
  @Override
  public void unbind() {
    FoodConfirOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, so the activity holds no views after unbinding.
    target.pageTitle = null;
    target.img = null;
    target.goodsTitle = null;
    target.price = null;
    target.down = null;
    target.priceOld = null;
    target.num = null;
    target.tvNum = null;
    target.tvCoupon = null;
    target.contact = null;
    target.message = null;
    target.wxPay = null;
    target.alpay = null;
    target.numSum = null;
    target.priceSumTotal = null;
    target.payType = null;
    target.layPay = null;
    target.layPriceOld = null;

    // Listeners are removed before the references are dropped. Each anonymous listener captures
    // the activity, so leaving them attached would keep it reachable from the views.
    wxPayClickView.setOnClickListener(null);
    wxPayClickView = null;
    alpayClickView.setOnClickListener(null);
    alpayClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    tvReduceClickView.setOnClickListener(null);
    tvReduceClickView = null;
    tvAddClickView.setOnClickListener(null);
    tvAddClickView = null;
    layCouponClickView.setOnClickListener(null);
    layCouponClickView = null;
    layWxClickView.setOnClickListener(null);
    layWxClickView = null;
    layAliClickView.setOnClickListener(null);
    layAliClickView = null;
    buyClickView.setOnClickListener(null);
    buyClickView = null;
  }
}
