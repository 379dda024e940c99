/*
 * Binds FragmentStoryPlay's fields to views under a root view and routes five button clicks to
 * onViewClicked. The four display views are simply looked up and assigned. Each button is found
 * once, then cast into its field and given a debouncing click listener, and the view is kept in a
 * matching ...ClickView field. unbind nulls every target field, then removes each stored listener.
 * It may run only once.
 */
package com.ixderel.fhy.app.act.main.ui.storys;

import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.fhy.R;
import com.ixderel.fhy.view.CircleImageView;

public class FragmentStoryPlay_ViewBinding implements Unbinder {
  private FragmentStoryPlay target;

  private View playClickView;

  private View lastClickView;

  private View nextClickView;

  private View last15sClickView;

  private View next15sClickView;

  public FragmentStoryPlay_ViewBinding(final FragmentStoryPlay target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", CircleImageView.class);
    target.timeNow = Utils.findRequiredViewAsType(source, R.id.time_now, "field 'timeNow'", TextView.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", SeekBar.class);
    target.timeTotal = Utils.findRequiredViewAsType(source, R.id.time_total, "field 'timeTotal'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler, so the description names both in
    // case the id is missing.
    view = Utils.findRequiredView(source, R.id.play, "field 'play' and method 'onViewClicked'");
    // castView fails with the quoted field name if the view is not an ImageButton.
    target.play = Utils.castView(view, R.id.play, "field 'play'", ImageButton.class);
    // The view is kept so unbind can remove its listener even after the target field is nulled.
    playClickView = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked, which posts
    // a PlayEvent for the tapped button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.last, "field 'last' and method 'onViewClicked'");
    target.last = Utils.castView(view, R.id.last, "field 'last'", ImageButton.class);
    lastClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", ImageButton.class);
    nextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.last15s, "field 'last15s' and method 'onViewClicked'");
    target.last15s = Utils.castView(view, R.id.last15s, "field 'last15s'", ImageButton.class);
    last15sClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next15s, "field 'next15s' and method 'onViewClicked'");
    target.next15s = Utils.castView(view, R.id.next15s, "field 'next15s'", ImageButton.class);
    next15sClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentStoryPlay target = this.target;
    // After the first call target is null, so a repeated unbind throws instead of nulling twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.timeNow = null;
    target.seekbar = null;
    target.timeTotal = null;
    // play is public in the fragment but is still cleared like the other fields.
    target.play = null;
    target.last = null;
    target.next = null;
    target.last15s = null;
    target.next15s = null;

    // Clearing each listener drops the anonymous class that holds the fragment, so the views no
    // longer keep it alive.
    playClickView.setOnClickListener(null);
    playClickView = null;
    lastClickView.setOnClickListener(null);
    lastClickView = null;
    nextClickView.setOnClickListener(null);
    nextClickView = null;
    last15sClickView.setOnClickListener(null);
    last15sClickView = null;
    next15sClickView.setOnClickListener(null);
    next15sClickView = null;
  }
}
