/*
 * Connects ScenicSpotsDetailActivity's fields and click handlers to its layout. Each field is
 * looked up by id in the source view and cast to its declared type. The clickable views get a
 * DebouncingOnClickListener that forwards to onViewClicked or onViewClicked2. Every clicked view
 * is also kept in a view7f… field so that unbind can detach its listener. unbind clears all of
 * this and may run only once.
 */
package com.ixderel.fhy.app.act.main.ui.scenicspots;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.fhy.R;

public class ScenicSpotsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and that null is what makes a second unbind call fail.
   */
  private ScenicSpotsDetailActivity target;

  private View view7f09009e;

  private View view7f090060;

  private View view7f09013b;

  private View view7f09007f;

  private View view7f09024b;

  private View view7f0901ba;

  private View view7f0900f0;

  private View view7f0900a1;

  /**
   * Uses the window's decor view as the root, so the lookups search the activity's whole layout.
   */
  public ScenicSpotsDetailActivity_ViewBinding(ScenicSpotsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and findRequiredViewAsType throw when an id is missing or has the wrong type.
   * The quoted description names the field or method in that error.
   */
  public ScenicSpotsDetailActivity_ViewBinding(final ScenicSpotsDetailActivity target, View source) {
    this.target = target;

    View view;
    target.layoutInfo = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'layoutInfo'", NestedScrollView.class);
    target.imgsPager = Utils.findRequiredViewAsType(source, R.id.imgs_pager, "field 'imgsPager'", ViewPager.class);
    // collect is both a field and a click target, so it is found once, cast into the field and
    // stored for unbind.
    view = Utils.findRequiredView(source, R.id.collect, "field 'collect' and method 'onViewClicked'");
    target.collect = Utils.castView(view, R.id.collect, "field 'collect'", ImageView.class);
    view7f0900a1 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // debounced, which stops a double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.scansum = Utils.findRequiredViewAsType(source, R.id.scansum, "field 'scansum'", TextView.class);
    target.distend = Utils.findRequiredViewAsType(source, R.id.distend, "field 'distend'", TextView.class);
    view = Utils.findRequiredView(source, R.id.introduct, "field 'introduct' and method 'onViewClicked'");
    target.introduct = Utils.castView(view, R.id.introduct, "field 'introduct'", TextView.class);
    view7f09013b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rote, "field 'rote' and method 'onViewClicked'");
    target.rote = Utils.castView(view, R.id.rote, "field 'rote'", TextView.class);
    view7f09024b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ticketrecyclerView = Utils.findRequiredViewAsType(source, R.id.ticketrecyclerView, "field 'ticketrecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.message_all, "field 'messageAll' and method 'onViewClicked'");
    target.messageAll = Utils.castView(view, R.id.message_all, "field 'messageAll'", TextView.class);
    view7f0901ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.messageRecyclerView = Utils.findRequiredViewAsType(source, R.id.messageRecyclerView, "field 'messageRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.expand, "field 'expand' and method 'onViewClicked'");
    target.expand = Utils.castView(view, R.id.expand, "field 'expand'", TextView.class);
    view7f0900f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lay_content = Utils.findRequiredViewAsType(source, R.id.lay_content, "field 'lay_content'", LinearLayout.class);
    target.introductTip = Utils.findRequiredViewAsType(source, R.id.introduct_tip, "field 'introductTip'", ImageView.class);
    // close_ticket and buy2 forward to onViewClicked2, while the other clickable views forward to
    // onViewClicked. Each handler branches on the view id.
    view = Utils.findRequiredView(source, R.id.close_ticket, "field 'closeTicket' and method 'onViewClicked2'");
    target.closeTicket = Utils.castView(view, R.id.close_ticket, "field 'closeTicket'", ImageView.class);
    view7f09009e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    target.tickImg = Utils.findRequiredViewAsType(source, R.id.tick_img, "field 'tickImg'", ImageView.class);
    target.tickName = Utils.findRequiredViewAsType(source, R.id.tick_name, "field 'tickName'", TextView.class);
    target.soldSum = Utils.findRequiredViewAsType(source, R.id.sold_sum, "field 'soldSum'", TextView.class);
    target.syff = Utils.findRequiredViewAsType(source, R.id.syff, "field 'syff'", TextView.class);
    target.hpsj = Utils.findRequiredViewAsType(source, R.id.hpsj, "field 'hpsj'", TextView.class);
    target.rydz = Utils.findRequiredViewAsType(source, R.id.rydz, "field 'rydz'", TextView.class);
    target.priceSold = Utils.findRequiredViewAsType(source, R.id.price_sold, "field 'priceSold'", TextView.class);
    target.priceOld = Utils.findRequiredViewAsType(source, R.id.price_old, "field 'priceOld'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buy2, "field 'buy2' and method 'onViewClicked2'");
    target.buy2 = Utils.castView(view, R.id.buy2, "field 'buy2'", TextView.class);
    view7f09007f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    target.bz = Utils.findRequiredViewAsType(source, R.id.bz, "field 'bz'", TextView.class);
    target.layoutTicket = Utils.findRequiredViewAsType(source, R.id.layout_ticket, "field 'layoutTicket'", LinearLayout.class);
    target.imgNumInfo = Utils.findRequiredViewAsType(source, R.id.img_num_info, "field 'imgNumInfo'", TextView.class);
    // back has no field in the activity, so only the view is kept, for removing its listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the bound fields, then detaches each stored listener and drops its view reference.
   */
  @Override
  public void unbind() {
    ScenicSpotsDetailActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so any later call fails at the check above.
    this.target = null;

    // Nulling the fields stops the activity from holding onto its views after unbind.
    target.layoutInfo = null;
    target.imgsPager = null;
    target.collect = null;
    target.title = null;
    target.scansum = null;
    target.distend = null;
    target.introduct = null;
    target.address = null;
    target.rote = null;
    target.ticketrecyclerView = null;
    target.messageAll = null;
    target.messageRecyclerView = null;
    target.expand = null;
    target.lay_content = null;
    target.introductTip = null;
    target.closeTicket = null;
    target.tickImg = null;
    target.tickName = null;
    target.soldSum = null;
    target.syff = null;
    target.hpsj = null;
    target.rydz = null;
    target.priceSold = null;
    target.priceOld = null;
    target.buy2 = null;
    target.bz = null;
    target.layoutTicket = null;
    target.imgNumInfo = null;

    // Each listener is an anonymous class that refers to target, so removing it stops the views
    // from keeping the activity reachable.
    view7f0900a1.setOnClickListener(null);
    view7f0900a1 = null;
    view7f09013b.setOnClickListener(null);
    view7f09013b = null;
    view7f09024b.setOnClickListener(null);
    view7f09024b = null;
    view7f0901ba.setOnClickListener(null);
    view7f0901ba = null;
    view7f0900f0.setOnClickListener(null);
    view7f0900f0 = null;
    view7f09009e.setOnClickListener(null);
    view7f09009e = null;
    view7f09007f.setOnClickListener(null);
    view7f09007f = null;
    view7f090060.setOnClickListener(null);
    view7f090060 = null;
  }
}
