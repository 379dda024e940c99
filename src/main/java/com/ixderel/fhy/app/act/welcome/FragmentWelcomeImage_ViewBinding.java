/*
 * Binds FragmentWelcomeImage's image view and start button from a root view and routes
 * start-button clicks to onViewClicked; unbind clears these references and may run only once.
 */
package com.ixderel.fhy.app.act.welcome;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.fhy.R;

public class FragmentWelcomeImage_ViewBinding implements Unbinder {
  private FragmentWelcomeImage target;

  private View startView;

  @UiThread
  public FragmentWelcomeImage_ViewBinding(final FragmentWelcomeImage target, View source) {
    this.target = target;

    View view;
    // Both lookups throw if the layout lacks the id or the view found has another type.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.start, "field 'start' and method 'onViewClicked'");
    target.start = Utils.castView(view, R.id.start, "field 'start'", Button.class);
    startView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target first lets a second unbind be detected and rejected with
    // IllegalStateException.
    FragmentWelcomeImage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.start = null;

    // Removing the listener stops a late tap from calling into a fragment whose bindings are
    // already cleared.
    startView.setOnClickListener(null);
    startView = null;
  }
}
