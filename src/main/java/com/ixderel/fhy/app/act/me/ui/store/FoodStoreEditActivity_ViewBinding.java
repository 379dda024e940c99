/*
 * Connects FoodStoreEditActivity's @BindView fields and its onViewClicked handler to the views of
 * its layout for ButterKnife. The constructor looks up each view by id and assigns it to the
 * activity's field. For the six clickable ids, it also attaches a listener that forwards to
 * onViewClicked and keeps the view so that unbind can detach it. unbind undoes all of this once,
 * by clearing the activity's fields and the listeners, and rejects a second call.
 */
package com.ixderel.fhy.app.act.me.ui.store;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.fhy.R;

public class FoodStoreEditActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value means the bindings are already cleared.
   */
  private FoodStoreEditActivity target;

  /**
   * These are the six views that received click listeners, kept so that unbind can remove those
   * listeners.
   */
  private View backView;
  private View typeScenicspotsView;
  private View typeFoodView;
  private View typeShopView;
  private View tvareaView;
  private View submitView;

  public FoodStoreEditActivity_ViewBinding(FoodStoreEditActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public FoodStoreEditActivity_ViewBinding(final FoodStoreEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the source, using the description text in
    // its message; castView throws if the view is not the expected type.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageButton.class);
    backView = view;
    // DebouncingOnClickListener suppresses a rapid repeat click, so a quick double tap on back or
    // submit does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step.
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.lRight = Utils.findRequiredViewAsType(source, R.id.l_right, "field 'lRight'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.type_scenicspots, "field 'typeScenicspots' and method 'onViewClicked'");
    target.typeScenicspots = Utils.castView(view, R.id.type_scenicspots, "field 'typeScenicspots'", TextView.class);
    typeScenicspotsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_food, "field 'typeFood' and method 'onViewClicked'");
    target.typeFood = Utils.castView(view, R.id.type_food, "field 'typeFood'", TextView.class);
    typeFoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_shop, "field 'typeShop' and method 'onViewClicked'");
    target.typeShop = Utils.castView(view, R.id.type_shop, "field 'typeShop'", TextView.class);
    typeShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", EditText.class);
    target.admin = Utils.findRequiredViewAsType(source, R.id.admin, "field 'admin'", EditText.class);
    // The activity field is named tvarea, but its id is R.id.area, which is the id that
    // onViewClicked switches on.
    view = Utils.findRequiredView(source, R.id.area, "field 'tvarea' and method 'onViewClicked'");
    target.tvarea = Utils.castView(view, R.id.area, "field 'tvarea'", TextView.class);
    tvareaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", EditText.class);
    target.logoRecyclerView = Utils.findRequiredViewAsType(source, R.id.logoRecyclerView, "field 'logoRecyclerView'", RecyclerView.class);
    target.permitRecyclerView = Utils.findRequiredViewAsType(source, R.id.permitRecyclerView, "field 'permitRecyclerView'", RecyclerView.class);
    target.lisence = Utils.findRequiredViewAsType(source, R.id.lisence, "field 'lisence'", RecyclerView.class);
    target.imgs = Utils.findRequiredViewAsType(source, R.id.imgs, "field 'imgs'", RecyclerView.class);
    target.introduct = Utils.findRequiredViewAsType(source, R.id.introduct, "field 'introduct'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layType = Utils.findRequiredViewAsType(source, R.id.lay_type, "field 'layType'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FoodStoreEditActivity target = this.target;
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.pageTitle = null;
    target.tvRight = null;
    target.lRight = null;
    target.typeScenicspots = null;
    target.typeFood = null;
    target.typeShop = null;
    target.title = null;
    target.admin = null;
    target.tvarea = null;
    target.address = null;
    target.logoRecyclerView = null;
    target.permitRecyclerView = null;
    target.lisence = null;
    target.imgs = null;
    target.introduct = null;
    target.submit = null;
    target.layType = null;

    // Removing the listeners drops each view's reference to the activity through the forwarding
    // listener.
    backView.setOnClickListener(null);
    backView = null;
    typeScenicspotsView.setOnClickListener(null);
    typeScenicspotsView = null;
    typeFoodView.setOnClickListener(null);
    typeFoodView = null;
    typeShopView.setOnClickListener(null);
    typeShopView = null;
    tvareaView.setOnClickListener(null);
    tvareaView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
