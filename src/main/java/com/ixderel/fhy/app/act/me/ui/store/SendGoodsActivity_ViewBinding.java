/*
 * Connects SendGoodsActivity's three view fields and its onViewClicked handler to the views of its
 * layout. The constructor finds and casts page_title, postCode and postCompany, and gives back and
 * submit listeners that forward to onViewClicked. Those two views are also held here so that
 * unbind, which may run once, can detach them.
 */
package com.ixderel.fhy.app.act.me.ui.store;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.fhy.R;

public class SendGoodsActivity_ViewBinding implements Unbinder {
  private SendGoodsActivity target;

  private View view7f090060;

  private View view7f0902a9;

  public SendGoodsActivity_ViewBinding(SendGoodsActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public SendGoodsActivity_ViewBinding(final SendGoodsActivity target, View source) {
    this.target = target;

    // Utils throws IllegalStateException if an id is missing or the view has another type.
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    target.postCode = Utils.findRequiredViewAsType(source, R.id.postCode, "field 'postCode'", EditText.class);
    target.postCompany = Utils.findRequiredViewAsType(source, R.id.postCompany, "field 'postCompany'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090060 = view;
    // The debouncing listener ignores a repeat tap before its reset runs, so a fast double tap on
    // submit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    view7f0902a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SendGoodsActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageTitle = null;
    target.postCode = null;
    target.postCompany = null;

    // Clearing listeners drops each view's reference back to the activity.
    view7f090060.setOnClickListener(null);
    view7f090060 = null;
    view7f0902a9.setOnClickListener(null);
    view7f0902a9 = null;
  }
}
