/*
 * Binds a story search result into item_search_story: title, outline, the result's num count and a
 * logo loaded by Glide from the API host's files path behind a default placeholder. Taps on
 * lay_all are reported through the adapter's child click listener.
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

public class CqStorysSearchAdapter extends AppBaseQuickAdapter<SearchResultBean> {

    public CqStorysSearchAdapter(List<SearchResultBean> data) {
        super(R.layout.item_search_story, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchResultBean l) {
        holder.addOnClickListener(R.id.lay_all);
        holder.setText(R.id.title, l.getTitle());
        holder.setText(R.id.subtitle, l.getOutline());
        // String.valueOf is needed because passing a bare int to setText would select the overload
        // that treats it as a string resource id.
        holder.setText(R.id.prisenum, String.valueOf(l.getNum()));
        Glide.with(mContext)
                .load(Constant.API_HOST + "/files/" + l.getLogo())
                .placeholder(R.mipmap._custom_default_img)
                .into((ImageView) holder.getView(R.id.img));
    }
}
