/*
 * Binds a collected scenic spot to a row: the first image of its comma-separated list, its name,
 * details, a distance field and the praise count. The whole row is registered as a child click.
 */
package com.ixderel.fhy.app.act.me.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.baseadapter.AppBaseQuickAdapter;
import com.ixderel.fhy.app.bean.SceniceSpotBean;
import com.ixderel.fhy.constant.Constant;

import java.util.List;

public class CollectionRzjdAdapter extends AppBaseQuickAdapter<SceniceSpotBean> {
    public CollectionRzjdAdapter(@Nullable List<SceniceSpotBean> data) {
        super(R.layout.item_collection_jd, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SceniceSpotBean item) {
            helper.addOnClickListener(R.id.lay_all);
        // getImg holds paths joined by commas. For example, "a.jpg,b.jpg" gives ["a.jpg","b.jpg"]
        // and only "a.jpg" is loaded. A string of only commas splits to an empty array, which the
        // length check skips, so no load is started.
        String[] split = item.getImg().split(",");
        if(split.length>0){
            Glide.with(mContext).load(Constant.IMG_HOST +split[0]).placeholder(R.mipmap._custom_default_img).into((ImageView) helper.getView(R.id.img));
        }

        helper.setText(R.id.title,item.getName());
        helper.setText(R.id.introduct,item.getDetails());
        // The distance text is always "0". Nothing from the item feeds it.
        helper.setText(R.id.distend,0+"");
        helper.setText(R.id.scansum,item.getPraiseNum()+"");

    }
}
