/*
 * Connects the views of a goods-detail screen to the fields of a GoodsDetailActivity and sends
 * clicks on sixteen of those views to its single onViewClicked method. The constructor looks up
 * each view by resource id under a root view, casts it to the field's type and assigns it directly
 * into the activity's fields. For each clickable view it also keeps the view in a private field
 * and attaches a debouncing listener. unbind reverses this: it clears every activity field the
 * constructor filled, detaches each stored listener and drops the stored views. The layout must
 * already be in place when the binding is built, and unbind may run only once.
 */
package com.ixderel.fhy.app.act.main.ui.shop;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.fhy.R;

/**
 * Holds the bound activity plus one reference per clickable view. These references exist only so
 * unbind can remove the listeners, because the activity's own fields are cleared separately.
 */
public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null here to detect a second call.
   */
  private GoodsDetailActivity target;

  /**
   * Each of these sixteen fields keeps the exact view that received a click listener in the
   * constructor. This lets unbind call setOnClickListener(null) on it after the matching activity
   * field has already been nulled.
   */
  private View messageAllClickView;

  private View addShoppingCarClickView;

  private View buyClickView;

  private View back1ClickView;

  private View collect1ClickView;

  private View share1ClickView;

  private View back2ClickView;

  private View collect2ClickView;

  private View share2ClickView;

  private View btMessageClickView;

  private View btIntroductClickView;

  private View btRecommendClickView;

  private View tvReduceClickView;

  private View tvAddClickView;

  private View closeTicketClickView;

  private View submitClickView;

  /**
   * Uses the window's decor view as the search root, so every id below is looked up across the
   * whole window content. Call this only after the activity's content view has been set, or the
   * required lookups fail.
   */
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds into the target's fields in a fixed order. A lookup that finds no view with the id, or
   * finds a view of another type, throws, and the quoted description names what was missing;
   * fields assigned before that point stay set. target is final because every anonymous listener
   * captures it.
   */
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType does the lookup and the cast in one call. It is used for the views
    // that need no click handling.
    target.imgsPager = Utils.findRequiredViewAsType(source, R.id.imgs_pager, "field 'imgsPager'", ViewPager.class);
    target.imgNumInfo = Utils.findRequiredViewAsType(source, R.id.img_num_info, "field 'imgNumInfo'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.storeNum = Utils.findRequiredViewAsType(source, R.id.store_num, "field 'storeNum'", TextView.class);
    target.soldSum = Utils.findRequiredViewAsType(source, R.id.sold_sum, "field 'soldSum'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Scratch variable reused for every clickable view. Each view is found once as a plain View,
    // cast for the activity field, stored in the matching ...ClickView field and then given a
    // listener.
    View view;
    // The description names both the field and onViewClicked, so a failure message also points at
    // the click binding.
    view = Utils.findRequiredView(source, R.id.message_all, "field 'messageAll' and method 'onViewClicked'");
    target.messageAll = Utils.castView(view, R.id.message_all, "field 'messageAll'", TextView.class);
    messageAllClickView = view;
    // The listener forwards the clicked view to onViewClicked, and the activity tells the sixteen
    // sources apart by view id. Being debouncing, it ignores a second tap that arrives before it
    // is re-enabled, so a rapid double tap yields one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layMessageTip = Utils.findRequiredViewAsType(source, R.id.lay_message_tip, "field 'layMessageTip'", LinearLayout.class);
    target.commentRecyclerView = Utils.findRequiredViewAsType(source, R.id.commentRecyclerView, "field 'commentRecyclerView'", RecyclerView.class);
    target.tvDescTitle = Utils.findRequiredViewAsType(source, R.id.tv_desc_title, "field 'tvDescTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.recommendTip = Utils.findRequiredViewAsType(source, R.id.recommend_tip, "field 'recommendTip'", TextView.class);
    target.recommendRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommend_recyclerView, "field 'recommendRecyclerView'", RecyclerView.class);
    target.layoutInfo = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'layoutInfo'", NestedScrollView.class);
    // Same find, cast, store and listen pattern as messageAll; the cart and buy views share the
    // one activity handler.
    view = Utils.findRequiredView(source, R.id.addShoppingCar, "field 'addShoppingCar' and method 'onViewClicked'");
    target.addShoppingCar = Utils.castView(view, R.id.addShoppingCar, "field 'addShoppingCar'", TextView.class);
    addShoppingCarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy, "field 'buy' and method 'onViewClicked'");
    target.buy = Utils.castView(view, R.id.buy, "field 'buy'", TextView.class);
    buyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back1, collect1 and share1 are cast to ImageView while back2 is cast to ImageButton. A view
    // of another type under the id makes the cast throw.
    view = Utils.findRequiredView(source, R.id.back1, "field 'back1' and method 'onViewClicked'");
    target.back1 = Utils.castView(view, R.id.back1, "field 'back1'", ImageView.class);
    back1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collect1, "field 'collect1' and method 'onViewClicked'");
    target.collect1 = Utils.castView(view, R.id.collect1, "field 'collect1'", ImageView.class);
    collect1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share1, "field 'share1' and method 'onViewClicked'");
    target.share1 = Utils.castView(view, R.id.share1, "field 'share1'", ImageView.class);
    share1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back2, "field 'back2' and method 'onViewClicked'");
    target.back2 = Utils.castView(view, R.id.back2, "field 'back2'", ImageButton.class);
    back2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.collect2, "field 'collect2' and method 'onViewClicked'");
    target.collect2 = Utils.castView(view, R.id.collect2, "field 'collect2'", ImageView.class);
    collect2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share2, "field 'share2' and method 'onViewClicked'");
    target.share2 = Utils.castView(view, R.id.share2, "field 'share2'", ImageView.class);
    share2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_message, "field 'btMessage' and method 'onViewClicked'");
    target.btMessage = Utils.castView(view, R.id.bt_message, "field 'btMessage'", TextView.class);
    btMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The underline views are bound with findRequiredView as plain View, so no cast happens and
    // any view type under the id is accepted.
    target.btMessageLine = Utils.findRequiredView(source, R.id.bt_message_line, "field 'btMessageLine'");
    view = Utils.findRequiredView(source, R.id.bt_introduct, "field 'btIntroduct' and method 'onViewClicked'");
    target.btIntroduct = Utils.castView(view, R.id.bt_introduct, "field 'btIntroduct'", TextView.class);
    btIntroductClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btIntroductLine = Utils.findRequiredView(source, R.id.bt_introduct_line, "field 'btIntroductLine'");
    view = Utils.findRequiredView(source, R.id.bt_recommend, "field 'btRecommend' and method 'onViewClicked'");
    target.btRecommend = Utils.castView(view, R.id.bt_recommend, "field 'btRecommend'", TextView.class);
    btRecommendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btRecommendLine = Utils.findRequiredView(source, R.id.bt_recommend_line, "field 'btRecommendLine'");
    target.layTitle2 = Utils.findRequiredViewAsType(source, R.id.lay_title_2, "field 'layTitle2'", LinearLayout.class);
    target.tickImg = Utils.findRequiredViewAsType(source, R.id.tick_img, "field 'tickImg'", ImageView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
    target.storeNum2 = Utils.findRequiredViewAsType(source, R.id.store_num2, "field 'storeNum2'", TextView.class);
    // Only the reduce and add controls get listeners; tvNum between them is bound for display
    // only.
    view = Utils.findRequiredView(source, R.id.tv_reduce, "field 'tvReduce' and method 'onViewClicked'");
    target.tvReduce = Utils.castView(view, R.id.tv_reduce, "field 'tvReduce'", TextView.class);
    tvReduceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // closeTicket is an ImageView click source routed to the same handler as the text buttons.
    view = Utils.findRequiredView(source, R.id.close_ticket, "field 'closeTicket' and method 'onViewClicked'");
    target.closeTicket = Utils.castView(view, R.id.close_ticket, "field 'closeTicket'", ImageView.class);
    closeTicketClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.numLayout = Utils.findRequiredViewAsType(source, R.id.num_layout, "field 'numLayout'", LinearLayout.class);
    // submit is the last clickable view; the remaining lookups below are display-only.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.laySelect = Utils.findRequiredViewAsType(source, R.id.lay_select, "field 'laySelect'", LinearLayout.class);
    target.price2 = Utils.findRequiredViewAsType(source, R.id.price2, "field 'price2'", TextView.class);
    target.shopImg = Utils.findRequiredViewAsType(source, R.id.shop_img, "field 'shopImg'", ImageView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.goodsNum = Utils.findRequiredViewAsType(source, R.id.goods_num, "field 'goodsNum'", TextView.class);
  }

  /**
   * Reads target into a local and resets the field before touching anything else. A second call
   * then finds null and throws IllegalStateException instead of clearing twice.
   */
  @Override
  public void unbind() {
    GoodsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned so the activity holds no views after teardown.
    // This list mirrors the constructor one for one, so a field added there must also be cleared
    // here.
    target.imgsPager = null;
    target.imgNumInfo = null;
    target.price = null;
    target.storeNum = null;
    target.soldSum = null;
    target.title = null;
    target.messageAll = null;
    target.layMessageTip = null;
    target.commentRecyclerView = null;
    target.tvDescTitle = null;
    target.tvDesc = null;
    target.recommendTip = null;
    target.recommendRecyclerView = null;
    target.layoutInfo = null;
    target.addShoppingCar = null;
    target.buy = null;
    target.back1 = null;
    target.collect1 = null;
    target.share1 = null;
    target.back2 = null;
    target.pageTitle = null;
    target.collect2 = null;
    target.share2 = null;
    target.btMessage = null;
    target.btMessageLine = null;
    target.btIntroduct = null;
    target.btIntroductLine = null;
    target.btRecommend = null;
    target.btRecommendLine = null;
    target.layTitle2 = null;
    target.tickImg = null;
    target.title2 = null;
    target.storeNum2 = null;
    target.tvReduce = null;
    target.tvNum = null;
    target.tvAdd = null;
    target.closeTicket = null;
    target.numLayout = null;
    target.submit = null;
    target.laySelect = null;
    target.price2 = null;
    target.shopImg = null;
    target.shopName = null;
    target.goodsNum = null;

    // Listeners are removed through the stored views because the activity fields were just nulled.
    // Each anonymous listener captures the activity, so removing it drops the view's reference
    // back to the activity.
    messageAllClickView.setOnClickListener(null);
    messageAllClickView = null;
    addShoppingCarClickView.setOnClickListener(null);
    addShoppingCarClickView = null;
    buyClickView.setOnClickListener(null);
    buyClickView = null;
    back1ClickView.setOnClickListener(null);
    back1ClickView = null;
    collect1ClickView.setOnClickListener(null);
    collect1ClickView = null;
    share1ClickView.setOnClickListener(null);
    share1ClickView = null;
    back2ClickView.setOnClickListener(null);
    back2ClickView = null;
    collect2ClickView.setOnClickListener(null);
    collect2ClickView = null;
    share2ClickView.setOnClickListener(null);
    share2ClickView = null;
    btMessageClickView.setOnClickListener(null);
    btMessageClickView = null;
    btIntroductClickView.setOnClickListener(null);
    btIntroductClickView = null;
    btRecommendClickView.setOnClickListener(null);
    btRecommendClickView = null;
    tvReduceClickView.setOnClickListener(null);
    tvReduceClickView = null;
    tvAddClickView.setOnClickListener(null);
    tvAddClickView = null;
    closeTicketClickView.setOnClickListener(null);
    closeTicketClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
