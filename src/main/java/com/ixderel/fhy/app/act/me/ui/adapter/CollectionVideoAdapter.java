/*
 * Binds a collected video to a row: cover and head image, title, member name and praise count. The
 * whole row is registered as a child click for the adapter's listener.
 */
package com.ixderel.fhy.app.act.me.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.baseadapter.AppBaseQuickAdapter;
import com.ixderel.fhy.app.bean.VideoBean;
import com.ixderel.fhy.constant.Constant;

import java.util.List;

public class CollectionVideoAdapter extends AppBaseQuickAdapter<VideoBean> {
    public CollectionVideoAdapter(@Nullable List<VideoBean> data) {
        super(R.layout.item_collection_video, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoBean item) {
        // Clicks on lay_all reach the adapter's child-click listener rather than a plain item
        // click.
        helper.addOnClickListener(R.id.lay_all);
        Glide.with(mContext).load(Constant.IMG_HOST+item.getOneImg()).placeholder(R.mipmap._custom_default_img).into((ImageView) helper.getView(R.id.img));
        // Both ImageViews load IMG_HOST plus getOneImg, so the head image matches the cover.
        Glide.with(mContext).load(Constant.IMG_HOST+item.getOneImg()).placeholder(R.mipmap._custom_default_img).into((ImageView) helper.getView(R.id.head_img));
        helper.setText(R.id.title,item.getTitle());
        helper.setText(R.id.name,item.getMemberName());
        // The praise count is shown as text, so 7 shows "7".
        helper.setText(R.id.num,item.getPraiseNum()+"");
    }
}
