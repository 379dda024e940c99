/*
 * Binds SearchActivity's search box, tag grids, tag area, result list and refresh layout by id.
 * Clicks on the back, search and clear-history buttons all go to the single onViewClicked(View),
 * which receives the clicked view and switches on its id. Each click listener ignores rapid
 * repeats. unbind clears every field and detaches the three listeners, and a second call throws.
 */
package com.ixderel.fhy.app.act.common;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.fhy.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Views of the three buttons, kept only so that unbind can remove their listeners. None of them
   * has a field in the activity.
   */
  private View view7f090060;

  private View view7f09030e;

  private View view7f09009a;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // With no explicit root, the lookup searches the activity's decor view, which holds its whole
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id or the view has a different type, so the
    // layout and the fields must match.
    target.searchContent = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'searchContent'", EditText.class);
    target.recycleViewHis = Utils.findRequiredViewAsType(source, R.id.recycleViewHis, "field 'recycleViewHis'", RecyclerView.class);
    target.recycleViewHot = Utils.findRequiredViewAsType(source, R.id.recycleViewHot, "field 'recycleViewHot'", RecyclerView.class);
    target.layoutSearchTag = Utils.findRequiredViewAsType(source, R.id.layout_search_tag, "field 'layoutSearchTag'", LinearLayout.class);
    target.recycleViewResult = Utils.findRequiredViewAsType(source, R.id.recycleViewResult, "field 'recycleViewResult'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    view7f09030e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clearhis, "method 'onViewClicked'");
    view7f09009a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchContent = null;
    target.recycleViewHis = null;
    target.recycleViewHot = null;
    target.layoutSearchTag = null;
    target.recycleViewResult = null;
    target.refreshlayout = null;

    view7f090060.setOnClickListener(null);
    view7f090060 = null;
    view7f09030e.setOnClickListener(null);
    view7f09030e = null;
    view7f09009a.setOnClickListener(null);
    view7f09009a = null;
  }
}
