/*
 * Binds views from the inflated layout `source` into FragmentHome's fields and sends taps on seven
 * of them, through one shared callback, to `target.onViewClicked`. The constructor runs first and
 * looks up every id. `unbind` then undoes that work exactly once: it nulls the fields and removes
 * the listeners. The private click-view fields are the state the two share, kept so that `unbind`
 * can reach views it no longer gets through `target`.
 */
package com.ixderel.fhy.app.act.main.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.fhy.R;

public class FragmentHome_ViewBinding implements Unbinder {
  /**
   * Also serves as the bound flag: non-null from construction until `unbind`, which checks it and
   * clears it.
   */
  private FragmentHome target;

  /**
   * Each of these holds a view that got a click listener, so `unbind` can detach it later;
   * `mymessageClickView` is the only reference kept to the `mymessage` view, since no target field
   * exists for it.
   */
  private View layPlaceClickView;

  private View layFoodClickView;

  private View layVideoClickView;

  private View layShopClickView;

  private View layStoryClickView;

  private View searchClickView;

  private View mymessageClickView;

  public FragmentHome_ViewBinding(final FragmentHome target, View source) {
    this.target = target;

    View view;
    // `findRequiredView` throws if the id is absent from `source`, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.lay_place, "field 'layPlace' and method 'onViewClicked'");
    target.layPlace = Utils.castView(view, R.id.lay_place, "field 'layPlace'", LinearLayout.class);
    layPlaceClickView = view;
    // All seven listeners call the same `onViewClicked`, so the fragment must tell them apart by
    // `View.getId()`. The debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_food, "field 'layFood' and method 'onViewClicked'");
    target.layFood = Utils.castView(view, R.id.lay_food, "field 'layFood'", LinearLayout.class);
    layFoodClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_video, "field 'layVideo' and method 'onViewClicked'");
    target.layVideo = Utils.castView(view, R.id.lay_video, "field 'layVideo'", LinearLayout.class);
    layVideoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_shop, "field 'layShop' and method 'onViewClicked'");
    target.layShop = Utils.castView(view, R.id.lay_shop, "field 'layShop'", LinearLayout.class);
    layShopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_story, "field 'layStory' and method 'onViewClicked'");
    target.layStory = Utils.castView(view, R.id.lay_story, "field 'layStory'", LinearLayout.class);
    layStoryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", TextView.class);
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views are bound as fields only, with no listener, so there is nothing to detach
    // later and no click-view field is kept.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", ViewPager.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    // Bound for its click only, so the description mentions the method and no field.
    view = Utils.findRequiredView(source, R.id.mymessage, "method 'onViewClicked'");
    mymessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentHome target = this.target;
    // A second `unbind` call fails here instead of touching already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layPlace = null;
    target.layFood = null;
    target.layVideo = null;
    target.layShop = null;
    target.layStory = null;
    target.search = null;
    target.recycleView = null;
    target.viewPager = null;
    target.homeBanner = null;
    target.refreshlayout = null;

    // The anonymous listeners capture `target`, so removing them lets the views stop referencing
    // the fragment once it is unbound.
    layPlaceClickView.setOnClickListener(null);
    layPlaceClickView = null;
    layFoodClickView.setOnClickListener(null);
    layFoodClickView = null;
    layVideoClickView.setOnClickListener(null);
    layVideoClickView = null;
    layShopClickView.setOnClickListener(null);
    layShopClickView = null;
    layStoryClickView.setOnClickListener(null);
    layStoryClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    mymessageClickView.setOnClickListener(null);
    mymessageClickView = null;
  }
}
