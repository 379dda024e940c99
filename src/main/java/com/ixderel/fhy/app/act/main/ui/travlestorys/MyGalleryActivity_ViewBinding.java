/*
 * Binds MyGalleryActivity's views by id and routes clicks on back, tv_right, checkAll and delete
 * to onViewClicked; unbind undoes both. The one-argument constructor uses the activity's decor
 * view as the root. Each lookup fails with the given description if the id is missing or the view
 * has the wrong type.
 */
package com.ixderel.fhy.app.act.main.ui.travlestorys;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.fhy.R;

public class MyGalleryActivity_ViewBinding implements Unbinder {
  private MyGalleryActivity target;

  /**
   * Each of the four clickable views is kept, so that unbind can remove its listener.
   */
  private View backClickView;

  private View tvRightClickView;

  private View checkAllClickView;

  private View deleteClickView;

  public MyGalleryActivity_ViewBinding(MyGalleryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyGalleryActivity_ViewBinding(final MyGalleryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView looks the view up once; castView then checks its class, and the same
    // reference is reused for the listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageButton.class);
    backClickView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been posted
    // through, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are bound in one step by findRequiredViewAsType.
    target.yearsRecyclerView = Utils.findRequiredViewAsType(source, R.id.yearsRecyclerView, "field 'yearsRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dataRecyclerView = Utils.findRequiredViewAsType(source, R.id.dataRecyclerView, "field 'dataRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.checkAll, "field 'checkAll' and method 'onViewClicked'");
    target.checkAll = Utils.castView(view, R.id.checkAll, "field 'checkAll'", CheckBox.class);
    checkAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onViewClicked'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", Button.class);
    deleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layDelete = Utils.findRequiredViewAsType(source, R.id.lay_delete, "field 'layDelete'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyGalleryActivity target = this.target;
    // A second unbind throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so that the activity no longer holds its views after unbinding.
    target.back = null;
    target.yearsRecyclerView = null;
    target.tvRight = null;
    target.dataRecyclerView = null;
    target.checkAll = null;
    target.delete = null;
    target.layDelete = null;

    // Listeners are removed before the references are dropped, so the views stop calling back into
    // the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    tvRightClickView.setOnClickListener(null);
    tvRightClickView = null;
    checkAllClickView.setOnClickListener(null);
    checkAllClickView = null;
    deleteClickView.setOnClickListener(null);
    deleteClickView = null;
  }
}
