/*
 * Lists one shop's goods on the order confirmation screen with title, price, image and a quantity
 * stepper. The adapter's data is the shop bean's own goods list, so setBuyNum changes land in that
 * bean. Each change is posted on EventBus wrapped in that bean. Quantity is kept between 1 and the
 * item's stock.
 */
package com.ixderel.fhy.app.act.main.ui.shop.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.baseadapter.AppBaseQuickAdapter;
import com.ixderel.fhy.app.bean.OrderConfirInfoBean;
import com.ixderel.fhy.app.bean.ShopBean;
import com.ixderel.fhy.constant.Constant;
import com.ixderel.fhy.event.ConfirOrderNumChangeEvent;
import com.ixderel.fhy.utils.NumberUtils;
import com.xyzlf.share.library.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class ConfirOrderGoodsAdapter extends AppBaseQuickAdapter<ShopBean> {
    public ConfirOrderGoodsAdapter(OrderConfirInfoBean infoBean) {
        super(R.layout.item_confirorder_goods, infoBean.getGoodsList());
        this.infoBean = infoBean;
    }

    /**
     * The shop bean whose goods list is this adapter's data; it is sent with every quantity-change
     * event.
     */
    OrderConfirInfoBean infoBean;

    @Override
    protected void convert(BaseViewHolder helper, ShopBean item) {
        helper.setText(R.id.goodsTitle, item.getTitle());

        helper.setText(R.id.price, "￥" + NumberUtils.getFloat(item.getPresentPrice()));
        // The default image shows while loading and again if the load fails.
        Glide.with(mContext).load(Constant.IMG_HOST + item.getLogo())
                .placeholder(R.mipmap._custom_default_img)
                .error(R.mipmap._custom_default_img)
                .into((ImageView) helper.getView(R.id.img));

        // 购买数量

        TextView num = helper.getView(R.id.tv_num);
        // The stepper handlers read the current count back from this text rather than from the
        // item.
        num.setText(item.getBuyNum() + "");

        // Listeners are replaced on every bind, so each one acts on the item and TextView
        // currently in this row. At a count of 1 the reduce tap does nothing.
        helper.getView(R.id.tv_reduce).setOnClickListener(v -> {
            if (Integer.valueOf(num.getText().toString()) <= 1)
                return;
            num.setText(Integer.valueOf(num.getText().toString()) - 1 + "");
            item.setBuyNum(Integer.valueOf(num.getText().toString()));
            notifyDataSetChanged();
            EventBus.getDefault().post(new ConfirOrderNumChangeEvent(infoBean));
        });

        helper.getView(R.id.tv_add).setOnClickListener(v -> {
            // With stock 5 and the display at 5, the tap only shows "已到上限". Below stock, the text
            // is parsed, increased and written to the item.
            if (Integer.valueOf(num.getText().toString()) >= item.getStock()) {
                ToastUtil.showToast(mContext, "已到上限", true);
                return;
            }
            num.setText(Integer.valueOf(num.getText().toString()) + 1 + "");
            item.setBuyNum(Integer.valueOf(num.getText().toString()));
            notifyDataSetChanged();
            EventBus.getDefault().post(new ConfirOrderNumChangeEvent(infoBean));
        });

    }
}
