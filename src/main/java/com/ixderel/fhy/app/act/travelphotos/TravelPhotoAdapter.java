/*
 * Fills each travel photo row from one TravelPhotoDataBean and registers the row's container as a
 * child click target; image paths are relative and get the image host prepended.
 */
package com.ixderel.fhy.app.act.travelphotos;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.baseadapter.AppBaseQuickAdapter;
import com.ixderel.fhy.app.bean.photo.TravelPhotoDataBean;
import com.ixderel.fhy.constant.Constant;

import java.util.List;

/**
 * Rows use item_travel_photo_simple: the photo, its title and place, and its author.
 */
public class TravelPhotoAdapter extends AppBaseQuickAdapter<TravelPhotoDataBean> {

    public TravelPhotoAdapter(List<TravelPhotoDataBean> items) {
        super(R.layout.item_travel_photo_simple, items);
    }

    @Override
    protected void convert(BaseViewHolder helper, TravelPhotoDataBean item) {
        // the screen opens the detail from this child click
        helper.addOnClickListener(R.id.lay_all);
        // Each image shows its own placeholder until loading finishes: a default picture for the
        // photo and a default head for the author.
        Glide.with(mContext).load(Constant.IMG_HOST + item.getImg())
                .placeholder(R.mipmap._custom_default_img)
                .into((ImageView) helper.getView(R.id.img));
        Glide.with(mContext).load(Constant.IMG_HOST + item.getAuthorImg())
                .placeholder(R.mipmap.head_default)
                .into((ImageView) helper.getView(R.id.author_img));
        // Texts are set directly from the bean with no formatting.
        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.address, item.getAddress());
        helper.setText(R.id.author, item.getAuthor());
    }
}
