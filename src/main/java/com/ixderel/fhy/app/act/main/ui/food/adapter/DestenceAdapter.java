/*
 * Binds each distance option to a label row, with lay_all registered for item-child clicks and
 * orange text for the selected item.
 */
package com.ixderel.fhy.app.act.main.ui.food.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.baseadapter.AppBaseQuickAdapter;
import com.ixderel.fhy.app.bean.DestanceAdapterBean;

import java.util.List;

/**
 * Distance options in km; 0 is "no limit". The selected one is orange.
 */
public class DestenceAdapter extends AppBaseQuickAdapter<DestanceAdapterBean> {
    public DestenceAdapter(List<DestanceAdapterBean> data) {
        super(R.layout.item_food_laber, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DestanceAdapterBean item) {
        helper.addOnClickListener(R.id.lay_all);
        helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, item.isSelect() ? R.color.all_orange_color : R.color.text_main_title));
        // Example: desKm 5 shows "5千米". A desKm of 0 shows "距离不限" instead of a distance.
        helper.setText(R.id.tv_title, item.getDesKm() == 0 ? "距离不限" : item.getDesKm() + "千米");
    }
}
