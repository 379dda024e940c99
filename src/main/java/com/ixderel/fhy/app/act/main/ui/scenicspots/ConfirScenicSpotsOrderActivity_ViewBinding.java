/*
 * Wires the scenic spot order screen's fields and clicks to its layout. The constructor looks up
 * 17 views and checks each one's type. Fifteen are display or input fields. Two checkboxes, wx_pay
 * and alpay, are both fields and click targets. Ten ids get debouncing listeners that all forward
 * to onViewClicked. Those ten views are kept so unbind can detach them, and unbind clears all 17
 * fields on its one allowed call.
 */
package com.ixderel.fhy.app.act.main.ui.scenicspots;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.fhy.R;

public class ConfirScenicSpotsOrderActivity_ViewBinding implements Unbinder {
  private ConfirScenicSpotsOrderActivity target;

  /**
   * These ten views are held only so unbind can remove their listeners. Eight of them have no
   * field on the activity.
   */
  private View viewAlpay;

  private View viewBack;

  private View viewLayUseDate;

  private View viewTvReduce;

  private View viewTvAdd;

  private View viewLayCoupon;

  private View viewLayWx;

  private View viewWxPay;

  private View viewLayAli;

  private View viewBuy;

  public ConfirScenicSpotsOrderActivity_ViewBinding(ConfirScenicSpotsOrderActivity target) {
    // Uses the window's decor view as the search root, covering the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  public ConfirScenicSpotsOrderActivity_ViewBinding(final ConfirScenicSpotsOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails, with the field named in its message, if the id is missing or the
    // view is not the stated type.
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.goodsTitle = Utils.findRequiredViewAsType(source, R.id.goodsTitle, "field 'goodsTitle'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.priceOld = Utils.findRequiredViewAsType(source, R.id.price_old, "field 'priceOld'", TextView.class);
    // The old-price row is bound as a RelativeLayout, so the layout must declare that exact type
    // there.
    target.layPriceOld = Utils.findRequiredViewAsType(source, R.id.lay_price_old, "field 'layPriceOld'", RelativeLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.useDate = Utils.findRequiredViewAsType(source, R.id.use_date, "field 'useDate'", TextView.class);
    target.userTips = Utils.findRequiredViewAsType(source, R.id.user_tips, "field 'userTips'", TextView.class);
    // The three inputs for name, ID code and phone are bound as EditText.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.idCode = Utils.findRequiredViewAsType(source, R.id.id_code, "field 'idCode'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.numSum = Utils.findRequiredViewAsType(source, R.id.num_sum, "field 'numSum'", TextView.class);
    target.priceSumTotal = Utils.findRequiredViewAsType(source, R.id.price_sum_total, "field 'priceSumTotal'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    // One lookup serves the field and the click, and castView checks that the view is a CheckBox.
    view = Utils.findRequiredView(source, R.id.wx_pay, "field 'wxPay' and method 'onViewClicked'");
    target.wxPay = Utils.castView(view, R.id.wx_pay, "field 'wxPay'", CheckBox.class);
    viewWxPay = view;
    // Clicking a CheckBox toggles it before the listener runs, so onViewClicked sees the new
    // checked state.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The alpay checkbox is wired the same way as wx_pay: one lookup for both the field and the
    // click.
    view = Utils.findRequiredView(source, R.id.alpay, "field 'alpay' and method 'onViewClicked'");
    target.alpay = Utils.castView(view, R.id.alpay, "field 'alpay'", CheckBox.class);
    viewAlpay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, the views are click-only. Each still fails the lookup if its id is missing.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_use_date, "method 'onViewClicked'");
    viewLayUseDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Reduce and add both reach the same handler, which gets the clicked view to tell them apart
    // by id.
    view = Utils.findRequiredView(source, R.id.tv_reduce, "method 'onViewClicked'");
    viewTvReduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    viewTvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_coupon, "method 'onViewClicked'");
    viewLayCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The lay_wx and lay_ali rows are separate click targets from the wx_pay and alpay boxes.
    // Clicks on both rows and boxes arrive at onViewClicked.
    view = Utils.findRequiredView(source, R.id.lay_wx, "method 'onViewClicked'");
    viewLayWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_ali, "method 'onViewClicked'");
    viewLayAli = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The debouncing wrapper drops a quick second tap on buy before it reaches the handler.
    view = Utils.findRequiredView(source, R.id.buy, "method 'onViewClicked'");
    viewBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirScenicSpotsOrderActivity target = this.target;
    // A second call throws, so the holder of this binding must unbind it only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, all 17 fields are null, and the activity holds none of the views.
    target.pageTitle = null;
    target.img = null;
    target.goodsTitle = null;
    target.price = null;
    target.priceOld = null;
    target.layPriceOld = null;
    target.tvNum = null;
    target.useDate = null;
    target.userTips = null;
    target.name = null;
    target.idCode = null;
    target.phone = null;
    target.numSum = null;
    target.priceSumTotal = null;
    target.tvCoupon = null;
    target.wxPay = null;
    target.alpay = null;

    // Listeners are removed in a different order than they were set, but each of the ten is
    // cleared once, and the order does not matter.
    viewAlpay.setOnClickListener(null);
    viewAlpay = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewLayUseDate.setOnClickListener(null);
    viewLayUseDate = null;
    viewTvReduce.setOnClickListener(null);
    viewTvReduce = null;
    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
    viewLayCoupon.setOnClickListener(null);
    viewLayCoupon = null;
    viewLayWx.setOnClickListener(null);
    viewLayWx = null;
    viewWxPay.setOnClickListener(null);
    viewWxPay = null;
    viewLayAli.setOnClickListener(null);
    viewLayAli = null;
    viewBuy.setOnClickListener(null);
    viewBuy = null;
  }
}
