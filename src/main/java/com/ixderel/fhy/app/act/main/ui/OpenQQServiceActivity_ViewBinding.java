/*
 * Binds the activity's single WebView field from the decor view or a given root. It throws if the
 * webview id is missing or is another type. unbind nulls the field and may run only once, and a
 * second call throws.
 */
package com.ixderel.fhy.app.act.main.ui;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixderel.fhy.R;

public class OpenQQServiceActivity_ViewBinding implements Unbinder {
  private OpenQQServiceActivity target;

  public OpenQQServiceActivity_ViewBinding(OpenQQServiceActivity target) {
    // Needs the content view set first, since the lookup starts at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public OpenQQServiceActivity_ViewBinding(OpenQQServiceActivity target, View source) {
    this.target = target;

    target.web = Utils.findRequiredViewAsType(source, R.id.webview, "field 'web'", WebView.class);
  }

  @Override
  public void unbind() {
    OpenQQServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web = null;
  }
}
