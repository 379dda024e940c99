/*
 * Binds one order row: registers five child click targets, builds a fresh nested goods list, fills
 * the status label, order number, total and logo, then shows or hides the action buttons by
 * status.
 */
package com.ixderel.fhy.app.act.order.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.baseadapter.AppBaseQuickAdapter;
import com.ixderel.fhy.app.bean.Order;
import com.ixderel.fhy.constant.Constant;

import java.util.List;

public class OrderAdapter extends AppBaseQuickAdapter<Order> {

    public OrderAdapter(List<Order> data) {
        super(R.layout.item_order, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final Order item) {
        helper.addOnClickListener(R.id.lay_all);
        helper.addOnClickListener(R.id.tv_cancel);
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_comment);
        helper.addOnClickListener(R.id.tv_pay);
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // A new inner adapter on each bind replaces whatever goods a recycled row held.
        OrderGoodsAdapter productAdapter = new OrderGoodsAdapter(item.getOrderGoodsList());
        recyclerView.setAdapter(productAdapter);
        // Freezing stops the inner list from scrolling or laying out on its own.
        recyclerView.setLayoutFrozen(true);

        // Statuses 0 to 4 each get a label; any other value leaves the label untouched.
        if (item.getStatus() == 0) {
            helper.setText(R.id.tv_state, "待付款");
        }
        if (item.getStatus() == 1) {
            helper.setText(R.id.tv_state, "待发货");
        }
        if (item.getStatus() == 2) {
            helper.setText(R.id.tv_state, "已发货");
        }
        if (item.getStatus() == 3) {
            helper.setText(R.id.tv_state, "交易完成");
        }
        if (item.getStatus() == 4) {
            helper.setText(R.id.tv_state, "交易关闭");
        }

        helper.setText(R.id.tv_order_no, "订单编号:"+item.getOrderCode());
        helper.setText(R.id.price_sum, "合计 :"+item.getActualPrice());
        Glide.with(mContext)
                .load(Constant.IMG_HOST + item.getLogo())
                .into(((ImageView) helper.getView(R.id.img)));

        // setGone shows the view when the flag is true and hides it as GONE otherwise, so status 0
        // shows cancel and pay, status 3 or 4 shows delete, and comment stays hidden.
        helper.setGone(R.id.tv_cancel, item.getStatus()==0);
        helper.setGone(R.id.tv_delete, item.getStatus() == 3 || item.getStatus()==4);
        helper.setGone(R.id.tv_pay, item.getStatus()==0);
        helper.setGone(R.id.tv_comment, false);
    }
}
