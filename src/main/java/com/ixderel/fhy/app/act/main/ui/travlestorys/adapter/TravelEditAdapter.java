/*
 * Lists the blocks of a story being edited, one TravelStoryEditBean per row, showing either text
 * or an image by block type. Unlike the detail adapter, each row reports taps on both lay_all and
 * delete to the adapter's child-click listener, which tells them apart by view id, and images may
 * come from a local file.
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

public class TravelEditAdapter extends AppBaseQuickAdapter<TravelStoryEditBean> {
    public TravelEditAdapter(@Nullable List<TravelStoryEditBean> data) {
        super(R.layout.item_travel_edit_text, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TravelStoryEditBean item) {
        helper.addOnClickListener(R.id.lay_all);
        helper.addOnClickListener(R.id.delete);
        // Type 1 shows only the text view and type 2 only the image view; other values hide both.
        helper.setGone(R.id.text,item.getType()==1);
        helper.setGone(R.id.img,item.getType()==2);
        if(item.getType()==1){
            helper.setText(R.id.text,item.getContent());
        }else {
            // a not yet uploaded image is shown from the local file, otherwise from the server
            Glide.with(mContext).load(item.getLocalFile()==null?
                    Constant.IMG_HOST+item.getServerImg()
                    :item.getLocalFile())
                    .placeholder(R.mipmap._custom_default_img)
                    .into((ImageView) helper.getView(R.id.img));
        }
    }
}
