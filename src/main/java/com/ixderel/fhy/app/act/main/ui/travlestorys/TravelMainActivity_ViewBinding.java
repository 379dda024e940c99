/*
 * Connects the travel hub's views to the activity's fields and routes clicks on back, the
 * right-hand text, search and my gallery to onViewClicked. unbind reverses all of this. Each
 * lookup runs against the supplied root and throws if a required id is missing or has the wrong
 * type. Views that take clicks are also held here because unbind has to remove their listeners.
 */
package com.ixderel.fhy.app.act.main.ui.travlestorys;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.fhy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TravelMainActivity_ViewBinding implements Unbinder {
  private TravelMainActivity target;

  private View viewBack;

  private View viewTvRight;

  private View viewSearch;

  private View viewMyGallery;

  public TravelMainActivity_ViewBinding(TravelMainActivity target) {
    // Without an explicit root, the decor view is used, so the whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  public TravelMainActivity_ViewBinding(final TravelMainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageButton.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // search has no field in the activity, so the view is kept only here for its listener.
    view = Utils.findRequiredView(source, R.id.search, "method 'onViewClicked'");
    viewSearch = view;
    // Repeat clicks in the same main-thread cycle are dropped, so one tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_gallery, "field 'myGallery' and method 'onViewClicked'");
    target.myGallery = Utils.castView(view, R.id.my_gallery, "field 'myGallery'", TextView.class);
    viewMyGallery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.myRecyclerView, "field 'myRecyclerView'", RecyclerView.class);
    target.allRecyclerView = Utils.findRequiredViewAsType(source, R.id.allRecyclerView, "field 'allRecyclerView'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TravelMainActivity target = this.target;
    // The first call sets target to null, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.pageTitle = null;
    target.tvRight = null;
    target.myGallery = null;
    target.myRecyclerView = null;
    target.allRecyclerView = null;
    target.refreshlayout = null;

    // Listeners are detached after the fields are cleared, which works because the click views are
    // still held here.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewMyGallery.setOnClickListener(null);
    viewMyGallery = null;
  }
}
