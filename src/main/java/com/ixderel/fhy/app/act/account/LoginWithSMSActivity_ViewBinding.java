/*
 * Wires the login screen's fields and clicks to its layout. The constructor looks up each required
 * view by id and checks its type. It sets the matching field on the target and attaches a
 * debouncing click listener to the seven clickable ids, all forwarding to onViewClicked. Those
 * seven views are kept so unbind can detach their listeners. unbind clears the target's fields and
 * works only once.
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

public class LoginWithSMSActivity_ViewBinding implements Unbinder {
  private LoginWithSMSActivity target;

  /**
   * These seven views are held only so unbind can remove their listeners. back, forget_pwd and
   * wx_login have no field on the activity, so these are their only references.
   */
  private View viewBack;

  private View viewGetCode;

  private View viewLogin;

  private View viewSwitchMode;

  private View viewRegist;

  private View viewForgetPwd;

  private View viewWxLogin;

  public LoginWithSMSActivity_ViewBinding(LoginWithSMSActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public LoginWithSMSActivity_ViewBinding(final LoginWithSMSActivity target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of another type, fails here, with the description string naming the
    // field.
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'phoneNum'", EditText.class);
    target.passCode = Utils.findRequiredViewAsType(source, R.id.pass_code, "field 'passCode'", EditText.class);
    // One lookup serves both the field and the click, and castView checks that the view is a
    // Button.
    view = Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onViewClicked'");
    target.getCode = Utils.castView(view, R.id.get_code, "field 'getCode'", Button.class);
    viewGetCode = view;
    // The debouncing wrapper drops a rapid repeat click, so a double tap on get_code does not send
    // two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself, and onViewClicked tells the buttons apart by its id.
        target.onViewClicked(p0);
      }
    });
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", Button.class);
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_mode, "field 'switchMode' and method 'onViewClicked'");
    target.switchMode = Utils.castView(view, R.id.switch_mode, "field 'switchMode'", TextView.class);
    viewSwitchMode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.regist, "field 'regist' and method 'onViewClicked'");
    target.regist = Utils.castView(view, R.id.regist, "field 'regist'", TextView.class);
    viewRegist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only views: the lookup still fails if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_pwd, "method 'onViewClicked'");
    viewForgetPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_login, "method 'onViewClicked'");
    viewWxLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginWithSMSActivity target = this.target;
    // A second call throws, which is why BaseActivity nulls its unbinder after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity holds no references to these views.
    target.pageTitle = null;
    target.phoneNum = null;
    target.passCode = null;
    target.getCode = null;
    target.password = null;
    target.login = null;
    target.switchMode = null;
    target.regist = null;

    // Removing listeners drops each view's reference to the handler that points at the target.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewSwitchMode.setOnClickListener(null);
    viewSwitchMode = null;
    viewRegist.setOnClickListener(null);
    viewRegist = null;
    viewForgetPwd.setOnClickListener(null);
    viewForgetPwd = null;
    viewWxLogin.setOnClickListener(null);
    viewWxLogin = null;
  }
}
