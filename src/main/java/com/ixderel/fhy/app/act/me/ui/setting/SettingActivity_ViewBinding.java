/*
 * Binds SettingActivity's title and version text views by id and attaches a debouncing click
 * listener to each of its six clickable views. Every listener forwards the clicked view to
 * onViewClicked, which switches on its id. Each clicked view is kept in a field so unbind can
 * detach its listener; unbind also clears both activity fields and may run only once.
 */
package com.ixderel.fhy.app.act.me.ui.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.fhy.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * These views are held only so unbind can remove their listeners, since the activity has no
   * fields for them.
   */
  private View backView;

  private View layPasswordView;

  private View layPhotoView;

  private View layVersionView;

  private View layCatchView;

  private View layAboutView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // With only the activity given, the lookup starts from the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    target.versionName = Utils.findRequiredViewAsType(source, R.id.version_name, "field 'versionName'", TextView.class);
    // findRequiredView throws when the id is missing from the layout, and the message names the
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets the activity's single onViewClicked tell the rows apart by
        // id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_password, "method 'onViewClicked'");
    layPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_photo, "method 'onViewClicked'");
    layPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // lay_version gets a listener too, so its taps also reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.lay_version, "method 'onViewClicked'");
    layVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_catch, "method 'onViewClicked'");
    layCatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_about, "method 'onViewClicked'");
    layAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's references to its views.
    target.pageTitle = null;
    target.versionName = null;

    // Each listener is removed before its view reference is dropped, since the anonymous listeners
    // hold the activity.
    backView.setOnClickListener(null);
    backView = null;
    layPasswordView.setOnClickListener(null);
    layPasswordView = null;
    layPhotoView.setOnClickListener(null);
    layPhotoView = null;
    layVersionView.setOnClickListener(null);
    layVersionView = null;
    layCatchView.setOnClickListener(null);
    layCatchView = null;
    layAboutView.setOnClickListener(null);
    layAboutView = null;
  }
}
