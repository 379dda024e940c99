/*
 * Connects PlayAudioActivity's fields and click handlers to views found under a source view, and
 * clears them again on unbind. The one-argument constructor searches the window's decor view; each
 * required lookup fails if the id is absent or the view has the wrong type. The collect, share and
 * pageback views all route clicks to onViewClicked, and their references are kept so unbind can
 * detach the listeners. unbind may run once per instance.
 */
package com.ixderel.fhy.app.act.main.ui.storys;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.fhy.R;
import com.ixderel.fhy.view.MyJzvdStd;
import com.ixderel.fhy.view.PageIndicator;

public class PlayAudioActivity_ViewBinding implements Unbinder {
  private PlayAudioActivity target;

  private View view7f0900a1;

  private View view7f090278;

  private View view7f090204;

  public PlayAudioActivity_ViewBinding(PlayAudioActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlayAudioActivity_ViewBinding(final PlayAudioActivity target, View source) {
    this.target = target;

    View view;
    target.jzvd = Utils.findRequiredViewAsType(source, R.id.jzvd, "field 'jzvd'", MyJzvdStd.class);
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.collect, "field 'collect' and method 'onViewClicked'");
    target.collect = Utils.castView(view, R.id.collect, "field 'collect'", ImageButton.class);
    view7f0900a1 = view;
    // The debouncing listener drops a click that closely follows another, so a quick double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", ImageButton.class);
    view7f090278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.sum = Utils.findRequiredViewAsType(source, R.id.sum, "field 'sum'", TextView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", PageIndicator.class);
    // pageback is only a click source; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.pageback, "method 'onViewClicked'");
    view7f090204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PlayAudioActivity target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jzvd = null;
    target.pageTitle = null;
    target.collect = null;
    target.share = null;
    target.sum = null;
    target.pager = null;
    target.indicator = null;

    view7f0900a1.setOnClickListener(null);
    view7f0900a1 = null;
    view7f090278.setOnClickListener(null);
    view7f090278 = null;
    view7f090204.setOnClickListener(null);
    view7f090204 = null;
  }
}
