/*
 * Shows one month's stories as a grid of photo tiles inside a TravleHisAdapterP row, with a cover
 * and a select overlay shown while a tile's bean is selected. Taps are handled by a listener set
 * directly on lay_all, not through the adapter's child-click mechanism. In select mode a tap flips
 * the bean's selection and posts a GallerySelectEvent; otherwise it opens TravelDetailActivity for
 * the story.
 */
package com.ixderel.fhy.app.act.main.ui.travlestorys.adapter;

import android.content.Intent;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.main.ui.travlestorys.GallerySelectEvent;
import com.ixderel.fhy.app.act.main.ui.travlestorys.TravelDetailActivity;
import com.ixderel.fhy.app.baseadapter.AppBaseQuickAdapter;
import com.ixderel.fhy.app.bean.TravelStoryBean;
import com.ixderel.fhy.constant.Constant;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TravleHisAdapterC extends AppBaseQuickAdapter<TravelStoryBean> {
    public void setUsSelect(boolean usSelect) {
        this.usSelect = usSelect;
    }

    /**
     * The click listener reads this field at tap time, so a change through setUsSelect applies to
     * rows that are already bound.
     */
    boolean usSelect=false;
    public TravleHisAdapterC(@Nullable List<TravelStoryBean> data,boolean usSelect) {
        super( R.layout.item_photo_gallery, data);
        this.usSelect=usSelect;
    }

    @Override
    protected void convert(BaseViewHolder helper, TravelStoryBean item) {
        Glide.with(mContext).load(Constant.IMG_HOST+item.getImg())
                .placeholder(R.mipmap._custom_default_img)
                .into((ImageView) helper.getView(R.id.img));
        helper.setGone(R.id.cover, item.isSelect());
        helper.setGone(R.id.select, item.isSelect());
        helper.getView(R.id.lay_all).setOnClickListener(v -> {
            // in select mode a click toggles the selection, otherwise it opens the story
            if(usSelect) {
                item.setSelect(!item.isSelect());
                helper.setGone(R.id.cover, item.isSelect());
                helper.setGone(R.id.select, item.isSelect());
                // The event carries no data, so receivers read the current selection from the
                // beans, for example through TravleHisAdapterP.getSelect.
                EventBus.getDefault().post(new GallerySelectEvent());
            }else {
                helper.setGone(R.id.cover, false);
                helper.setGone(R.id.select, false);
                mContext.startActivity(new Intent(mContext, TravelDetailActivity.class)
                        .putExtra("id",item.getId()));
            }
        });
    }
}
