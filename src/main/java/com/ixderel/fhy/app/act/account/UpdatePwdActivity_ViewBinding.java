/*
 * Wires UpdatePwdActivity's views and click handlers through ButterKnife's Unbinder contract. The
 * constructor looks up each required view under a source view and stores the text and input views
 * on the activity's fields. Clicks on get_code, back and submit all go to the one
 * target.onViewClicked, which must tell them apart by the view it receives. unbind reverses this
 * once: it drops the target, nulls the activity fields and detaches the three listeners, and a
 * second call throws.
 */
package com.ixderel.fhy.app.act.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.fhy.R;

public class UpdatePwdActivity_ViewBinding implements Unbinder {
  private UpdatePwdActivity target;

  /**
   * Holds the get_code view so unbind can remove its click listener; the same view is also stored
   * on target.getCode.
   */
  private View view7f09010a;

  /**
   * Holds the back view, which has no activity field, only so its listener can be removed in
   * unbind.
   */
  private View view7f090060;

  /**
   * Holds the submit view for listener removal in unbind, like the back view.
   */
  private View view7f0902a9;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public UpdatePwdActivity_ViewBinding(UpdatePwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdatePwdActivity_ViewBinding(final UpdatePwdActivity target, View source) {
    this.target = target;

    View view;
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'phoneNum'", TextView.class);
    target.passCode = Utils.findRequiredViewAsType(source, R.id.pass_code, "field 'passCode'", EditText.class);
    // findRequiredView throws if get_code is absent, and the message names both the field and the
    // handler that need it.
    view = Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onViewClicked'");
    target.getCode = Utils.castView(view, R.id.get_code, "field 'getCode'", Button.class);
    view7f09010a = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a burst
    // of taps runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.password1 = Utils.findRequiredViewAsType(source, R.id.password1, "field 'password1'", EditText.class);
    target.password2 = Utils.findRequiredViewAsType(source, R.id.password2, "field 'password2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090060 = view;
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
    UpdatePwdActivity target = this.target;
    // A null target means unbind already ran, so a second release fails here instead of touching
    // cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageTitle = null;
    target.phoneNum = null;
    target.passCode = null;
    target.getCode = null;
    target.password1 = null;
    target.password2 = null;

    // Listeners are removed before the references are dropped, so the views stop holding callbacks
    // into the activity.
    view7f09010a.setOnClickListener(null);
    view7f09010a = null;
    view7f090060.setOnClickListener(null);
    view7f090060 = null;
    view7f0902a9.setOnClickListener(null);
    view7f0902a9 = null;
  }
}
