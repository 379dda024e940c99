/*
 * Row for a coupon that can be claimed. It picks a label and a price text by coupon type, shows
 * the expiry date and merchant, and switches the claim button and tag between claimed text and
 * remaining-count text based on getIsReceive. The select button and the description are child
 * clicks.
 */
package com.ixderel.fhy.app.act.me.ui.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.baseadapter.AppBaseQuickAdapter;
import com.ixderel.fhy.app.bean.Coupon;

import java.util.List;

public class CouponGetterAdapter extends AppBaseQuickAdapter<Coupon> {
    public CouponGetterAdapter(@Nullable List<Coupon> data) {
        super(R.layout.item_coupon_getter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Coupon item) {
        helper.addOnClickListener(R.id.select);
        helper.addOnClickListener(R.id.introduct);

        // These defaults stay if the type is not 0, 1 or 2: an empty label and "0.00".
        String tip = "";
        String price = "0.00";
        //0 抵扣; 1 满减; 2折扣
        if (item.getType() == 0) {
            // Types 0 and 1 show the price prefix view, while type 2 hides it because its text
            // ends in the discount unit instead.
            helper.setVisible(R.id.price_tip,true);
            price = item.getQuotaPrice() + "";
            tip = "抵扣券";
        }

        if (item.getType() == 1) {
            helper.setVisible(R.id.price_tip,true);
            price = item.getQuotaPrice() + "";
            tip = "满减券";
        }
        if (item.getType() == 2) {
            helper.setVisible(R.id.price_tip,false);
            // Example: 80 divides by 10 exactly, so the cast value gives 80 / 10 = 8 and shows
            // "8折". 85 leaves a remainder, so 85 / 10f = 8.5 and shows "8.5折". The cast binds to
            // getQuotaPrice before the division.
            if(item.getQuotaPrice()%10==0){
                price = (int) item.getQuotaPrice() / 10 + "折";
            }else {
                price = item.getQuotaPrice() /10f+ "折";
            }

            tip = "折扣券";
        }

        helper.setText(R.id.tips, tip);
        helper.setText(R.id.price, price);
        helper.setText(R.id.endDate, "有效期至:" + item.getValidDay());
        // TextUtils.isEmpty treats null and "" alike, and both fall back to a fixed app name.
        helper.setText(R.id.title, TextUtils.isEmpty(item.getMerchantName()) ? "凤凰游" : item.getMerchantName());
        // getIsReceive of 1 shows the claimed text on the button and tag. Any other value offers
        // claiming and shows getRemainder, so 5 gives "剩余5张".
        helper.setText(R.id.select, item.getIsReceive() == 1 ? "已\n领\n取" : "立即\n领取");
        helper.setText(R.id.tag, item.getIsReceive() == 1 ? "已领取" : "剩余" + item.getRemainder() + "张");

    }
}
