/*
 * Binds each FoodShopDetailData to one item_foodshop_data row: title, outline, sold count, prices,
 * the buy-button label, a panic count and the logo image. Clicks on the whole row and on the buy
 * button are registered, so the host's child-click listener can tell them apart by view id.
 */
package com.ixderel.fhy.app.act.main.ui.food.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.baseadapter.AppBaseQuickAdapter;
import com.ixderel.fhy.app.bean.FoodShopDetailData;
import com.ixderel.fhy.constant.Constant;
import com.ixderel.fhy.utils.NumberUtils;

import java.util.List;

public class FoodDataAdapter extends AppBaseQuickAdapter<FoodShopDetailData> {
    public FoodDataAdapter(List<FoodShopDetailData> data) {
        super(R.layout.item_foodshop_data, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FoodShopDetailData item) {
        helper.addOnClickListener(R.id.lay_all);
        helper.addOnClickListener(R.id.buy);
        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.introduct, item.getOutline());
        helper.setText(R.id.sold_sum, "已售:" + item.getSold());
        // A present price of exactly 0 shows "免费" instead of a number. Any other value is
        // formatted by NumberUtils.getFloat with a "￥" prefix.
        helper.setText(R.id.price_sold, item.getPresentPrice() == 0 ? "免费" : "￥" + NumberUtils.getFloat(item.getPresentPrice()));
        helper.setText(R.id.price_old, "￥" + NumberUtils.getFloat(item.getOriginalPrice()));
        // The old price is hidden only when it equals the present price. For 20 and 20 a single
        // price shows; for 25 and 20 both show.
        helper.setVisible(R.id.price_old, item.getOriginalPrice() != item.getPresentPrice());
        // An isPanicbuying of 0 gives "预定", and any other value gives "抢购".
        helper.setText(R.id.buy, item.getIsPanicbuying() == 0 ? "预定" : "抢购");
        helper.setText(R.id.cut_num, item.getPanicNum() + "");
        helper.setGone(R.id.cut_num, item.getIsPanicbuying() == 1);
        // The divider is hidden on the last row. With 5 items, position 4 equals 5 - 1, so only
        // that row loses its line.
        helper.setVisible(R.id.line, helper.getAdapterPosition() != getItemCount() - 1);

        // The stored logo path is appended to Constant.IMG_HOST. The placeholder image shows until
        // loading finishes.
        Glide.with(mContext)
                .load(Constant.IMG_HOST + item.getLogo())
                .placeholder(R.mipmap._custom_default_img)
                .into((ImageView) helper.getView(R.id.img));
    }
}
