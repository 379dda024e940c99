/*
 * Binds the annotated fields of EditShopGoodsActivity to its layout views and sends clicks on
 * save, image, folder and back to onViewClicked. Each lookup fails at once if a required view is
 * missing or has the wrong type. unbind clears all fields and listeners, and it may run only once
 * because a second call throws.
 */
package com.ixderel.fhy.app.act.me.ui.store;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.fhy.R;

public class EditShopGoodsActivity_ViewBinding implements Unbinder {
  private EditShopGoodsActivity target;

  private View tvRightView;
  private View imgView;
  private View folderView;
  private View backView;

  public EditShopGoodsActivity_ViewBinding(EditShopGoodsActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EditShopGoodsActivity_ViewBinding(final EditShopGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    target.imageRecycleview = Utils.findRequiredViewAsType(source, R.id.imageRecycleview, "field 'imageRecycleview'", RecyclerView.class);
    target.priceSold = Utils.findRequiredViewAsType(source, R.id.price_sold, "field 'priceSold'", EditText.class);
    target.priceOld = Utils.findRequiredViewAsType(source, R.id.price_old, "field 'priceOld'", EditText.class);
    target.storeNum = Utils.findRequiredViewAsType(source, R.id.store_num, "field 'storeNum'", EditText.class);
    // tv_right is both the tvRight field and the save click target, so it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // Debounced, so a quick double tap on save reaches submit only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.detailRecyclerView = Utils.findRequiredViewAsType(source, R.id.detailRecyclerView, "field 'detailRecyclerView'", RecyclerView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // img and folder only have click handlers, so only their views are kept, for unbind to clear.
    view = Utils.findRequiredView(source, R.id.img, "method 'onViewClicked'");
    imgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.folder, "method 'onViewClicked'");
    folderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditShopGoodsActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageTitle = null;
    target.imageRecycleview = null;
    target.priceSold = null;
    target.priceOld = null;
    target.storeNum = null;
    target.tvRight = null;
    target.detailRecyclerView = null;
    target.etTitle = null;
    target.etContent = null;

    // Clearing the listeners keeps these views from calling into the activity after unbind.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    imgView.setOnClickListener(null);
    imgView = null;
    folderView.setOnClickListener(null);
    folderView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
