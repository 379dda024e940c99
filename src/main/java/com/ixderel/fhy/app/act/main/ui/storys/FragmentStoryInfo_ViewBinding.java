/*
 * Assigns FragmentStoryInfo's four view fields from a given root view and clears them in unbind.
 * This binding has no click handlers, so unbind only nulls fields. The target reference is nulled
 * first, so calling unbind a second time throws IllegalStateException.
 */
package com.ixderel.fhy.app.act.main.ui.storys;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixderel.fhy.R;

public class FragmentStoryInfo_ViewBinding implements Unbinder {
  private FragmentStoryInfo target;

  public FragmentStoryInfo_ViewBinding(FragmentStoryInfo target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing or has another type.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentStoryInfo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.pageTitle = null;
    target.title = null;
    target.content = null;
  }
}
