/*
 * Renders each LaberTypeBean as a clickable title whose colour reflects its isSelect flag.
 * Selection lives on the beans, so a changed flag only shows once that row is bound again.
 */
package com.ixderel.fhy.app.act.main.ui.food.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.baseadapter.AppBaseQuickAdapter;
import com.ixderel.fhy.app.bean.LaberTypeBean;

import java.util.List;

public class LaberAdapter extends AppBaseQuickAdapter<LaberTypeBean> {
    public LaberAdapter(List<LaberTypeBean> data) {
        super(R.layout.item_food_laber, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LaberTypeBean item) {
        helper.addOnClickListener(R.id.lay_all);
        // Selected labels use all_orange_color and the rest use text_main_title.
        helper.setTextColor(R.id.tv_title, item.isSelect() ? ContextCompat.getColor(mContext, R.color.all_orange_color) : ContextCompat.getColor(mContext, R.color.text_main_title));
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
