/*
 * Binds a travel story search result into item_travel_all: title, view count from num, comment
 * count from commentNum, and a Glide-loaded logo from the API host's files path behind a default
 * placeholder. No outline is shown, and lay_all taps are routed to the adapter's child click
 * listener.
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

public class TravelStorySearchAdapter extends AppBaseQuickAdapter<SearchResultBean> {
    public TravelStorySearchAdapter(List<SearchResultBean> data) {
        super(R.layout.item_travel_all, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchResultBean l) {
        holder.addOnClickListener(R.id.lay_all);
        holder.setText(R.id.title, l.getTitle());
        // Both counts go through String.valueOf, so setText shows them as text rather than looking
        // them up as resource ids.
        holder.setText(R.id.scansum, String.valueOf(l.getNum()));
        holder.setText(R.id.commentsum, String.valueOf(l.getCommentNum()));
        Glide.with(mContext)
                .load(Constant.API_HOST + "/files/" + l.getLogo())
                .placeholder(R.mipmap._custom_default_img)
                .into((ImageView) holder.getView(R.id.img));
    }
}
