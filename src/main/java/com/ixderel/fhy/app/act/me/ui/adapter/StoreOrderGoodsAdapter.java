/*
 * Binds one StoreOrderGoods into an item_order_goods row with its name, original price, an
 * x-prefixed quantity and a logo. Glide loads the logo from Constant.IMG_HOST plus the logo path
 * and shows a default image until it arrives. StoreShopOrderAdapter uses this as its nested
 * per-order list.
 */
package com.ixderel.fhy.app.act.me.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.baseadapter.AppBaseQuickAdapter;
import com.ixderel.fhy.app.bean.StoreOrderGoods;
import com.ixderel.fhy.constant.Constant;

import java.util.List;

//商品item
public class StoreOrderGoodsAdapter extends AppBaseQuickAdapter<StoreOrderGoods> {

    public StoreOrderGoodsAdapter(List<StoreOrderGoods> data) {
        super(R.layout.item_order_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreOrderGoods item) {

        // Appending an empty string hands setText a String; a null name would display as the text
        // null.
        helper.setText(R.id.goodsTitle, item.getGoodsName() + "");
        helper.setText(R.id.price, "￥" + item.getOriginalPrice() );
        helper.setText(R.id.num, "x" + item.getGoodsNum());

        Glide.with(mContext)
                .load(Constant.IMG_HOST + item.getLogo())
                .placeholder(R.mipmap._custom_default_img)
                .into((ImageView) helper.getView(R.id.img));
    }
}
