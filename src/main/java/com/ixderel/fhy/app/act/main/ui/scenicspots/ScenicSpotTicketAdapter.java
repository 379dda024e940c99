package com.ixderel.fhy.app.act.main.ui.scenicspots;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.baseadapter.AppBaseQuickAdapter;
import com.ixderel.fhy.app.bean.SceniceSpotTickBean;
import com.ixderel.fhy.utils.NumberUtils;

import java.util.List;

/**
 * The tickets of a scenic spot. Taps on the row (lay_all) and on buy go to the item-child click
 * listener.
 */
public class ScenicSpotTicketAdapter extends AppBaseQuickAdapter<SceniceSpotTickBean> {
    public ScenicSpotTicketAdapter(List<SceniceSpotTickBean> data) {
        super(R.layout.item_scenic_ticket, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SceniceSpotTickBean item) {
        helper.addOnClickListener(R.id.lay_all);
        helper.addOnClickListener(R.id.buy);
        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.introduct, item.getOutline());
        helper.setText(R.id.sold_sum, "已售" + item.getSold());
        helper.setText(R.id.price_sold, "￥" + NumberUtils.getFloat(item.getPresentPrice()));
        helper.setText(R.id.price_old, "￥" + NumberUtils.getFloat(item.getOriginalPrice()));
        // The original price shows only when it differs from the present one.
        helper.setGone(R.id.price_old, item.getOriginalPrice() != item.getPresentPrice());
    }
}
