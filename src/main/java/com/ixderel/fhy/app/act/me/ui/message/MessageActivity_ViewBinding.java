/*
 * Connects MessageActivity to its layout. The constructor looks up each view by id, stores it in
 * the activity's fields, and routes taps on the back button and on the system and order rows to
 * onViewClicked. unbind undoes all of it and may run only once; after it runs, the activity's view
 * fields are null. The three clickable views are also kept here so that unbind can detach their
 * listeners.
 */
package com.ixderel.fhy.app.act.me.ui.message;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.fhy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, so it also serves as the already-unbound flag.
   */
  private MessageActivity target;

  /**
   * Held only so that unbind can remove the click listener from the back button.
   */
  private View viewBack;

  private View viewLaySystem;

  private View viewLayOrder;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set on the
   * activity before this runs.
   */
  public MessageActivity_ViewBinding(MessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field and method when the layout lacks this id;
    // castView throws in the same way when the view is not an ImageButton.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageButton.class);
    viewBack = view;
    // The debouncing listener ignores a second tap that arrives before it re-enables itself, so
    // one quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_system, "field 'laySystem' and method 'onViewClicked'");
    target.laySystem = Utils.castView(view, R.id.lay_system, "field 'laySystem'", LinearLayout.class);
    viewLaySystem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.systemUnread = Utils.findRequiredViewAsType(source, R.id.system_unread, "field 'systemUnread'", TextView.class);
    target.systemLatest = Utils.findRequiredViewAsType(source, R.id.system_latest, "field 'systemLatest'", TextView.class);
    target.systemTime = Utils.findRequiredViewAsType(source, R.id.system_time, "field 'systemTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_order, "field 'layOrder' and method 'onViewClicked'");
    target.layOrder = Utils.castView(view, R.id.lay_order, "field 'layOrder'", LinearLayout.class);
    viewLayOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderUnread = Utils.findRequiredViewAsType(source, R.id.order_unread, "field 'orderUnread'", TextView.class);
    target.orderLatest = Utils.findRequiredViewAsType(source, R.id.order_latest, "field 'orderLatest'", TextView.class);
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.pageTitle = null;
    target.laySystem = null;
    target.systemUnread = null;
    target.systemLatest = null;
    target.systemTime = null;
    target.layOrder = null;
    target.orderUnread = null;
    target.orderLatest = null;
    target.orderTime = null;
    target.recyclerView = null;
    target.refreshlayout = null;

    // Removing the listeners drops the anonymous classes' hold on the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewLaySystem.setOnClickListener(null);
    viewLaySystem = null;
    viewLayOrder.setOnClickListener(null);
    viewLayOrder = null;
  }
}
