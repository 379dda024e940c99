/*
 * Wires FragmentFoodDetail's fields and buy click to its inflated view. The constructor takes the
 * view as source, because BaseFragment binds against the view it inflated. It fills six fields and
 * forwards buy clicks to onViewClicked. unbind works once, then clears the fields and the
 * listener.
 */
package com.ixderel.fhy.app.act.main.ui.food;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.fhy.R;

public class FragmentFoodDetail_ViewBinding implements Unbinder {
  private FragmentFoodDetail target;

  /**
   * Held only so unbind can remove the buy listener, because the fragment has no field for this
   * view.
   */
  private View viewBuy;

  public FragmentFoodDetail_ViewBinding(final FragmentFoodDetail target, View source) {
    this.target = target;

    View view;
    // Each lookup fails, with the field named in its message, if the id is missing or the view is
    // of another type.
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shopName, "field 'shopName'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.soldSum = Utils.findRequiredViewAsType(source, R.id.sold_sum, "field 'soldSum'", TextView.class);
    target.recyclerViewImg = Utils.findRequiredViewAsType(source, R.id.recycler_view_img, "field 'recyclerViewImg'", RecyclerView.class);
    target.recyclerViewFood = Utils.findRequiredViewAsType(source, R.id.recycler_view_food, "field 'recyclerViewFood'", RecyclerView.class);
    target.priceSold = Utils.findRequiredViewAsType(source, R.id.price_sold, "field 'priceSold'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buy, "method 'onViewClicked'");
    viewBuy = view;
    // The debouncing wrapper drops a quick second tap, so buy opens the order screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentFoodDetail target = this.target;
    // A second unbind throws, so BaseFragment clears its reference after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the old view be released while the fragment itself lives on.
    target.shopName = null;
    target.title = null;
    target.soldSum = null;
    target.recyclerViewImg = null;
    target.recyclerViewFood = null;
    target.priceSold = null;

    viewBuy.setOnClickListener(null);
    viewBuy = null;
  }
}
