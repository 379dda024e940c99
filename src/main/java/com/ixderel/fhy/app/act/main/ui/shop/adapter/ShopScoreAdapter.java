/*
 * Binds points-shop rows showing title, original price, the points needed and the image; lay_all
 * taps reach the host's item-child click listener.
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

public class ShopScoreAdapter extends AppBaseQuickAdapter<ShopBean> {

    public ShopScoreAdapter(List<ShopBean> data) {
        super(R.layout.item_score_shop, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopBean item) {
        helper.addOnClickListener(R.id.lay_all);
        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.price_old, "￥" + NumberUtils.getFloat(item.getOriginalPrice()));
        // Shows the points cost instead of a cash price, e.g. 300 gives "300积分".
        helper.setText(R.id.price_sold, item.getNeedIntegral() + "积分");
        Glide.with(mContext).load(Constant.IMG_HOST + item.getLogo())
                .into((ImageView) helper.getView(R.id.img));
    }
}
