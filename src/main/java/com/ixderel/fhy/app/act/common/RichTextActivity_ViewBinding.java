/*
 * Binds RichTextActivity's body and title text views and its back button. Back clicks go to
 * onViewClicked through a listener that ignores rapid repeats. unbind undoes all of this, and it
 * may be called only once.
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

public class RichTextActivity_ViewBinding implements Unbinder {
  private RichTextActivity target;

  private View view7f090060;

  @UiThread
  public RichTextActivity_ViewBinding(RichTextActivity target) {
    // An activity binds against its window's decor view, which holds the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RichTextActivity_ViewBinding(final RichTextActivity target, View source) {
    this.target = target;

    View view;
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", TextView.class);
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    // The back button gets no field. Only its click is bound, and its view is kept so that unbind
    // can detach the listener.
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
    RichTextActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detail = null;
    target.pageTitle = null;

    view7f090060.setOnClickListener(null);
    view7f090060 = null;
  }
}
