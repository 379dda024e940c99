/*
 * ButterKnife binding for EditAddressActivity. The constructor assigns six view fields and
 * attaches a debouncing click listener to four views, address, isdefault, back and submit, each
 * passing the clicked view to onViewClicked so the activity can switch on its id. address and
 * isdefault are both fields and click sources, so each is looked up once and then cast. unbind
 * clears the fields and removes each listener, and it may run only once.
 */
package com.ixderel.fhy.app.act.common;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.fhy.R;

public class EditAddressActivity_ViewBinding implements Unbinder {
  private EditAddressActivity target;

  /**
   * Each of these fields holds a click-source view only so that unbind can detach its listener.
   */
  private View view7f09004c;

  private View view7f09013e;

  private View view7f090060;

  private View view7f0902a9;

  @UiThread
  public EditAddressActivity_ViewBinding(EditAddressActivity target) {
    // The root is the window decor view, so binding has to follow setting the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditAddressActivity_ViewBinding(final EditAddressActivity target, View source) {
    this.target = target;

    View view;
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.pnoneNum = Utils.findRequiredViewAsType(source, R.id.pnoneNum, "field 'pnoneNum'", EditText.class);
    // Looked up as a plain View and then cast, so one lookup serves both as the address field and
    // as a click source.
    view = Utils.findRequiredView(source, R.id.address, "field 'address' and method 'onViewClicked'");
    target.address = Utils.castView(view, R.id.address, "field 'address'", TextView.class);
    view7f09004c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addressDetail = Utils.findRequiredViewAsType(source, R.id.addressDetail, "field 'addressDetail'", EditText.class);
    // onViewClicked has no case for isdefault, so this forwarded click is ignored there, while the
    // CheckBox still toggles itself.
    view = Utils.findRequiredView(source, R.id.isdefault, "field 'isdefault' and method 'onViewClicked'");
    target.isdefault = Utils.castView(view, R.id.isdefault, "field 'isdefault'", CheckBox.class);
    view7f09013e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back and submit are click sources only, with no matching field in the activity.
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
  @CallSuper
  public void unbind() {
    EditAddressActivity target = this.target;
    // Fails on a second unbind, since target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageTitle = null;
    target.name = null;
    target.pnoneNum = null;
    target.address = null;
    target.addressDetail = null;
    target.isdefault = null;

    // Each listener captures target, so removing them leaves the views without a reference to the
    // activity.
    view7f09004c.setOnClickListener(null);
    view7f09004c = null;
    view7f09013e.setOnClickListener(null);
    view7f09013e = null;
    view7f090060.setOnClickListener(null);
    view7f090060 = null;
    view7f0902a9.setOnClickListener(null);
    view7f0902a9 = null;
  }
}
