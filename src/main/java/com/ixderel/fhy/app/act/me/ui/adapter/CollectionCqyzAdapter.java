/*
 * Binds a collected entry to a row: a Glide-loaded cover image from the image host, a title, the
 * text from getProgram, and the getRedNum count.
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

public class CollectionCqyzAdapter extends AppBaseQuickAdapter<CollectionBean> {
    public CollectionCqyzAdapter(@Nullable List<CollectionBean> data) {
        super(R.layout.item_collection_yz, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionBean item) {
        // getImg holds a path relative to Constant.IMG_HOST. The default image shows as
        // placeholder until the load finishes.
        Glide.with(mContext).load(Constant.IMG_HOST + item.getImg()).placeholder(R.mipmap._custom_default_img).into((ImageView) helper.getView(R.id.img));
        helper.setText(R.id.title,item.getTitle());
        helper.setText(R.id.introduct,item.getProgram());
        // Appending the count to "" gives setText a String, so 12 becomes "12".
        helper.setText(R.id.lisensum,item.getRedNum()+"");
    }
}
