/*
 * Binds a video search result into item_search_video: title, outline, the num count under
 * prisenum, and a logo loaded by Glide from Constant.API_HOST plus /files/ with a default
 * placeholder until loaded. lay_all is registered for child clicks.
 */
package com.ixderel.fhy.app.act.common.adapter.search;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.baseadapter.AppBaseQuickAdapter;
import com.ixderel.fhy.app.bean.SearchResultBean;
import com.ixderel.fhy.constant.Constant;

import java.util.List;

public class VideoSearchAdapter extends AppBaseQuickAdapter<SearchResultBean> {

    public VideoSearchAdapter(List<SearchResultBean> data) {
        super(R.layout.item_search_video, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchResultBean l) {
        holder.addOnClickListener(R.id.lay_all);
        holder.setText(R.id.title, l.getTitle());
        holder.setText(R.id.subtitle, l.getOutline());
        // The count is converted to text first, since an int argument would pick setText's string
        // resource overload.
        holder.setText(R.id.prisenum, String.valueOf(l.getNum()));
        Glide.with(mContext)
                .load(Constant.API_HOST + "/files/" + l.getLogo())
                .placeholder(R.mipmap._custom_default_img)
                .into((ImageView) holder.getView(R.id.img));
    }
}
