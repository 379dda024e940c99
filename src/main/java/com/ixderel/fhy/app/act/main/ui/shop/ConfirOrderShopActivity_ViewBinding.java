/*
 * Connects ConfirOrderShopActivity's address, goods list, totals and the alpay and wxPay
 * CheckBoxes to their fields, and sends taps on back, buy, lay_address, alpay, lay_ali, wxPay and
 * lay_wx to onViewClicked. alpay and wxPay are both fields and tap sources, so each is looked up
 * once, cast to CheckBox and kept for unbind. Each of them shares onViewClicked with its
 * surrounding layout (lay_ali, lay_wx), and onViewClicked receives the tapped view, so it can tell
 * them apart by id. unbind clears the nine fields and the seven listeners and throws if called
 * twice.
 */
package com.ixderel.fhy.app.act.main.ui.shop;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.fhy.R;

public class ConfirOrderShopActivity_ViewBinding implements Unbinder {
  private ConfirOrderShopActivity target;

  private View viewBack;

  private View viewBuy;

  private View viewLayAddress;

  private View viewAlpay;

  private View viewLayAli;

  private View viewWxPay;

  private View viewLayWx;

  public ConfirOrderShopActivity_ViewBinding(ConfirOrderShopActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ConfirOrderShopActivity_ViewBinding(final ConfirOrderShopActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if no view has the id or the view is of
    // another type.
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.dataRecycleView = Utils.findRequiredViewAsType(source, R.id.data_recycleView, "field 'dataRecycleView'", RecyclerView.class);
    target.priceSumTotal = Utils.findRequiredViewAsType(source, R.id.price_sum_total, "field 'priceSumTotal'", TextView.class);
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    target.addressName = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'addressName'", TextView.class);
    target.addressPhone = Utils.findRequiredViewAsType(source, R.id.address_phone, "field 'addressPhone'", TextView.class);
    target.numSum = Utils.findRequiredViewAsType(source, R.id.num_sum, "field 'numSum'", TextView.class);
    // The description names both the field and the method, because this one lookup serves both
    // uses.
    view = Utils.findRequiredView(source, R.id.alpay, "field 'alpay' and method 'onViewClicked'");
    // castView checks that the found view is a CheckBox and throws with the field name if it is
    // not; the same View object then gets the tap listener below.
    target.alpay = Utils.castView(view, R.id.alpay, "field 'alpay'", CheckBox.class);
    viewAlpay = view;
    // DebouncingOnClickListener ignores a tap that comes before the previous tap has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_pay, "field 'wxPay' and method 'onViewClicked'");
    target.wxPay = Utils.castView(view, R.id.wx_pay, "field 'wxPay'", CheckBox.class);
    viewWxPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back, buy, lay_address, lay_ali and lay_wx have no fields; only their views are kept, so
    // unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy, "method 'onViewClicked'");
    viewBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_address, "method 'onViewClicked'");
    viewLayAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // lay_ali is a second tap target beside alpay, and lay_wx below is one beside wxPay; all four
    // go to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.lay_ali, "method 'onViewClicked'");
    viewLayAli = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_wx, "method 'onViewClicked'");
    viewLayWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirOrderShopActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.address = null;
    target.dataRecycleView = null;
    target.priceSumTotal = null;
    target.pageTitle = null;
    target.addressName = null;
    target.addressPhone = null;
    target.numSum = null;
    // The CheckBox fields are cleared here with the others; their views are also held in viewAlpay
    // and viewWxPay, which are released below.
    target.alpay = null;
    target.wxPay = null;

    // Removing each listener drops its reference to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewBuy.setOnClickListener(null);
    viewBuy = null;
    viewLayAddress.setOnClickListener(null);
    viewLayAddress = null;
    viewAlpay.setOnClickListener(null);
    viewAlpay = null;
    viewLayAli.setOnClickListener(null);
    viewLayAli = null;
    viewWxPay.setOnClickListener(null);
    viewWxPay = null;
    viewLayWx.setOnClickListener(null);
    viewLayWx = null;
  }
}
