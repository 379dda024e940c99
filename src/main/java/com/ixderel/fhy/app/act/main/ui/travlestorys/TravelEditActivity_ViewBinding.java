/*
 * Looks up the TravelEditActivity's views, fills its fields, and sends taps on back, tv_right,
 * img, folder and changecorvertimg to its onViewClicked. The one-argument constructor searches the
 * activity window's decor view. Each lookup throws if the id is missing or the view has the wrong
 * type. Every clickable view is also kept in a field of this class, so unbind can remove its
 * listener after the activity's fields are nulled. unbind may run only once.
 */
package com.ixderel.fhy.app.act.main.ui.travlestorys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.fhy.R;

public class TravelEditActivity_ViewBinding implements Unbinder {
  private TravelEditActivity target;

  /**
   * Each of these five fields holds one clickable view, used only so unbind can detach its
   * listener.
   */
  private View view7f09009d;

  private View view7f090143;

  private View view7f0900d9;

  private View view7f09020b;

  private View view7f0901ef;

  public TravelEditActivity_ViewBinding(TravelEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TravelEditActivity_ViewBinding(final TravelEditActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageButton.class);
    view7f09009d = view;
    // The debouncing listener ignores a tap that arrives while an earlier one is still being
    // handled, so a quick double tap on save calls submit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view7f090143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.face = Utils.findRequiredViewAsType(source, R.id.face, "field 'face'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onViewClicked'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
    view7f0900d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.folder, "field 'folder' and method 'onViewClicked'");
    target.folder = Utils.castView(view, R.id.folder, "field 'folder'", ImageView.class);
    view7f0901ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.detailRecyclerView = Utils.findRequiredViewAsType(source, R.id.detailRecyclerView, "field 'detailRecyclerView'", RecyclerView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.corvertimg = Utils.findRequiredViewAsType(source, R.id.corvertimg, "field 'corvertimg'", ImageView.class);
    // changecorvertimg has no field on the activity; it is looked up only to receive clicks, so it
    // is kept only here.
    view = Utils.findRequiredView(source, R.id.changecorvertimg, "method 'onViewClicked'");
    view7f09020b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TravelEditActivity target = this.target;
    // A second unbind throws here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.pageTitle = null;
    target.tvRight = null;
    target.face = null;
    target.img = null;
    target.folder = null;
    target.detailRecyclerView = null;
    target.etTitle = null;
    target.corvertimg = null;

    // Removing the listeners releases the anonymous classes that capture target.
    view7f09009d.setOnClickListener(null);
    view7f09009d = null;
    view7f090143.setOnClickListener(null);
    view7f090143 = null;
    view7f0900d9.setOnClickListener(null);
    view7f0900d9 = null;
    view7f0901ef.setOnClickListener(null);
    view7f0901ef = null;
    view7f09020b.setOnClickListener(null);
    view7f09020b = null;
  }
}
