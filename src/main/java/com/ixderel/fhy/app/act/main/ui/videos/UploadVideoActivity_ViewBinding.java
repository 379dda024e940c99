/*
 * Connects an UploadVideoActivity to its inflated views: the constructor looks up twelve required
 * views and stores them in the activity's fields. It also sends clicks on back, add, img_add and
 * delete to the activity's onViewClicked, the same ids its @OnClick lists. ButterKnife.bind(this)
 * in the activity's onCreate creates this binding by class name. unbind clears the fields and
 * removes the four listeners, and a second call fails with IllegalStateException.
 */
package com.ixderel.fhy.app.act.main.ui.videos;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.fhy.R;

public class UploadVideoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is nulled by unbind, and that null is how a repeated unbind is
   * detected.
   */
  private UploadVideoActivity target;

  /**
   * Each view7f… field holds one of the four views given a click listener, so unbind can remove
   * the listener from that same instance.
   */
  private View view7f090060;

  private View view7f090048;

  private View view7f09012d;

  private View view7f0900c9;

  /**
   * Searches from the decor view, so the activity's content view must already be set.
   */
  public UploadVideoActivity_ViewBinding(UploadVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UploadVideoActivity_ViewBinding(final UploadVideoActivity target, View source) {
    this.target = target;

    View view;
    // Fetched once, cast for the field, and kept untyped for unbind. A missing id or wrong type
    // throws IllegalStateException naming the quoted field.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageButton.class);
    view7f090060 = view;
    // The clicked view is forwarded unchanged, so onViewClicked switches on its id to decide
    // between finish, publish, pick/play and reset.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    // ivRight, tvRight, lRight and img are only looked up and stored, with no listener, so unbind
    // clears them as fields but has no listener to remove.
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.lRight = Utils.findRequiredViewAsType(source, R.id.l_right, "field 'lRight'", FrameLayout.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    view7f090048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add, "field 'img_add' and method 'onViewClicked'");
    target.img_add = Utils.castView(view, R.id.img_add, "field 'img_add'", ImageView.class);
    view7f09012d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onViewClicked'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", ImageView.class);
    view7f0900c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.covertImg = Utils.findRequiredViewAsType(source, R.id.covert_img, "field 'covertImg'", ImageView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before being nulled, so the clearing below still works and
    // any later call throws at the null check.
    UploadVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that touches these fields gets nulls.
    target.back = null;
    target.pageTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.lRight = null;
    target.etTitle = null;
    target.etContent = null;
    target.add = null;
    target.img_add = null;
    target.delete = null;
    target.covertImg = null;
    target.img = null;

    // Removing each listener drops the view's reference, through the anonymous listener, to the
    // activity.
    view7f090060.setOnClickListener(null);
    view7f090060 = null;
    view7f090048.setOnClickListener(null);
    view7f090048 = null;
    view7f09012d.setOnClickListener(null);
    view7f09012d = null;
    view7f0900c9.setOnClickListener(null);
    view7f0900c9 = null;
  }
}
