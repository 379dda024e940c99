/*
 * Binds each TravelStoryBean in the all-stories list to an item_travel_all row. The row shows a
 * cover image from the image host, the title, the author name, and the view and comment counts,
 * and lay_all taps go to the child-click listener.
 */
package com.ixderel.fhy.app.act.main.ui.travlestorys.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.baseadapter.AppBaseQuickAdapter;
import com.ixderel.fhy.app.bean.TravelStoryBean;
import com.ixderel.fhy.constant.Constant;

import java.util.List;

public class TravelMainAllAdapter extends AppBaseQuickAdapter<TravelStoryBean> {
    public TravelMainAllAdapter( @Nullable List<TravelStoryBean> data) {
        super(  R.layout.item_travel_all, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TravelStoryBean item) {
        helper.addOnClickListener(R.id.lay_all);
        Glide.with(mContext).load(  Constant.IMG_HOST+ item.getImg())
                .placeholder(R.mipmap.head_default)
                .into((ImageView) helper.getView(R.id.img));
        helper.setText(R.id.title,item.getTitle());
        helper.setText(R.id.autor_name,item.getMemberName());
        // Prefixing an empty string turns the count into text; a bare int would go to the
        // BaseViewHolder overload that takes a string resource id.
        helper.setText(R.id.scansum,""+item.getWatchNum());
        helper.setText(R.id.commentsum,""+item.getCommentCount());
    }
}
