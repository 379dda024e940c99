/*
 * Binds TestActivity's player view from the layout and clears it again on unbind.
 */
package com.ixderel.fhy.app.act.test;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixderel.fhy.R;
import com.ixderel.fhy.view.MyJzvdStd;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  public TestActivity_ViewBinding(TestActivity target) {
    // Without a source view, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public TestActivity_ViewBinding(TestActivity target, View source) {
    this.target = target;

    target.jzvd = Utils.findRequiredViewAsType(source, R.id.jzvd, "field 'jzvd'", MyJzvdStd.class);
  }

  @Override
  public void unbind() {
    TestActivity target = this.target;
    // A second unbind throws because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jzvd = null;
  }
}
