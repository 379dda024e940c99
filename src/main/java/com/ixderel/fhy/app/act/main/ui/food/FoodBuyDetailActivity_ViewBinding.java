/*
 * Connects FoodBuyDetailActivity's annotated view fields and click handler to the views of a
 * layout, and undoes that in unbind. The constructor looks up each id under the given root and
 * fails if a view is missing or has the wrong type. The back and buy views get click listeners
 * that forward the clicked view to onViewClicked, so that method tells them apart by id. Those two
 * views are kept in fields so unbind can remove their listeners. unbind may run only once per
 * binding; a second call throws.
 */
package com.ixderel.fhy.app.act.main.ui.food;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.fhy.R;

public class FoodBuyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings have already been
   * released.
   */
  private FoodBuyDetailActivity target;

  /**
   * Kept only so unbind can detach the back view's listener.
   */
  private View view7f090060;

  /**
   * Kept only so unbind can detach the buy view's listener.
   */
  private View view7f09007e;

  @UiThread
  public FoodBuyDetailActivity_ViewBinding(FoodBuyDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodBuyDetailActivity_ViewBinding(final FoodBuyDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup names the field in its message, so a failed lookup says which binding broke.
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    target.goods = Utils.findRequiredViewAsType(source, R.id.goods, "field 'goods'", RecyclerView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shopName, "field 'shopName'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.soldSum = Utils.findRequiredViewAsType(source, R.id.sold_sum, "field 'soldSum'", TextView.class);
    target.recyclerViewImg = Utils.findRequiredViewAsType(source, R.id.recycler_view_img, "field 'recyclerViewImg'", RecyclerView.class);
    target.recyclerViewFood = Utils.findRequiredViewAsType(source, R.id.recycler_view_food, "field 'recyclerViewFood'", RecyclerView.class);
    target.priceSold = Utils.findRequiredViewAsType(source, R.id.price_sold, "field 'priceSold'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090060 = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one is handled,
    // so a double tap on buy does not open two confirm screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Both clicks go to the same onViewClicked, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.buy, "method 'onViewClicked'");
    view7f09007e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodBuyDetailActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding on to views after unbinding.
    target.pageTitle = null;
    target.goods = null;
    target.shopName = null;
    target.title = null;
    target.soldSum = null;
    target.recyclerViewImg = null;
    target.recyclerViewFood = null;
    target.priceSold = null;

    // Removing the listeners drops their references to the target activity.
    view7f090060.setOnClickListener(null);
    view7f090060 = null;
    view7f09007e.setOnClickListener(null);
    view7f09007e = null;
  }
}
