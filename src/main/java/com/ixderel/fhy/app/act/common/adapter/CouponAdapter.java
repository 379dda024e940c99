/*
 * Binds coupons to rows showing the amount, the kind of coupon, the expiry date and the issuing
 * merchant. It also registers taps on the select and introduction views for the list's child-click
 * listener. The coupon type chooses the label and how the amount is written.
 */
package com.ixderel.fhy.app.act.common.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.baseadapter.AppBaseQuickAdapter;
import com.ixderel.fhy.app.bean.Coupon;

import java.util.List;

public class CouponAdapter extends AppBaseQuickAdapter<Coupon> {

    public CouponAdapter(List<Coupon> data) {
        super(R.layout.item_coupon_canuse, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Coupon item) {
        helper.addOnClickListener(R.id.select);
        helper.addOnClickListener(R.id.introduct);
        // Used as is when the type matches none of the three.
        String price = "0.00";
        String tip = "";
        //0=抵扣券|1=满减券|2=折扣券
        if (item.getType() == 0) {
            helper.setVisible(R.id.price_tip,true);
            price = String.valueOf(item.getQuotaPrice());
            tip = "抵扣券";
        }
        if (item.getType() == 1) {
            helper.setVisible(R.id.price_tip,true);
            price = String.valueOf(item.getQuotaPrice());
            tip = "满减券";
        }
        if (item.getType() == 2) {
            // Discount coupons hide the price_tip view because their amount is written as a ratio.
            helper.setVisible(R.id.price_tip,false);
            // The amount is divided by ten. A multiple of ten is cast to int first so no fraction
            // shows, so 80 becomes "8折"; other values are divided without the cast.
            price = (item.getQuotaPrice()%10==0)?(int)item.getQuotaPrice()/10+"折":item.getQuotaPrice()/10+"折";
            tip = "折扣券";
        }
        helper.setText(R.id.tips,tip);
        helper.setText(R.id.price,price);
        helper.setText(R.id.endDate, "有效期至:" + item.getValidDay());
        // Falls back to a fixed name when the merchant name is empty or null.
        helper.setText(R.id.title, TextUtils.isEmpty(item.getMerchantName()) ? "凤凰游" : item.getMerchantName());
    }
}
