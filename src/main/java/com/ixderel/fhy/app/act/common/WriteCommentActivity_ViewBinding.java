/*
 * Connects WriteCommentActivity's four view fields and its click handler to the layout, and
 * releases them on unbind. Each field is filled by a required lookup by id. The back and edit2
 * views get listeners that forward to onViewClicked, where edit2 triggers submit. Both views are
 * kept so unbind can remove their listeners after the fields are set to null.
 */
package com.ixderel.fhy.app.act.common;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.fhy.R;

public class WriteCommentActivity_ViewBinding implements Unbinder {
  private WriteCommentActivity target;

  private View view7f090060;

  private View view7f0900e2;

  public WriteCommentActivity_ViewBinding(WriteCommentActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public WriteCommentActivity_ViewBinding(final WriteCommentActivity target, View source) {
    this.target = target;

    View view;
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    // A missing id, or a view of the wrong type, throws here with the field named in the message.
    target.dataTitleTv = Utils.findRequiredViewAsType(source, R.id.dataTitle, "field 'dataTitleTv'", TextView.class);
    target.coment = Utils.findRequiredViewAsType(source, R.id.coment, "field 'coment'", EditText.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit2, "method 'onViewClicked'");
    view7f0900e2 = view;
    // Debounced, so a quick double tap on edit2 does not submit the review twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WriteCommentActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so a second unbind hits the check above and throws.
    this.target = null;

    target.pageTitle = null;
    target.dataTitleTv = null;
    target.coment = null;
    target.img = null;

    view7f090060.setOnClickListener(null);
    view7f090060 = null;
    view7f0900e2.setOnClickListener(null);
    view7f0900e2 = null;
  }
}
