/*
 * Binds CstWebActivity's webview field from the decor view or a given root and clears it on
 * unbind. No click listeners are set, because the activity declares no click handlers and handles
 * back through its key and back-press methods.
 */
package com.ixderel.fhy.app.act.common;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixderel.fhy.R;

public class CstWebActivity_ViewBinding implements Unbinder {
  private CstWebActivity target;

  @UiThread
  public CstWebActivity_ViewBinding(CstWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CstWebActivity_ViewBinding(CstWebActivity target, View source) {
    this.target = target;

    // Throws if the layout has no WebView with id webview, before initView's setup can touch it.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CstWebActivity target = this.target;
    // A second unbind throws here, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
