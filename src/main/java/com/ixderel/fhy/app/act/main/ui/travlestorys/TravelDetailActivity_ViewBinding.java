/*
 * Looks up the TravelDetailActivity's views by id, stores them in the activity's fields, and sends
 * taps on back and commentsum to its onViewClicked. The one-argument constructor searches the
 * activity window's decor view, and the two-argument one searches under any given root. Each
 * lookup throws if the id is missing or the view has the wrong type, so the layout must contain
 * every id used here. unbind nulls the fields and detaches both listeners, and it may run only
 * once.
 */
package com.ixderel.fhy.app.act.main.ui.travlestorys;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.fhy.R;

public class TravelDetailActivity_ViewBinding implements Unbinder {
  private TravelDetailActivity target;

  /**
   * Holds the back button so unbind can detach its click listener, since the field on the activity
   * is nulled first.
   */
  private View view7f09009d;

  /**
   * Holds the commentsum view for the same reason, so its listener can be removed in unbind.
   */
  private View view7f090137;

  public TravelDetailActivity_ViewBinding(TravelDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TravelDetailActivity_ViewBinding(final TravelDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageButton.class);
    view7f09009d = view;
    // The debouncing listener drops a tap that arrives while an earlier one is still being
    // handled, so one quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.autorImg = Utils.findRequiredViewAsType(source, R.id.autor_img, "field 'autorImg'", ImageView.class);
    target.autorName = Utils.findRequiredViewAsType(source, R.id.autor_name, "field 'autorName'", TextView.class);
    target.postTime = Utils.findRequiredViewAsType(source, R.id.post_time, "field 'postTime'", TextView.class);
    target.scansum = Utils.findRequiredViewAsType(source, R.id.scansum, "field 'scansum'", TextView.class);
    // The description string names both the field and the method, so a failed lookup reports every
    // use of this id.
    view = Utils.findRequiredView(source, R.id.commentsum, "field 'commentsum' and method 'onViewClicked'");
    target.commentsum = Utils.castView(view, R.id.commentsum, "field 'commentsum'", TextView.class);
    view7f090137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.corvertimg = Utils.findRequiredViewAsType(source, R.id.corvertimg, "field 'corvertimg'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.contentRecyclerView = Utils.findRequiredViewAsType(source, R.id.contentRecyclerView, "field 'contentRecyclerView'", RecyclerView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  public void unbind() {
    TravelDetailActivity target = this.target;
    // Clearing target first makes a second unbind throw here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.autorImg = null;
    target.autorName = null;
    target.postTime = null;
    target.scansum = null;
    target.commentsum = null;
    target.corvertimg = null;
    target.title = null;
    target.contentRecyclerView = null;
    target.content = null;

    // Detaching the listeners stops the anonymous classes, which capture target, from keeping the
    // activity reachable through its views.
    view7f09009d.setOnClickListener(null);
    view7f09009d = null;
    view7f090137.setOnClickListener(null);
    view7f090137 = null;
  }
}
