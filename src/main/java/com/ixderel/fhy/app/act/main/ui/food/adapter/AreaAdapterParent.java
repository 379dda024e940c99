/*
 * Binds each top-level area to a label row, the same way as the sub-area list. lay_all is
 * registered for item-child clicks, the title shows the region name, and the selected item is
 * drawn orange.
 */
package com.ixderel.fhy.app.act.main.ui.food.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.baseadapter.AppBaseQuickAdapter;
import com.ixderel.fhy.app.bean.FoodAreaBean;

import java.util.List;

/**
 * Areas of the area filter; the selected one is orange.
 */
public class AreaAdapterParent extends AppBaseQuickAdapter<FoodAreaBean> {
    public AreaAdapterParent(List<FoodAreaBean> data) {
        super(R.layout.item_food_laber, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FoodAreaBean item) {
        // The adapter keeps no selection of its own, so the owner marks items through isSelect and
        // rebinds them.
        helper.addOnClickListener(R.id.lay_all);
        helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, item.isSelect() ? R.color.all_orange_color : R.color.text_main_title));
        helper.setText(R.id.tv_title, item.getRegionName());
    }
}
