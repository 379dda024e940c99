/*
 * Binds the main tab activity's views from a root view. Each required view is found by id and
 * stored on the activity's fields. The four tab layouts and the play frame get a debounced click
 * listener that calls the activity's single onViewClicked. Those five views are also kept in this
 * object's own fields so that unbind can detach their listeners. unbind clears the activity's
 * fields and listeners, and a second call throws.
 */
package com.ixderel.fhy.app.act.main.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.fhy.R;

public class MainTabActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; null means the bindings are already cleared.
   */
  private MainTabActivity target;

  /**
   * Clickable views are saved here separately so unbind can still reach them after the activity's
   * own fields are nulled.
   */
  private View layHomeView;
  private View layStoryView;
  private View playView;
  private View layPhotoView;
  private View layMeView;

  public MainTabActivity_ViewBinding(MainTabActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public MainTabActivity_ViewBinding(final MainTabActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not the given type; the quoted text names the
    // field in that error.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", ImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    // The view is looked up once, then cast for the field and reused as the click source, so the
    // field and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.lay_home, "field 'layHome' and method 'onViewClicked'");
    target.layHome = Utils.castView(view, R.id.lay_home, "field 'layHome'", LinearLayout.class);
    layHomeView = view;
    // The debouncing listener filters rapid repeated clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All five clickable views call the same handler with the clicked view, so the activity
        // must tell them apart by the view's id.
        target.onViewClicked(clicked);
      }
    });
    target.ivStory = Utils.findRequiredViewAsType(source, R.id.iv_story, "field 'ivStory'", ImageView.class);
    target.tvStory = Utils.findRequiredViewAsType(source, R.id.tv_story, "field 'tvStory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_story, "field 'layStory' and method 'onViewClicked'");
    target.layStory = Utils.castView(view, R.id.lay_story, "field 'layStory'", LinearLayout.class);
    layStoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imgPlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'imgPlay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.play, "field 'play' and method 'onViewClicked'");
    target.play = Utils.castView(view, R.id.play, "field 'play'", FrameLayout.class);
    playView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvPhoto = Utils.findRequiredViewAsType(source, R.id.tv_photo, "field 'tvPhoto'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_photo, "field 'layPhoto' and method 'onViewClicked'");
    target.layPhoto = Utils.castView(view, R.id.lay_photo, "field 'layPhoto'", LinearLayout.class);
    layPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivMe = Utils.findRequiredViewAsType(source, R.id.iv_me, "field 'ivMe'", ImageView.class);
    target.tvMe = Utils.findRequiredViewAsType(source, R.id.tv_me, "field 'tvMe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_me, "field 'layMe' and method 'onViewClicked'");
    target.layMe = Utils.castView(view, R.id.lay_me, "field 'layMe'", LinearLayout.class);
    layMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied and cleared before the rest of the work, so a repeated unbind sees null
    // and throws instead of clearing twice.
    MainTabActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.ivHome = null;
    target.tvHome = null;
    target.layHome = null;
    target.ivStory = null;
    target.tvStory = null;
    target.layStory = null;
    target.imgPlay = null;
    target.play = null;
    target.ivPhoto = null;
    target.tvPhoto = null;
    target.layPhoto = null;
    target.ivMe = null;
    target.tvMe = null;
    target.layMe = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, which capture
    // the activity.
    layHomeView.setOnClickListener(null);
    layHomeView = null;
    layStoryView.setOnClickListener(null);
    layStoryView = null;
    playView.setOnClickListener(null);
    playView = null;
    layPhotoView.setOnClickListener(null);
    layPhotoView = null;
    layMeView.setOnClickListener(null);
    layMeView = null;
  }
}
