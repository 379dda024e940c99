/*
 * Binds StrategyDetailActivity's scansum and detail fields and its back click to views under a
 * root view, and undoes this in unbind. The click goes through a debouncing listener to the
 * no-argument onViewClicked. After the first unbind, the target is null, so a second call throws
 * IllegalStateException.
 */
package com.ixderel.fhy.app.act.main.ui.skills;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.fhy.R;

public class StrategyDetailActivity_ViewBinding implements Unbinder {
  private StrategyDetailActivity target;

  private View backView;

  /**
   * Uses the window's decor view as the lookup root.
   */
  public StrategyDetailActivity_ViewBinding(StrategyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StrategyDetailActivity_ViewBinding(final StrategyDetailActivity target, View source) {
    this.target = target;

    target.scansum = Utils.findRequiredViewAsType(source, R.id.scansum, "field 'scansum'", TextView.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target method takes no View, so the clicked view p0 is dropped.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    StrategyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scansum = null;
    target.detail = null;

    // Removing the listener frees the anonymous class that holds the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
