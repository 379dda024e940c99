/*
 * Connects the fields of UpdatePhoneActivity, including the nowPhone label, to views in its
 * layout. It also sends clicks on back, get_code and submit to onViewClicked. The one-argument
 * constructor searches from the window's decor view. unbind clears the fields and listeners and
 * may run only once.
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

public class UpdatePhoneActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind. That null marks the bindings as cleared.
   */
  private UpdatePhoneActivity target;

  private View view7f09010a;

  private View view7f090060;

  private View view7f0902a9;

  public UpdatePhoneActivity_ViewBinding(UpdatePhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdatePhoneActivity_ViewBinding(final UpdatePhoneActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error that quotes the description when the id is absent or the
    // view has another type.
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    target.password1 = Utils.findRequiredViewAsType(source, R.id.password1, "field 'password1'", EditText.class);
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'phoneNum'", EditText.class);
    target.passCode = Utils.findRequiredViewAsType(source, R.id.pass_code, "field 'passCode'", EditText.class);
    // get_code is both a field and a click target. It is looked up once, cast to Button for the
    // field, and kept so that unbind can detach its listener.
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
    target.nowPhone = Utils.findRequiredViewAsType(source, R.id.nowPhone, "field 'nowPhone'", TextView.class);
    // back and submit are only click targets. Nothing in the activity holds them, so only this
    // class keeps them.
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
    UpdatePhoneActivity target = this.target;
    // Calling unbind a second time throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageTitle = null;
    target.password1 = null;
    target.phoneNum = null;
    target.passCode = null;
    target.getCode = null;
    target.nowPhone = null;

    // Removing the listeners drops the references that the anonymous listener classes hold to the
    // activity.
    view7f09010a.setOnClickListener(null);
    view7f09010a = null;
    view7f090060.setOnClickListener(null);
    view7f090060 = null;
    view7f0902a9.setOnClickListener(null);
    view7f0902a9 = null;
  }
}
