/*
 * Binds search-tag rows with the saved search text and reports lay_all taps to the host's
 * item-child click listener.
 */
package com.ixderel.fhy.app.act.main.ui.shop.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.baseadapter.AppBaseQuickAdapter;
import com.ixderel.fhy.app.bean.SearchTag;

import java.util.List;

public class ShopSearchTagAdapter extends AppBaseQuickAdapter<SearchTag> {
    public ShopSearchTagAdapter(List<SearchTag> data) {
        super(R.layout.item_shop_search_tag, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchTag item) {
        helper.setText(R.id.tag, item.getSearchContent());
        helper.addOnClickListener(R.id.lay_all);
    }
}
