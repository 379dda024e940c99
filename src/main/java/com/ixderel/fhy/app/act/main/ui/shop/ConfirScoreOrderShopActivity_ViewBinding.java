/*
 * Binds ten views of ConfirScoreOrderShopActivity to its fields and sends back, lay_address,
 * tv_reduce, tv_add and buy taps to onViewClicked, which tells them apart by view id. Each tap
 * view is kept in its own field so unbind can remove its listener. unbind also nulls the
 * activity's fields and throws if called a second time.
 */
package com.ixderel.fhy.app.act.main.ui.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.fhy.R;

public class ConfirScoreOrderShopActivity_ViewBinding implements Unbinder {
  private ConfirScoreOrderShopActivity target;

  private View viewBack;

  private View viewLayAddress;

  private View viewTvReduce;

  private View viewTvAdd;

  private View viewBuy;

  public ConfirScoreOrderShopActivity_ViewBinding(ConfirScoreOrderShopActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ConfirScoreOrderShopActivity_ViewBinding(final ConfirScoreOrderShopActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if no view has the id or the view is of
    // another type.
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    target.addressName = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'addressName'", TextView.class);
    target.addressPhone = Utils.findRequiredViewAsType(source, R.id.address_phone, "field 'addressPhone'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.goodsTitle = Utils.findRequiredViewAsType(source, R.id.goodsTitle, "field 'goodsTitle'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // edContent must be an EditText; a view of another type under ed_content fails here, not later
    // when the buy tap reads its text.
    target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
    target.scoreSumTotal = Utils.findRequiredViewAsType(source, R.id.score_sum_total, "field 'scoreSumTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    // DebouncingOnClickListener ignores a tap that comes before the previous tap has been handled.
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
    // tv_reduce and tv_add have no fields; only their views are kept, so unbind can remove the
    // listeners.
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
    // buy is found like the others; its taps reach the same onViewClicked, which checks the
    // address before sending.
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
    ConfirScoreOrderShopActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageTitle = null;
    target.addressName = null;
    target.addressPhone = null;
    target.address = null;
    target.img = null;
    target.goodsTitle = null;
    target.price = null;
    target.tvNum = null;
    target.edContent = null;
    target.scoreSumTotal = null;

    // Removing each listener drops its reference to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewLayAddress.setOnClickListener(null);
    viewLayAddress = null;
    viewTvReduce.setOnClickListener(null);
    viewTvReduce = null;
    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
    viewBuy.setOnClickListener(null);
    viewBuy = null;
  }
}
