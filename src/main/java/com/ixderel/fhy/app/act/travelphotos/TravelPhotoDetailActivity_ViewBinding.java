/*
 * Connects TravelPhotoDetailActivity's fields to views in its layout and routes the back view's
 * clicks to onViewClicked; unbind reverses both. Every field lookup is required, so a layout
 * missing any of these ids fails while binding rather than later.
 */
package com.ixderel.fhy.app.act.travelphotos;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.fhy.R;
import com.ixderel.fhy.view.CircleImageView;

public class TravelPhotoDetailActivity_ViewBinding implements Unbinder {
  private TravelPhotoDetailActivity target;

  /**
   * Keeps the back view so unbind can remove its click listener after the target's fields are
   * cleared.
   */
  private View view7f090060;

  public TravelPhotoDetailActivity_ViewBinding(TravelPhotoDetailActivity target) {
    // The one-argument form searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TravelPhotoDetailActivity_ViewBinding(final TravelPhotoDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.numInfo = Utils.findRequiredViewAsType(source, R.id.num_info, "field 'numInfo'", TextView.class);
    target.download = Utils.findRequiredViewAsType(source, R.id.download, "field 'download'", Button.class);
    target.autorImg = Utils.findRequiredViewAsType(source, R.id.autor_img, "field 'autorImg'", CircleImageView.class);
    target.autorName = Utils.findRequiredViewAsType(source, R.id.autor_name, "field 'autorName'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.intoduct = Utils.findRequiredViewAsType(source, R.id.intoduct, "field 'intoduct'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090060 = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap does not finish the
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TravelPhotoDetailActivity target = this.target;
    // Unbinding twice throws because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageTitle = null;
    target.pager = null;
    target.numInfo = null;
    target.download = null;
    target.autorImg = null;
    target.autorName = null;
    target.title = null;
    target.intoduct = null;

    // Removing the listener drops the reference to the activity that the click callback captured.
    view7f090060.setOnClickListener(null);
    view7f090060 = null;
  }
}
