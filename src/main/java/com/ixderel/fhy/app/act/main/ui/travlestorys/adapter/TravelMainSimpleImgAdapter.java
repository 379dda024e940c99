/*
 * Shows stories as image tiles, each loaded from the image host plus getImg. Selection lives on
 * the bean, and this adapter only reads isSelect to pick the tile's border drawable, so a changed
 * selection shows only after the beans are updated and the rows rebound.
 */
package com.ixderel.fhy.app.act.main.ui.travlestorys.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.baseadapter.AppBaseQuickAdapter;
import com.ixderel.fhy.app.bean.TravelStoryBean;
import com.ixderel.fhy.constant.Constant;

import java.util.List;

public class TravelMainSimpleImgAdapter extends AppBaseQuickAdapter<TravelStoryBean> {
    public TravelMainSimpleImgAdapter(@Nullable List<TravelStoryBean> data) {
        super( R.layout.item_image_mytravel, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TravelStoryBean item) {
        helper.addOnClickListener(R.id.img);
        Glide.with(mContext).load(Constant.IMG_HOST+item.getImg())
                .placeholder(R.mipmap._custom_default_img)
                .into((ImageView) helper.getView(R.id.img));
        // Both branches set the background, because a recycled row would otherwise keep the border
        // of the item it showed before.
        if(item.isSelect()){
            helper.getView(R.id.lay_all).setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_corner4_strok1_orgen_line));
        }else {
            helper.getView(R.id.lay_all).setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_corner4_strok1_white_line));
        }

    }
}
