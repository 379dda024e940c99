/*
 * Links AddFoodGoodsEditActivity's title, name field and recycler view to its layout and sends
 * back, add and submit clicks to onViewClicked. unbind reverses this: it clears the fields,
 * detaches the three listeners and marks the binding as used, so a second call throws.
 */
package com.ixderel.fhy.app.act.me.ui.store;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.fhy.R;

public class AddFoodGoodsEditActivity_ViewBinding implements Unbinder {
  private AddFoodGoodsEditActivity target;

  private View backView;
  private View addView;
  private View submitView;

  public AddFoodGoodsEditActivity_ViewBinding(AddFoodGoodsEditActivity target) {
    // Searches the activity's whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AddFoodGoodsEditActivity_ViewBinding(final AddFoodGoodsEditActivity target, View source) {
    this.target = target;

    // Required lookups fail with an IllegalStateException naming the field if the id is missing or
    // the view has another type.
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // The debounced listener drops a rapid second tap; on add, that tap would otherwise append a
    // second blank item.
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
    AddFoodGoodsEditActivity target = this.target;
    // Nulling target first makes a repeated unbind fail instead of reusing cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageTitle = null;
    target.name = null;
    target.recyclerView = null;

    // Detaching the listeners frees the buttons' reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
    addView.setOnClickListener(null);
    addView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
