/*
 * Renders one score record per row of item_score_info. The record type picks the icon and its
 * circular background, and the description, time and signed amount fill the text views.
 */
package com.ixderel.fhy.app.act.me.ui.score;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.baseadapter.AppBaseQuickAdapter;
import com.ixderel.fhy.app.bean.ScoreInfoBean;

import java.util.List;

public class ScoreInfoAdapter extends AppBaseQuickAdapter<ScoreInfoBean> {

    public ScoreInfoAdapter(List<ScoreInfoBean> data) {
        super(R.layout.item_score_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScoreInfoBean item) {
        // Types 0 and 2 share the score_beg icon and differ only in background colour; type 1 uses
        // the exchange icon.
        switch (item.getType()) {
            case 0:
                helper.setBackgroundRes(R.id.tag_img, R.drawable.bg_circular_yellow_light);
                helper.setImageResource(R.id.tag_img, R.mipmap.score_beg);
                break;
            case 1:
                helper.setBackgroundRes(R.id.tag_img, R.drawable.bg_circular_orange);
                helper.setImageResource(R.id.tag_img, R.mipmap.score_exchange);
                break;
            case 2:
                helper.setBackgroundRes(R.id.tag_img, R.drawable.bg_circular_redorange);
                helper.setImageResource(R.id.tag_img, R.mipmap.score_beg);
                break;
        }
        // A null or empty description is shown as an empty string.
        helper.setText(R.id.typeName, TextUtils.isEmpty(item.getDescribe()) ? "" : item.getDescribe());
        helper.setText(R.id.time, item.getCreateTime());
        // Status 1 gets a plus sign and any other status a minus. For example, status 1 with
        // integral 20 shows +20, and status 0 with integral 5 shows -5.
        helper.setText(R.id.num, new StringBuilder().append(item.getStatus() == 1 ? "+" : "-").append(item.getIntegral()).toString());
    }
}
