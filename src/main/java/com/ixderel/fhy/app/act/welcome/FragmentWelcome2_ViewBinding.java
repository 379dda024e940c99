/*
 * Binds FragmentWelcome2's start button from a root view and routes its clicks to onViewClicked;
 * unbind reverses both and may run only once.
 */
package com.ixderel.fhy.app.act.welcome;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.fhy.R;

public class FragmentWelcome2_ViewBinding implements Unbinder {
  private FragmentWelcome2 target;

  private View startView;

  @UiThread
  public FragmentWelcome2_ViewBinding(final FragmentWelcome2 target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id, and the message names the field and method.
    view = Utils.findRequiredView(source, R.id.start, "field 'start' and method 'onViewClicked'");
    target.start = Utils.castView(view, R.id.start, "field 'start'", Button.class);
    startView = view;
    // The debouncing listener drops rapid repeat taps, so the main screen is not started twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentWelcome2 target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.start = null;

    startView.setOnClickListener(null);
    startView = null;
  }
}
