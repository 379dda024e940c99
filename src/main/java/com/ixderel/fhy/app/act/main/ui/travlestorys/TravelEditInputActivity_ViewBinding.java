/*
 * Looks up etContent for the TravelEditInputActivity and sends taps on back and tv_right to its
 * onViewClicked. The one-argument constructor searches the activity window's decor view, and each
 * lookup throws if the view is missing or has the wrong type. unbind nulls etContent and detaches
 * both listeners, and a second call throws.
 */
package com.ixderel.fhy.app.act.main.ui.travlestorys;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.fhy.R;

public class TravelEditInputActivity_ViewBinding implements Unbinder {
  private TravelEditInputActivity target;

  private View view7f09009d;

  private View view7f090143;

  public TravelEditInputActivity_ViewBinding(TravelEditInputActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TravelEditInputActivity_ViewBinding(final TravelEditInputActivity target, View source) {
    this.target = target;

    View view;
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // back and tv_right have no fields on the activity, so they are kept only here for unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f09009d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    view7f090143 = view;
    // The debouncing listener drops a repeated tap, so one quick double tap on tv_right does not
    // run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TravelEditInputActivity target = this.target;
    // Clearing target makes a repeated unbind throw instead of running on released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;

    view7f09009d.setOnClickListener(null);
    view7f09009d = null;
    view7f090143.setOnClickListener(null);
    view7f090143 = null;
  }
}
