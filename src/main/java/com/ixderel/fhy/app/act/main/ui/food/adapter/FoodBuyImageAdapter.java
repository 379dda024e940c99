/*
 * Shows the pictures of one food package in a sideways strip. Each item is an image path, which
 * Glide loads with a placeholder while it downloads.
 */
package com.ixderel.fhy.app.act.main.ui.food.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.baseadapter.AppBaseQuickAdapter;
import com.ixderel.fhy.constant.Constant;

import java.util.List;

/**
 * The pictures of a food package, one image per row of the sideways strip.
 */
public class FoodBuyImageAdapter extends AppBaseQuickAdapter<String> {
    public FoodBuyImageAdapter(List<String> data) {
        super(R.layout.item_comment_img, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Each item is appended to IMG_HOST, so the list holds paths relative to that host.
        Glide.with(mContext)
                .load(Constant.IMG_HOST + item)
                .placeholder(R.mipmap._custom_default_img)
                .into((ImageView) helper.getView(R.id.img));
    }
}
