/*
 * Binds a StoreOrder for the scenic ticket order list. It uses the same item_order_store row and
 * the same steps as StoreFoodOrderAdapter: the order code, the first goods entry's name and
 * quantity, its logo via Glide, and a delete button gated on status.
 */
package com.ixderel.fhy.app.act.me.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.baseadapter.AppBaseQuickAdapter;
import com.ixderel.fhy.app.bean.StoreOrder;
import com.ixderel.fhy.app.bean.StoreOrderGoods;
import com.ixderel.fhy.constant.Constant;

import java.util.List;

//景点门票订单列表
public class StoreScenicOrderAdapter extends AppBaseQuickAdapter<StoreOrder> {

    public StoreScenicOrderAdapter(List<StoreOrder> data) {
        super(R.layout.item_order_store, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreOrder item) {
        helper.addOnClickListener(R.id.lay_all);
        helper.addOnClickListener(R.id.tv_delete);
        // get(0) needs at least one goods entry; any further entries are not shown in this row.
        StoreOrderGoods storeOrderGoods = item.getOrderGoodsList().get(0);

        helper.setText(R.id.tv_order_no, "订单编号:" + item.getOrderCode());
        helper.setText(R.id.goods_info, "订购:" + "\t" + storeOrderGoods.getGoodsName() +
                "\n" + "数量:" + "\t" + storeOrderGoods.getGoodsNum());

        Glide.with(mContext)
                .load(Constant.IMG_HOST + storeOrderGoods.getLogo())
                .placeholder(R.mipmap._default_head)
                .into((ImageView) helper.getView(R.id.buyer_img));
        // Delete is VISIBLE for status 3 or 4 and GONE otherwise. Its clicks reach the adapter's
        // child click listener.
        helper.setGone(R.id.tv_delete, item.getStatus() == 3 || item.getStatus() == 4);
    }
}
