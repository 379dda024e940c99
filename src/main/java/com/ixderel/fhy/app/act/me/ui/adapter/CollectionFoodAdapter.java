/*
 * Binds a collected food post to a row in the search-photo layout: cover image, head image, title,
 * member name and the getRedNum count.
 */
package com.ixderel.fhy.app.act.me.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.baseadapter.AppBaseQuickAdapter;
import com.ixderel.fhy.app.bean.me.CollectionBean;
import com.ixderel.fhy.constant.Constant;

import java.util.List;

public class CollectionFoodAdapter extends AppBaseQuickAdapter<CollectionBean> {
    public CollectionFoodAdapter(@Nullable List<CollectionBean> data) {
        super(R.layout.item_search_photo, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CollectionBean item) {
        // The cover URL is IMG_HOST followed by the item's getOneImg path, with the default image
        // as placeholder.
        Glide.with(mContext).load(Constant.IMG_HOST+item.getOneImg()).placeholder(R.mipmap._custom_default_img).into((ImageView) holder.getView(R.id.img));
        // head_img is loaded from the same getOneImg path as the cover, so both views show the
        // same picture.
        Glide.with(mContext).load(Constant.IMG_HOST+item.getOneImg()).placeholder(R.mipmap._custom_default_img).into((ImageView) holder.getView(R.id.head_img));
        holder.setText(R.id.title, item.getTitle());
        holder.setText(R.id.name, item.getMemberName());
        // Appending to "" turns the number into text for setText, so 3 shows "3".
        holder.setText(R.id.num, item.getRedNum() + "");

    }

}
