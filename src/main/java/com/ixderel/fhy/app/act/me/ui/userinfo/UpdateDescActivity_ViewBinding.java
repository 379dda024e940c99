/*
 * Connects UpdateDescActivity to its layout. It finds the back button, title, save text and
 * content field by id, and sends taps on back and save to onViewClicked. unbind clears the fields
 * and listeners, and may run only once.
 */
package com.ixderel.fhy.app.act.me.ui.userinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.fhy.R;

public class UpdateDescActivity_ViewBinding implements Unbinder {
  private UpdateDescActivity target;

  /**
   * Kept so that unbind can detach the back button's listener.
   */
  private View viewBack;

  private View viewTvRight;

  /**
   * Looks views up under the window's decor view, so the content view must be set first.
   */
  public UpdateDescActivity_ViewBinding(UpdateDescActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdateDescActivity_ViewBinding(final UpdateDescActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageButton.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    // Fails with IllegalStateException if the layout has no tv_right or if that view is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    // Debounced: a repeat tap that arrives before the listener re-enables itself is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
  }

  @Override
  public void unbind() {
    UpdateDescActivity target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.pageTitle = null;
    target.tvRight = null;
    target.content = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
  }
}
