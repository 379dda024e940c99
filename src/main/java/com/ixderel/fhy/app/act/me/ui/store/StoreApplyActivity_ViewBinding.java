/*
 * Connects StoreApplyActivity's view fields and click handler to its layout. The constructor looks
 * up each view by id, fails with the field description if a view is missing, and casts each view
 * to its field's type. Six views also get debounced click listeners that forward to onViewClicked,
 * and those views are kept so the listeners can be removed later. unbind clears every field and
 * listener, and may run only once.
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

public class StoreApplyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private StoreApplyActivity target;

  /**
   * Kept only so that unbind can remove the click listeners from these six views.
   */
  private View backClickView;

  private View typeScenicspotsClickView;

  private View typeFoodClickView;

  private View typeShopClickView;

  private View areaClickView;

  private View submitClickView;

  /**
   * Uses the window's decor view as the root for all view lookups.
   */
  public StoreApplyActivity_ViewBinding(StoreApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoreApplyActivity_ViewBinding(final StoreApplyActivity target, View source) {
    this.target = target;

    View view;
    // Views that also take clicks are looked up untyped first, so the same view can be both cast
    // into the field and kept for its listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageButton.class);
    backClickView = view;
    // DebouncingOnClickListener drops quick repeated clicks, then passes the clicked view so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Display-only views are looked up and cast in a single step.
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.lRight = Utils.findRequiredViewAsType(source, R.id.l_right, "field 'lRight'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.type_scenicspots, "field 'typeScenicspots' and method 'onViewClicked'");
    target.typeScenicspots = Utils.castView(view, R.id.type_scenicspots, "field 'typeScenicspots'", TextView.class);
    typeScenicspotsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_food, "field 'typeFood' and method 'onViewClicked'");
    target.typeFood = Utils.castView(view, R.id.type_food, "field 'typeFood'", TextView.class);
    typeFoodClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_shop, "field 'typeShop' and method 'onViewClicked'");
    target.typeShop = Utils.castView(view, R.id.type_shop, "field 'typeShop'", TextView.class);
    typeShopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", EditText.class);
    target.admin = Utils.findRequiredViewAsType(source, R.id.admin, "field 'admin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.area, "field 'tvarea' and method 'onViewClicked'");
    target.tvarea = Utils.castView(view, R.id.area, "field 'tvarea'", TextView.class);
    areaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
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
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layType = Utils.findRequiredViewAsType(source, R.id.lay_type, "field 'layType'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StoreApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released along with the activity's layout.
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

    // Removing the listeners drops their references to the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    typeScenicspotsClickView.setOnClickListener(null);
    typeScenicspotsClickView = null;
    typeFoodClickView.setOnClickListener(null);
    typeFoodClickView = null;
    typeShopClickView.setOnClickListener(null);
    typeShopClickView = null;
    areaClickView.setOnClickListener(null);
    areaClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
