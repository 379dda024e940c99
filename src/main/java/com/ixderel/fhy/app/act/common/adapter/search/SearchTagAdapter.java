/*
 * Binds one search tag per row, showing its search content and registering lay_all as a child
 * click target so the screen can react to the chosen tag.
 */
package com.ixderel.fhy.app.act.common.adapter.search;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.baseadapter.AppBaseQuickAdapter;
import com.ixderel.fhy.app.bean.SearchTag;

import java.util.List;

public class SearchTagAdapter extends AppBaseQuickAdapter<SearchTag> {
    public SearchTagAdapter(List<SearchTag> data) {
        super(R.layout.item_search_tag, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchTag tag) {
        holder.setText(R.id.tag, tag.getSearchContent());
        holder.addOnClickListener(R.id.lay_all);
    }
}
