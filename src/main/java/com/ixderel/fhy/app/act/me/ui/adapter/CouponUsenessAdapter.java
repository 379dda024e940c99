/*
 * Binds one Coupon into an item_coupon_useness row. The select and introduct views are registered
 * as child click targets. The type code picks a label and a price string: types 0 and 1 show the
 * quota price as it is with price_tip visible, and type 2 shows a discount in 折 with price_tip
 * hidden. The validity date and the merchant title are then filled in.
 */
package com.ixderel.fhy.app.act.me.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.baseadapter.AppBaseQuickAdapter;
import com.ixderel.fhy.app.bean.Coupon;

import java.util.List;

public class CouponUsenessAdapter extends AppBaseQuickAdapter<Coupon> {

    public CouponUsenessAdapter(List<Coupon> data) {
        super(R.layout.item_coupon_useness, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Coupon item) {
        helper.addOnClickListener(R.id.select);
        helper.addOnClickListener(R.id.introduct);
        String tip = "";
        String price = "0.00";

        if (item.getType() == 0) {//抵扣券
            helper.setVisible(R.id.price_tip, true);
            tip = "抵扣券";
            price = String.valueOf(item.getQuotaPrice());
        }

        if (item.getType() == 1) {//满减券
            helper.setVisible(R.id.price_tip, true);
            tip = "满减券";
            price = String.valueOf(item.getQuotaPrice());
        }

        if (item.getType() == 2) {//折扣券
            helper.setVisible(R.id.price_tip, false);
            tip = "折扣券";
            // A whole multiple of ten drops the decimal, so 80 gives 8折. Any other value goes
            // through the float division below, so 85 gives 8.5折.
            if (item.getQuotaPrice() % 10 == 0) {
                price = ((int) item.getQuotaPrice() / 10) + "折";
            } else {
                price = (item.getQuotaPrice() / 10f) + "折";
            }
        }
        // For a type other than 0, 1 or 2, the label stays empty, the price stays 0.00, and
        // price_tip keeps whatever visibility the row already had.
        helper.setText(R.id.tips, tip);
        helper.setText(R.id.price, price);
        helper.setText(R.id.endDate, "有效期至:" + item.getValidDay());
        helper.setText(R.id.title, TextUtils.isEmpty(item.getMerchantName()) ? "凤凰游" : item.getMerchantName());
    }
}
