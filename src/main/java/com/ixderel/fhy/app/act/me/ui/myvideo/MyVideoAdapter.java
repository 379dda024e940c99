/*
 * Fills each item_video row from a VideoBean, showing its first image through Glide and its praise
 * count. It registers delete and lay_all as child-click views, so MyVideoActivity's item-child
 * listener receives taps on them.
 */
package com.ixderel.fhy.app.act.me.ui.myvideo;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.baseadapter.AppBaseQuickAdapter;
import com.ixderel.fhy.app.bean.VideoBean;
import com.ixderel.fhy.constant.Constant;

import java.util.List;

public class MyVideoAdapter extends AppBaseQuickAdapter<VideoBean> {
    public MyVideoAdapter(@Nullable List<VideoBean> data) {
        super(R.layout.item_video, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoBean item) {
        // Without these registrations the activity's item-child click listener would not fire for
        // these views.
        helper.addOnClickListener(R.id.delete);
        helper.addOnClickListener(R.id.lay_all);
        // The image path is appended to Constant.IMG_HOST; a placeholder shows until it loads.
        Glide.with(mContext).load(Constant.IMG_HOST + item.getOneImg()).placeholder(R.mipmap._custom_default_img).into((ImageView) helper.getView(R.id.img));
        // Concatenating with "" selects the CharSequence overload, so the number is shown as text
        // and not taken as a string resource id.
        helper.setText(R.id.num, item.getPraiseNum() + "");
    }
}
