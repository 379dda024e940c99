/*
 * Binds category label rows whose titles are rendered from HTML, marking the selected one with its
 * tag view; lay_all taps reach the host's item-child click listener.
 */
package com.ixderel.fhy.app.act.main.ui.shop.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.baseadapter.AppBaseQuickAdapter;
import com.ixderel.fhy.app.bean.LaberTypeBean;

import java.util.List;

public class ShopScoreLaberAdapter extends AppBaseQuickAdapter<LaberTypeBean> {
    public ShopScoreLaberAdapter(List<LaberTypeBean> data) {
        super(R.layout.item_curriculum_title_white, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LaberTypeBean item) {

        helper.addOnClickListener(R.id.lay_all);

        helper.setText(R.id.tv_title, Html.fromHtml(item.getTitle()));

        // setVisible false hides the marker with INVISIBLE, so unselected rows keep the same
        // layout space.
        helper.setVisible(R.id.tag, item.isSelect());
    }
}
