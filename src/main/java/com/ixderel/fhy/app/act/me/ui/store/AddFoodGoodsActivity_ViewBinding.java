/*
 * Connects AddFoodGoodsActivity's annotated fields to views in its layout and routes the back, add
 * and submit buttons to its onViewClicked. The constructor finds each view under the given root
 * and keeps the three button views, so unbind can later detach their listeners and clear every
 * field. After unbind the binding is spent, and a second call throws.
 */
package com.ixderel.fhy.app.act.me.ui.store;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.fhy.R;

public class AddFoodGoodsActivity_ViewBinding implements Unbinder {
  private AddFoodGoodsActivity target;

  private View backView;
  private View addView;
  private View submitView;

  public AddFoodGoodsActivity_ViewBinding(AddFoodGoodsActivity target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public AddFoodGoodsActivity_ViewBinding(final AddFoodGoodsActivity target, View source) {
    this.target = target;

    // Required lookups: ButterKnife raises an IllegalStateException naming the quoted field when
    // an id is missing or the view has another type.
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'etTitle'", EditText.class);
    target.introduct = Utils.findRequiredViewAsType(source, R.id.introduct, "field 'introduct'", EditText.class);
    target.imgRecyclerView = Utils.findRequiredViewAsType(source, R.id.imgRecyclerView, "field 'imgRecyclerView'", RecyclerView.class);
    target.foodRecyclerView = Utils.findRequiredViewAsType(source, R.id.foodRecyclerView, "field 'foodRecyclerView'", RecyclerView.class);
    target.priceSold = Utils.findRequiredViewAsType(source, R.id.price_sold, "field 'priceSold'", EditText.class);
    target.priceOld = Utils.findRequiredViewAsType(source, R.id.price_old, "field 'priceOld'", EditText.class);
    target.presold = Utils.findRequiredViewAsType(source, R.id.presold, "field 'presold'", SwitchCompat.class);
    target.rubNum = Utils.findRequiredViewAsType(source, R.id.rub_num, "field 'rubNum'", EditText.class);
    target.layRub = Utils.findRequiredViewAsType(source, R.id.lay_rub, "field 'layRub'", LinearLayout.class);
    View view;
    // All three buttons share one handler; onViewClicked switches on the view id to tell them
    // apart.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // DebouncingOnClickListener drops clicks that arrive right after an accepted one until the
    // main thread re-enables it, so one quick double tap does not open two editor screens or
    // submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add, "method 'onViewClicked'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddFoodGoodsActivity target = this.target;
    // Clearing target first makes any later unbind fail at once instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's view references so it holds no part of the layout after unbind.
    target.pageTitle = null;
    target.etTitle = null;
    target.introduct = null;
    target.imgRecyclerView = null;
    target.foodRecyclerView = null;
    target.priceSold = null;
    target.priceOld = null;
    target.presold = null;
    target.rubNum = null;
    target.layRub = null;

    // Removing the listeners means the buttons no longer reference the activity.
    backView.setOnClickListener(null);
    backView = null;
    addView.setOnClickListener(null);
    addView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
