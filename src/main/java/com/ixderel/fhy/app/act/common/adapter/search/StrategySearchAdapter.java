/*
 * Binds a strategy search result into item_strategy: title, outline, the num count under scansum,
 * and a logo loaded by Glide from the API host's files path. Taps on lay_all go to the adapter's
 * child click listener.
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

public class StrategySearchAdapter extends AppBaseQuickAdapter<SearchResultBean> {
    public StrategySearchAdapter(List<SearchResultBean> data) {
        super(R.layout.item_strategy, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchResultBean collect) {
        holder.addOnClickListener(R.id.lay_all);
        holder.setText(R.id.title, collect.getTitle());
        holder.setText(R.id.subtitle, collect.getOutline());
        // Concatenating with an empty string turns the count into text, so setText does not take
        // it as a string resource id.
        holder.setText(R.id.scansum, "" + collect.getNum());
        // Unlike the other search adapters here, no placeholder drawable is set for this load.
        Glide.with(mContext)
                .load(Constant.API_HOST + "/files/" + collect.getLogo())
                .into((ImageView) holder.getView(R.id.img));
    }
}
