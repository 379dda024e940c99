/*
 * Binds the food detail screen's views to the fields of a FoodDetailActivity and sends clicks on
 * seven views to its onViewClicked method, as a Butter Knife Unbinder. The constructor finds each
 * view by id under the source view and casts it to the field's type. For each clickable view it
 * also keeps the view in a private field and attaches a debouncing listener. unbind may be called
 * only once; afterwards the activity's bound fields are null and every stored view has lost its
 * listener.
 */
package com.ixderel.fhy.app.act.main.ui.food;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.fhy.R;

public class FoodDetailActivity_ViewBinding implements Unbinder {
  private FoodDetailActivity target;

  /**
   * Each View field here holds a clickable view only so that unbind can detach its listener. back,
   * lay_collect and openinfo have no activity field, so these fields are the only references kept
   * to them.
   */
  private View roteView;

  private View messageAllView;

  private View expandView;

  private View layPriseView;

  private View backView;

  private View layCollectView;

  private View openinfoView;

  /**
   * Searches the whole window decor view, so the ids can only be found once the activity's content
   * layout has been set.
   */
  public FoodDetailActivity_ViewBinding(FoodDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A lookup throws if its id is absent, or if castView or findRequiredViewAsType finds a view of
   * another type. The description string names the field or method in that error. Nothing is
   * rolled back, so fields assigned before a failure stay assigned.
   */
  public FoodDetailActivity_ViewBinding(final FoodDetailActivity target, View source) {
    this.target = target;

    View view;
    target.imgsPager = Utils.findRequiredViewAsType(source, R.id.imgs_pager, "field 'imgsPager'", ViewPager.class);
    target.collect = Utils.findRequiredViewAsType(source, R.id.collect, "field 'collect'", ImageView.class);
    target.prise = Utils.findRequiredViewAsType(source, R.id.prise, "field 'prise'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.introduct = Utils.findRequiredViewAsType(source, R.id.introduct, "field 'introduct'", TextView.class);
    target.shopinfo = Utils.findRequiredViewAsType(source, R.id.shopinfo, "field 'shopinfo'", TextView.class);
    target.layShopinfo = Utils.findRequiredViewAsType(source, R.id.lay_shopinfo, "field 'layShopinfo'", LinearLayout.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    // rote is both a field and a click source, so the view is fetched untyped first, cast for the
    // field, then reused for the listener.
    view = Utils.findRequiredView(source, R.id.rote, "field 'rote' and method 'onViewClicked'");
    target.rote = Utils.castView(view, R.id.rote, "field 'rote'", TextView.class);
    roteView = view;
    // DebouncingOnClickListener drops a rapid repeat click before calling doClick. Every listener
    // here calls the same onViewClicked, which has to tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.foodRecyclerView = Utils.findRequiredViewAsType(source, R.id.foodRecyclerView, "field 'foodRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.message_all, "field 'messageAll' and method 'onViewClicked'");
    target.messageAll = Utils.castView(view, R.id.message_all, "field 'messageAll'", TextView.class);
    messageAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.messageRecyclerView = Utils.findRequiredViewAsType(source, R.id.messageRecyclerView, "field 'messageRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.expand, "field 'expand' and method 'onViewClicked'");
    target.expand = Utils.castView(view, R.id.expand, "field 'expand'", LinearLayout.class);
    expandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgNumInfo = Utils.findRequiredViewAsType(source, R.id.img_num_info, "field 'imgNumInfo'", TextView.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lay_prise, "field 'layPrise' and method 'onViewClicked'");
    target.layPrise = Utils.castView(view, R.id.lay_prise, "field 'layPrise'", FrameLayout.class);
    layPriseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back, lay_collect and openinfo only take clicks and are not assigned to any activity field.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_collect, "method 'onViewClicked'");
    layCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.openinfo, "method 'onViewClicked'");
    openinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FoodDetailActivity target = this.target;
    // target is cleared before anything else, so a second unbind throws. The local copy keeps the
    // activity reachable for the nulling below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgsPager = null;
    target.collect = null;
    target.prise = null;
    target.title = null;
    target.introduct = null;
    target.shopinfo = null;
    target.layShopinfo = null;
    target.address = null;
    target.rote = null;
    target.foodRecyclerView = null;
    target.messageAll = null;
    target.messageRecyclerView = null;
    target.expand = null;
    target.imgNumInfo = null;
    target.layoutBottom = null;
    target.layPrise = null;

    // Removing the listeners drops the reference each anonymous listener holds to the captured
    // activity.
    roteView.setOnClickListener(null);
    roteView = null;
    messageAllView.setOnClickListener(null);
    messageAllView = null;
    expandView.setOnClickListener(null);
    expandView = null;
    layPriseView.setOnClickListener(null);
    layPriseView = null;
    backView.setOnClickListener(null);
    backView = null;
    layCollectView.setOnClickListener(null);
    layCollectView = null;
    openinfoView.setOnClickListener(null);
    openinfoView = null;
  }
}
