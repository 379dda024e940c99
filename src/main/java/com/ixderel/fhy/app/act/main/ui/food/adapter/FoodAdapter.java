/*
 * Binds each food shop to a card: name, label and praise count as text, and the logo loaded with
 * Glide. lay_all is registered so a tap on the card reaches the item-child click listener, which
 * subclasses such as FoodAdapter2 set.
 */
package com.ixderel.fhy.app.act.main.ui.food.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.baseadapter.AppBaseQuickAdapter;
import com.ixderel.fhy.app.bean.FoodShop;
import com.ixderel.fhy.constant.Constant;

import java.util.List;

/**
 * Food shop card: logo, name, label and praise count. Taps on lay_all go to the item-child click
 * listener.
 */
public class FoodAdapter extends AppBaseQuickAdapter<FoodShop> {
    public FoodAdapter(List<FoodShop> data) {
        super(R.layout.item_food, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FoodShop item) {
        helper.addOnClickListener(R.id.lay_all);
        helper.setText(R.id.title, item.getName());
        helper.setText(R.id.laber, item.getLaberName());
        // Converted to a String, because the int overload of setText would treat the number as a
        // resource id.
        helper.setText(R.id.prisenum, String.valueOf(item.getPraiseNum()));
        // The logo path is joined to IMG_HOST. The placeholder shows until loading finishes.
        Glide.with(mContext)
                .load(Constant.IMG_HOST + item.getLogo())
                .placeholder(R.mipmap._custom_default_img)
                .into((ImageView) helper.getView(R.id.img));
    }
}
