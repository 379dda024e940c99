/*
 * Binds ScoreGoodsDetailActivity's image pager, image count, price, stock, sold, title, old price,
 * description and scroll views to its fields, and sends collect, back, share, buy and top taps to
 * onViewClicked, which tells them apart by view id. collect is both a field and a tap source, so
 * it is looked up once, cast to ImageView and its view kept for unbind. unbind nulls the eleven
 * fields, removes the five listeners and throws if called twice.
 */
package com.ixderel.fhy.app.act.main.ui.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.fhy.R;

public class ScoreGoodsDetailActivity_ViewBinding implements Unbinder {
  private ScoreGoodsDetailActivity target;

  private View viewBack;

  private View viewShare;

  private View viewBuy;

  private View viewCollect;

  private View viewTop;

  public ScoreGoodsDetailActivity_ViewBinding(ScoreGoodsDetailActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ScoreGoodsDetailActivity_ViewBinding(final ScoreGoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // imgsPager must be a ViewPager and layoutInfo a NestedScrollView; findRequiredViewAsType
    // throws with the field name if no view has the id or the type differs.
    target.imgsPager = Utils.findRequiredViewAsType(source, R.id.imgs_pager, "field 'imgsPager'", ViewPager.class);
    target.imgNumInfo = Utils.findRequiredViewAsType(source, R.id.img_num_info, "field 'imgNumInfo'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.storeNum = Utils.findRequiredViewAsType(source, R.id.store_num, "field 'storeNum'", TextView.class);
    target.soldSum = Utils.findRequiredViewAsType(source, R.id.sold_sum, "field 'soldSum'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.priceOld = Utils.findRequiredViewAsType(source, R.id.price_old, "field 'priceOld'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvDescTitle = Utils.findRequiredViewAsType(source, R.id.tv_desc_title, "field 'tvDescTitle'", TextView.class);
    target.layoutInfo = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'layoutInfo'", NestedScrollView.class);
    // The description names the field and the method together, since this one lookup serves both.
    view = Utils.findRequiredView(source, R.id.collect, "field 'collect' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and throws with the field name if it is
    // not.
    target.collect = Utils.castView(view, R.id.collect, "field 'collect'", ImageView.class);
    viewCollect = view;
    // DebouncingOnClickListener ignores a tap that comes before the previous tap has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back, share, buy and top have no fields; their views are kept only so unbind can remove the
    // listeners.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "method 'onViewClicked'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy, "method 'onViewClicked'");
    viewBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top, "method 'onViewClicked'");
    viewTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScoreGoodsDetailActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgsPager = null;
    target.imgNumInfo = null;
    target.price = null;
    target.storeNum = null;
    target.soldSum = null;
    target.title = null;
    target.priceOld = null;
    target.tvDesc = null;
    target.tvDescTitle = null;
    target.layoutInfo = null;
    target.collect = null;

    // Removing each listener drops its reference to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewBuy.setOnClickListener(null);
    viewBuy = null;
    viewCollect.setOnClickListener(null);
    viewCollect = null;
    viewTop.setOnClickListener(null);
    viewTop = null;
  }
}
