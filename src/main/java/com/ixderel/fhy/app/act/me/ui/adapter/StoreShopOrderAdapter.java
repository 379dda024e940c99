/*
 * Binds a StoreOrder for the shop goods order list. The row embeds a RecyclerView that lists every
 * goods entry through StoreOrderGoodsAdapter. It then shows the order code, the actual total
 * price, and post and delete buttons chosen by status. lay_all, tv_delete and tv_post go to the
 * child click listener.
 */
package com.ixderel.fhy.app.act.me.ui.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.baseadapter.AppBaseQuickAdapter;
import com.ixderel.fhy.app.bean.StoreOrder;

import java.util.List;

//店铺（商品）订单列表
public class StoreShopOrderAdapter extends AppBaseQuickAdapter<StoreOrder> {

    public StoreShopOrderAdapter(List<StoreOrder> data) {
        super(R.layout.item_order_store_shop, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreOrder item) {
        helper.addOnClickListener(R.id.lay_all);
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_post);
        RecyclerView rv = helper.getView(R.id.recycler_view);
        // A new layout manager and a new nested adapter are created on every bind, so a recycled
        // row always shows the current order's goods.
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(new StoreOrderGoodsAdapter(item.getOrderGoodsList()));

        helper.setText(R.id.tv_order_no, "订单编号:" + item.getOrderCode());
        // getActualPrice is joined to the label as returned, with no NumberUtils formatting.
        helper.setText(R.id.price_sum, "合计 :" + item.getActualPrice());
        // Post is offered only for status 1 (paid, waiting to ship), and delete only for status 3 or 4.
        helper.setGone(R.id.tv_post, item.getStatus() == 1);
        helper.setGone(R.id.tv_delete, item.getStatus() == 3 || item.getStatus() == 4);
    }
}
