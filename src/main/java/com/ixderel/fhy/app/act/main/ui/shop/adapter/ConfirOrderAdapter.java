/*
 * Binds one row per shop on the order confirmation screen: a nested list of that shop's goods, an
 * optional coupon row, the item count, the goods subtotal, the order total after coupons, and a
 * remark field. The nested goods adapter is rebuilt on every bind from the shop's
 * OrderConfirInfoBean. Remark edits are written back into that same bean. The order total starts
 * from the goods subtotal, and each selected coupon is subtracted in list order.
 */
package com.ixderel.fhy.app.act.main.ui.shop.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.baseadapter.AppBaseQuickAdapter;
import com.ixderel.fhy.app.bean.Coupon;
import com.ixderel.fhy.app.bean.OrderConfirInfoBean;
import com.ixderel.fhy.app.bean.ShopBean;
import com.ixderel.fhy.utils.CommonUtil;
import com.ixderel.fhy.utils.NumberUtils;
import com.ixderel.fhy.view.SpacesItemDecoration;

import java.util.List;

public class ConfirOrderAdapter extends AppBaseQuickAdapter<OrderConfirInfoBean> {
    public ConfirOrderAdapter(List<OrderConfirInfoBean> data) {
        super(R.layout.item_confirorder, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderConfirInfoBean item) {
        // Taps on the coupon row reach the host's item-child click listener.
        helper.addOnClickListener(R.id.lay_coupon);
        RecyclerView recyclerView = helper.getView(R.id.goods);
        // A new nested adapter is made on each bind, wrapped around this row's bean.
        ConfirOrderGoodsAdapter goodsAdapter = new ConfirOrderGoodsAdapter(item);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // 只添加一次分割线
        if (recyclerView.getTag() == null) {
            recyclerView.addItemDecoration(new SpacesItemDecoration(CommonUtil.dip2px(mContext, 8)));
            // A recycled row keeps its nested RecyclerView. Without this tag, each bind would
            // stack one more decoration and widen the spacing.
            recyclerView.setTag(true);
        }
        recyclerView.setAdapter(goodsAdapter);

        // setGone with true makes the coupon row visible, so it shows only when the shop has at
        // least one coupon.
        helper.setGone(R.id.lay_coupon, item.getCouponList().size() <= 0 ? false : true);
        // 商家总价
        float sum = 0;
        for (ShopBean shopBean : item.getGoodsList()) {
            sum += shopBean.getPresentPrice() * shopBean.getBuyNum();
        }
        float coupon = 0;
        // A type 2 coupon takes a share of the running sum. For example, quota 80 on a sum of 200
        // gives (100 − 80) × 200 / 100 = 40 off, leaving 160. Other types subtract the quota as a
        // fixed amount, and a null entry deducts 0. Because each coupon applies to the already
        // reduced sum, the order of the list changes the result.
        for (Coupon cbean : item.getSelectCoupons()) {
            if (cbean == null) {
                coupon = 0;
            } else {
                if (cbean.getType() == 2) {
                    coupon = 100 - cbean.getQuotaPrice();
                    coupon = coupon * sum / 100;

                } else {
                    coupon = cbean.getQuotaPrice();
                }
            }
            sum -= coupon;
        }
        // coupon holds only the last entry's deduction, and the label is blank when that amount is
        // zero.
        helper.setText(R.id.tv_coupon, coupon == 0 ? "" : "优惠券:￥" + coupon);   // 优惠券金额显示
        // This recomputes the undiscounted goods total alongside the item count, so price_sum
        // shows the amount before coupons.
        float priceSum = 0;
        int goodsNum = 0;
        // 商品总价
        for (ShopBean shopBean : item.getGoodsList()) {
            priceSum += shopBean.getPresentPrice() * shopBean.getBuyNum();
            goodsNum += shopBean.getBuyNum();
        }

        helper.setText(R.id.goods_num, "共" + goodsNum + "件");
        helper.setText(R.id.price_sum, "￥" + NumberUtils.getFloat(priceSum));
        helper.setText(R.id.order_price, "￥" + NumberUtils.getFloat(sum)); //订单总价

        EditText edContent = helper.getView(R.id.ed_content);
        // The row's previous watcher goes before the text is set, so each row keeps one watcher
        // writing into the item it now shows.
        edContent.removeTextChangedListener((TextWatcher) edContent.getTag());
        edContent.setText(item.getMessageRemark());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setMessageRemark(s.toString());
            }
        };
        // Attaching the watcher only after setText means binding does not write the remark back.
        // The tag keeps the watcher so the next bind can remove it.
        edContent.addTextChangedListener(watcher);
        edContent.setTag(watcher);
    }
}
