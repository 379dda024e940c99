/*
 * Binds the annotated fields of EditScenicGoodsActivity to the views of its layout and sends
 * clicks on four views to onViewClicked. The constructor looks up each view by id and fails at
 * once if a required view is missing or has the wrong type. unbind later clears every field and
 * listener so the activity's views are no longer held. unbind may run only once, and a second call
 * throws.
 */
package com.ixderel.fhy.app.act.me.ui.store;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.fhy.R;

public class EditScenicGoodsActivity_ViewBinding implements Unbinder {
  private EditScenicGoodsActivity target;

  private View takeTimeView;
  private View takeTimeEndView;
  private View backView;
  private View submitView;

  public EditScenicGoodsActivity_ViewBinding(EditScenicGoodsActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public EditScenicGoodsActivity_ViewBinding(final EditScenicGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", EditText.class);
    target.priceSold = Utils.findRequiredViewAsType(source, R.id.price_sold, "field 'priceSold'", EditText.class);
    target.priceOld = Utils.findRequiredViewAsType(source, R.id.price_old, "field 'priceOld'", EditText.class);
    target.useModel = Utils.findRequiredViewAsType(source, R.id.use_model, "field 'useModel'", EditText.class);
    // take_time is both a bound field and a click target. It is looked up once, cast to TextView
    // for the field, then given the listener.
    view = Utils.findRequiredView(source, R.id.take_time, "field 'takeTime' and method 'onViewClicked'");
    target.takeTime = Utils.castView(view, R.id.take_time, "field 'takeTime'", TextView.class);
    takeTimeView = view;
    // DebouncingOnClickListener ignores further clicks until the first one has been handled, so a
    // fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", EditText.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", EditText.class);
    view = Utils.findRequiredView(source, R.id.take_time_end, "field 'takeTimeEnd' and method 'onViewClicked'");
    target.takeTimeEnd = Utils.castView(view, R.id.take_time_end, "field 'takeTimeEnd'", TextView.class);
    takeTimeEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back and submit have no field in the activity, so only the view is kept here, for unbind to
    // clear its listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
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
    EditScenicGoodsActivity target = this.target;
    // target doubles as the bound flag: it becomes null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageTitle = null;
    target.title = null;
    target.priceSold = null;
    target.priceOld = null;
    target.useModel = null;
    target.takeTime = null;
    target.address = null;
    target.tips = null;
    target.takeTimeEnd = null;

    // Listeners are removed before the references are dropped, so a view that outlives the
    // activity cannot call back into it.
    takeTimeView.setOnClickListener(null);
    takeTimeView = null;
    takeTimeEndView.setOnClickListener(null);
    takeTimeEndView = null;
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
