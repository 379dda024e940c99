/*
 * Connects the annotated fields of ResetPwdActivity to views in its layout, and sends clicks on
 * the back, get_code and submit views to onViewClicked. The one-argument constructor uses the
 * window's decor view as the search root. The two-argument constructor does the lookups and unbind
 * undoes them. Each clickable view is kept in its own field so that unbind can remove its
 * listener.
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

public class ResetPwdActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that is how a second unbind is detected.
   */
  private ResetPwdActivity target;

  private View view7f09010a;

  private View view7f090060;

  private View view7f0902a9;

  public ResetPwdActivity_ViewBinding(ResetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResetPwdActivity_ViewBinding(final ResetPwdActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error carrying the quoted description when the id is missing from
    // the layout or the view has a different type.
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'phoneNum'", EditText.class);
    target.passCode = Utils.findRequiredViewAsType(source, R.id.pass_code, "field 'passCode'", EditText.class);
    // get_code is both a field and a click target. It is looked up once as a plain View, cast to
    // Button for the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onViewClicked'");
    target.getCode = Utils.castView(view, R.id.get_code, "field 'getCode'", Button.class);
    view7f09010a = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap is not delivered to
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.password1 = Utils.findRequiredViewAsType(source, R.id.password1, "field 'password1'", EditText.class);
    target.password2 = Utils.findRequiredViewAsType(source, R.id.password2, "field 'password2'", EditText.class);
    // back and submit have no field in the activity. They are looked up only so that the click
    // handler can be attached.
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
    ResetPwdActivity target = this.target;
    // A second call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageTitle = null;
    target.phoneNum = null;
    target.passCode = null;
    target.getCode = null;
    target.password1 = null;
    target.password2 = null;

    // Listeners are removed because each anonymous listener keeps a reference to the activity
    // through target.
    view7f09010a.setOnClickListener(null);
    view7f09010a = null;
    view7f090060.setOnClickListener(null);
    view7f090060 = null;
    view7f0902a9.setOnClickListener(null);
    view7f0902a9 = null;
  }
}
