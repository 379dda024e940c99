/*
 * Butter Knife binding for FragmentMe that connects the fragment's fields to views in its inflated
 * layout and wires their clicks. The constructor looks up each required view in `source`, casts it
 * to the field's type and stores it on the fragment. For most of those views it also attaches a
 * debounced click listener that forwards to the fragment's single `onViewClicked` handler. Each
 * clickable view is also kept in a private field so that `unbind` can later detach its listener.
 * `unbind` clears the fragment's fields and the listeners, and may run only once per binding.
 */
package com.ixderel.fhy.app.act.main.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.fhy.R;
import com.ixderel.fhy.view.CircleImageView;

/**
 * Holds the fragment and the clickable views between construction and `unbind`, so a binding
 * matches one inflated view hierarchy.
 */
public class FragmentMe_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until `unbind`, where null marks the binding as cleared so a second
   * call fails fast.
   */
  private FragmentMe target;

  /**
   * Each of these private view fields keeps a reference to a clicked view solely so `unbind` can
   * reset its listener; none is exposed to the fragment.
   */
  private View view7f09009d;

  private View view7f09009b;

  private View view7f090099;

  private View view7f090155;

  private View view7f090097;

  private View view7f0901c5;

  private View view7f0901ab;

  private View view7f090184;

  private View view7f0901cd;

  private View view7f090126;

  private View view7f0901b8;

  private View view7f090219;

  private View view7f090001;

  private View view7f0901c2;

  private View view7f0900fb;

  private View view7f0901b0;

  private View view7f09019f;

  /**
   * Must be given the root of the fragment's inflated layout; any missing id or wrong view type
   * throws here, before the fragment sees partly bound fields.
   */
  @UiThread
  public FragmentMe_ViewBinding(final FragmentMe target, View source) {
    this.target = target;

    View view;
    // `findRequiredView` throws with the quoted description if the id is absent from `source`,
    // naming both the field and the method that needed it.
    view = Utils.findRequiredView(source, R.id.go_login, "field 'goLogin' and method 'onViewClicked'");
    // `castView` checks the found view against TextView and throws with the field description on a
    // mismatch, rather than failing later with a raw cast error.
    target.goLogin = Utils.castView(view, R.id.go_login, "field 'goLogin'", TextView.class);
    // Kept so `unbind` can detach the listener even after the fragment's field is nulled.
    view7f09009d = view;
    // The debouncing listener drops rapid repeated clicks, so a double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound view reaches the same fragment method and passes itself as the argument, so
        // the handler must tell the views apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_socre, "field 'mySocre' and method 'onViewClicked'");
    target.mySocre = Utils.castView(view, R.id.my_socre, "field 'mySocre'", TextView.class);
    view7f09009b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_collection, "field 'myCollection' and method 'onViewClicked'");
    target.myCollection = Utils.castView(view, R.id.my_collection, "field 'myCollection'", TextView.class);
    view7f090099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_coupon, "field 'myCoupon' and method 'onViewClicked'");
    target.myCoupon = Utils.castView(view, R.id.my_coupon, "field 'myCoupon'", TextView.class);
    view7f090155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_all, "field 'orderAll' and method 'onViewClicked'");
    target.orderAll = Utils.castView(view, R.id.order_all, "field 'orderAll'", TextView.class);
    view7f090097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_nopay, "field 'orderNopay' and method 'onViewClicked'");
    target.orderNopay = Utils.castView(view, R.id.order_nopay, "field 'orderNopay'", TextView.class);
    view7f0901c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_sended, "field 'orderSended' and method 'onViewClicked'");
    target.orderSended = Utils.castView(view, R.id.order_sended, "field 'orderSended'", TextView.class);
    view7f0901ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_finish, "field 'orderFinish' and method 'onViewClicked'");
    target.orderFinish = Utils.castView(view, R.id.order_finish, "field 'orderFinish'", TextView.class);
    view7f090184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.listen, "field 'listen' and method 'onViewClicked'");
    target.listen = Utils.castView(view, R.id.listen, "field 'listen'", TextView.class);
    view7f0901cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video, "field 'video' and method 'onViewClicked'");
    target.video = Utils.castView(view, R.id.video, "field 'video'", TextView.class);
    view7f090126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.report, "field 'report' and method 'onViewClicked'");
    target.report = Utils.castView(view, R.id.report, "field 'report'", TextView.class);
    view7f0901b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service, "field 'service' and method 'onViewClicked'");
    target.service = Utils.castView(view, R.id.service, "field 'service'", TextView.class);
    view7f090219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting, "field 'setting' and method 'onViewClicked'");
    target.setting = Utils.castView(view, R.id.setting, "field 'setting'", TextView.class);
    view7f090001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.business_in, "field 'businessIn' and method 'onViewClicked'");
    target.businessIn = Utils.castView(view, R.id.business_in, "field 'businessIn'", TextView.class);
    view7f0901c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.history, "field 'history' and method 'onViewClicked'");
    // Unlike its neighbours, `history` is cast to RecyclerView, and a click on the list view
    // itself is still routed to the shared handler.
    target.history = Utils.castView(view, R.id.history, "field 'history'", RecyclerView.class);
    view7f0900fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phoneNum, "field 'phoneNum' and method 'onViewClicked'");
    target.phoneNum = Utils.castView(view, R.id.phoneNum, "field 'phoneNum'", TextView.class);
    view7f0901b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views are bound without click listeners, so `unbind` nulls their fields but has
    // no listener to reset for them.
    target.loginTips = Utils.findRequiredViewAsType(source, R.id.login_tips, "field 'loginTips'", TextView.class);
    // `newMessage` stays a plain View with no type check, so any view type at that id is accepted.
    target.newMessage = Utils.findRequiredView(source, R.id.newMessage, "field 'newMessage'");
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", CircleImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // `mymessage` gets only a click listener and no fragment field, which is why it appears in the
    // listener cleanup but not in the field cleanup.
    view = Utils.findRequiredView(source, R.id.mymessage, "method 'onViewClicked'");
    view7f09019f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reverses the constructor: a second call throws IllegalStateException because `target` was
   * already nulled.
   */
  @Override
  @CallSuper
  public void unbind() {
    FragmentMe target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so even if a later step throws, the binding counts as used.
    this.target = null;

    // Nulling the fields stops the fragment from holding on to views after its view hierarchy is
    // gone.
    target.goLogin = null;
    target.mySocre = null;
    target.myCollection = null;
    target.myCoupon = null;
    target.orderAll = null;
    target.orderNopay = null;
    target.orderSended = null;
    target.orderFinish = null;
    target.listen = null;
    target.video = null;
    target.report = null;
    target.service = null;
    target.setting = null;
    target.businessIn = null;
    target.history = null;
    target.phoneNum = null;
    target.loginTips = null;
    target.newMessage = null;
    target.headImg = null;
    target.scrollView = null;

    // Listeners are reset on the kept views because the anonymous listeners capture `target` and
    // would otherwise keep the fragment reachable from its old views.
    view7f09009d.setOnClickListener(null);
    view7f09009d = null;
    view7f09009b.setOnClickListener(null);
    view7f09009b = null;
    view7f090099.setOnClickListener(null);
    view7f090099 = null;
    view7f090155.setOnClickListener(null);
    view7f090155 = null;
    view7f090097.setOnClickListener(null);
    view7f090097 = null;
    view7f0901c5.setOnClickListener(null);
    view7f0901c5 = null;
    view7f0901ab.setOnClickListener(null);
    view7f0901ab = null;
    view7f090184.setOnClickListener(null);
    view7f090184 = null;
    view7f0901cd.setOnClickListener(null);
    view7f0901cd = null;
    view7f090126.setOnClickListener(null);
    view7f090126 = null;
    view7f0901b8.setOnClickListener(null);
    view7f0901b8 = null;
    view7f090219.setOnClickListener(null);
    view7f090219 = null;
    view7f090001.setOnClickListener(null);
    view7f090001 = null;
    view7f0901c2.setOnClickListener(null);
    view7f0901c2 = null;
    view7f0900fb.setOnClickListener(null);
    view7f0900fb = null;
    view7f0901b0.setOnClickListener(null);
    view7f0901b0 = null;
    view7f09019f.setOnClickListener(null);
    view7f09019f = null;
  }
}
