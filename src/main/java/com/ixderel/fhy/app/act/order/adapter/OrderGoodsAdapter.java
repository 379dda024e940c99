/*
 * Binds one goods line inside an order row: name, price, count and a logo image with a placeholder
 * while it loads.
 */
package com.ixderel.fhy.app.act.order.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.baseadapter.AppBaseQuickAdapter;
import com.ixderel.fhy.app.bean.OrderGoods;
import com.ixderel.fhy.constant.Constant;

import java.util.List;

/**
 * 订单商品列表adapter
 */
public class OrderGoodsAdapter extends AppBaseQuickAdapter<OrderGoods> {

    public OrderGoodsAdapter(List<OrderGoods> data) {
        super(R.layout.item_order_goods, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final OrderGoods item) {
        helper.setText(R.id.goodsTitle, item.getGoodsName()+"");
        // Price gets a currency sign prefix and the count an x, so 3 items show as x3.
        helper.setText(R.id.price, "￥"+item.getOriginalPrice());
        helper.setText(R.id.num, "x"+item.getGoodsNum());

        // The logo path is relative and is appended to the image host.
        Glide.with(mContext)
                .load(Constant.IMG_HOST + item.getLogo())
                .placeholder(R.mipmap._custom_default_img)
                .into(((ImageView) helper.getView(R.id.img)));
    }
}
