/*
 * ButterKnife binding for CommentActivity. The constructor looks up page_title into the activity's
 * field and wires the back view to onViewClicked through a debouncing listener. unbind clears
 * both, and it may run only once.
 */
package com.ixderel.fhy.app.act.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.fhy.R;

public class CommentActivity_ViewBinding implements Unbinder {
  private CommentActivity target;

  private View view7f090060;

  @UiThread
  public CommentActivity_ViewBinding(CommentActivity target) {
    // Binds against the window's decor view, so it has to run after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentActivity_ViewBinding(final CommentActivity target, View source) {
    this.target = target;

    View view;
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentActivity target = this.target;
    // A second unbind throws here, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageTitle = null;

    // The back view is kept in view7f090060 only so its listener, which holds target, can be
    // removed here.
    view7f090060.setOnClickListener(null);
    view7f090060 = null;
  }
}
