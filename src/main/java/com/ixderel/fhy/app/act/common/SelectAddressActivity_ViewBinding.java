/*
 * Connects SelectAddressActivity's annotated view fields and click handler to the views in its
 * layout, and disconnects them on unbind. The constructor looks up each required view by id and
 * assigns it to the activity's field. The back and add views get listeners that forward to
 * onViewClicked, and both views are kept so unbind can detach those listeners.
 */
package com.ixderel.fhy.app.act.common;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.fhy.R;

public class SelectAddressActivity_ViewBinding implements Unbinder {
  private SelectAddressActivity target;

  private View view7f090060;

  private View view7f090048;

  public SelectAddressActivity_ViewBinding(SelectAddressActivity target) {
    // With only the activity given, every lookup searches its whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SelectAddressActivity_ViewBinding(final SelectAddressActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the field in the message, if the layout lacks the id or the
    // view has a different type.
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090060 = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a double tap
    // on back or add acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add, "method 'onViewClicked'");
    view7f090048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectAddressActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is set to null just
    // below.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.pageTitle = null;
    target.recyclerView = null;
    target.refreshlayout = null;

    // Removing the listeners stops these views from calling into the released activity.
    view7f090060.setOnClickListener(null);
    view7f090060 = null;
    view7f090048.setOnClickListener(null);
    view7f090048 = null;
  }
}
