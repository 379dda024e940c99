/*
 * Shows a saved travel story's blocks read-only, one row per TravelStoryEditBean. The block type
 * decides whether the row's text view or image view is visible and filled, and a tap on lay_all
 * reaches the adapter's child-click listener.
 */
package com.ixderel.fhy.app.act.main.ui.travlestorys.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.baseadapter.AppBaseQuickAdapter;
import com.ixderel.fhy.app.bean.TravelStoryEditBean;
import com.ixderel.fhy.constant.Constant;

import java.util.List;

public class TravelDetaildapter extends AppBaseQuickAdapter<TravelStoryEditBean> {
    public TravelDetaildapter(@Nullable List<TravelStoryEditBean> data) {
        super(  R.layout.item_travel_detail_text, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TravelStoryEditBean item) {
        helper.addOnClickListener(R.id.lay_all);
        // setGone shows a view only when its condition holds: type 1 shows just the text, type 2
        // just the image, and any other value hides both.
        helper.setGone(R.id.text,item.getType()==1);
        helper.setGone(R.id.img,item.getType()==2);
        if(item.getType()==1){
            helper.setText(R.id.text,item.getContent());
        }else {
            // The server image value is a path under the image host, as in the edit adapter.
            Glide.with(mContext).load(Constant.IMG_HOST + item.getServerImg())
                    .placeholder(R.mipmap._custom_default_img)
                    .into((ImageView) helper.getView(R.id.img));
        }
    }
}
