/*
 * Connects a TikTokActivity to its inflated views. The constructor looks up each required view
 * under a root view and stores it in one of the activity's fields. It also sends clicks on ten of
 * those views into the activity's single onViewClicked method, keeping a private reference to each
 * so unbind can later remove its listener. Binding happens entirely in the constructor. unbind
 * undoes it, and a second call fails with IllegalStateException.
 */
package com.ixderel.fhy.app.act.main.ui.videos;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.fhy.R;
import com.ixderel.fhy.view.VerticalViewPager;

public class TikTokActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private TikTokActivity target;

  /**
   * Each view7f… field holds a view that received a click listener. The field exists only so
   * unbind can reach that same view and remove the listener; the activity never sees these fields.
   */
  private View view7f090060;

  private View view7f090278;

  private View view7f09025d;

  private View view7f09027c;

  private View view7f0900a6;

  private View view7f090276;

  private View view7f090049;

  private View view7f09004a;

  private View view7f090160;

  private View view7f090176;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs, or every required lookup fails.
   */
  public TikTokActivity_ViewBinding(TikTokActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TikTokActivity_ViewBinding(final TikTokActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, if the id is
    // absent or the view has another type. A layout edit that drops or retypes a view therefore
    // fails here at bind time, not later as a null or a bad cast.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vvp, "field 'mViewPager'", VerticalViewPager.class);
    // A view that is both a field and a click source is looked up once, cast for the activity
    // field, and also kept untyped so unbind can clear its listener on the same instance.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageButton.class);
    view7f090060 = view;
    // Every listener passes the clicked view itself, so onViewClicked has to tell the ten sources
    // apart by view id. The debouncing base class swallows a rapid second click, so quick double
    // taps reach the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", ImageView.class);
    view7f090278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", ImageView.class);
    view7f09025d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.introduct = Utils.findRequiredViewAsType(source, R.id.introduct, "field 'introduct'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shop, "field 'shop' and method 'onViewClicked'");
    target.shop = Utils.castView(view, R.id.shop, "field 'shop'", TextView.class);
    view7f09027c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
    target.collect = Utils.findRequiredViewAsType(source, R.id.collect, "field 'collect'", ImageView.class);
    target.collectTv = Utils.findRequiredViewAsType(source, R.id.collect_tv, "field 'collectTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.comment, "field 'comment' and method 'onViewClicked'");
    target.comment = Utils.castView(view, R.id.comment, "field 'comment'", TextView.class);
    view7f0900a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.raise = Utils.findRequiredViewAsType(source, R.id.raise, "field 'raise'", ImageView.class);
    target.raiseTv = Utils.findRequiredViewAsType(source, R.id.raise_tv, "field 'raiseTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.service, "field 'service' and method 'onViewClicked'");
    target.service = Utils.castView(view, R.id.service, "field 'service'", TextView.class);
    view7f090276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add1, "field 'add1' and method 'onViewClicked'");
    target.add1 = Utils.castView(view, R.id.add1, "field 'add1'", FrameLayout.class);
    view7f090049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add2, "field 'add2' and method 'onViewClicked'");
    target.add2 = Utils.castView(view, R.id.add2, "field 'add2'", TextView.class);
    view7f09004a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // lay_collect and lay_raise are click targets only, with no matching activity field. They are
    // therefore fetched without a cast and referenced only from this class.
    view = Utils.findRequiredView(source, R.id.lay_collect, "method 'onViewClicked'");
    view7f090160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_raise, "method 'onViewClicked'");
    view7f090176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the fields can still be
    // cleared while any later unbind call hits the null check and throws.
    TikTokActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, and any activity code that touches them
    // after unbind will get a NullPointerException.
    target.mViewPager = null;
    target.back = null;
    target.pageTitle = null;
    target.share = null;
    target.search = null;
    target.title = null;
    target.date = null;
    target.introduct = null;
    target.shop = null;
    target.headImg = null;
    target.collect = null;
    target.collectTv = null;
    target.comment = null;
    target.raise = null;
    target.raiseTv = null;
    target.service = null;
    target.add1 = null;
    target.add2 = null;

    // Removing each listener cuts the view's reference to the anonymous listener and, through it,
    // to the activity.
    view7f090060.setOnClickListener(null);
    view7f090060 = null;
    view7f090278.setOnClickListener(null);
    view7f090278 = null;
    view7f09025d.setOnClickListener(null);
    view7f09025d = null;
    view7f09027c.setOnClickListener(null);
    view7f09027c = null;
    view7f0900a6.setOnClickListener(null);
    view7f0900a6 = null;
    view7f090276.setOnClickListener(null);
    view7f090276 = null;
    view7f090049.setOnClickListener(null);
    view7f090049 = null;
    view7f09004a.setOnClickListener(null);
    view7f09004a = null;
    view7f090160.setOnClickListener(null);
    view7f090160 = null;
    view7f090176.setOnClickListener(null);
    view7f090176 = null;
  }
}
