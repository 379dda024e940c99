/*
 * Binds product rows showing title, price, buyer count and image; taps on the row's lay_all area
 * reach the host's item-child click listener.
 */
package com.ixderel.fhy.app.act.main.ui.shop.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.baseadapter.AppBaseQuickAdapter;
import com.ixderel.fhy.app.bean.ShopBean;
import com.ixderel.fhy.constant.Constant;
import com.ixderel.fhy.utils.NumberUtils;

import java.util.List;

public class ShopAdapter extends AppBaseQuickAdapter<ShopBean> {

    public ShopAdapter(List<ShopBean> data) {
        super(R.layout.item_shop, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopBean item) {
        helper.addOnClickListener(R.id.lay_all);
        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.price, "￥" + NumberUtils.getFloat(item.getPresentPrice()));
        // Shows the sold count followed by "人付款", e.g. 12 gives "12人付款".
        helper.setText(R.id.num, item.getSold() + "人付款");
        // The image URL is the logo path appended to Constant.IMG_HOST, and no placeholder or
        // error image is set.
        Glide.with(mContext).load(Constant.IMG_HOST + item.getLogo())
                .into((ImageView) helper.getView(R.id.img));
    }
}
