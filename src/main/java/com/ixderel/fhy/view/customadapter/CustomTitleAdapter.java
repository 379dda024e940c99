/*
 * Binds each title entry to one list row: the title is parsed as HTML, and the selected flag
 * switches the row between a highlighted and a plain look. Taps on the row container go to the
 * adapter's child-click listener.
 */
package com.ixderel.fhy.view.customadapter;

import android.text.Html;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.baseadapter.AppBaseQuickAdapter;

import java.util.List;

public class CustomTitleAdapter extends AppBaseQuickAdapter<CurriTitleBean> {

    public CustomTitleAdapter(List<CurriTitleBean> data) {
        super(R.layout.item_curriculum_title, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CurriTitleBean item) {
        helper.addOnClickListener(R.id.lay_all);
        helper.setText(R.id.tv_title, Html.fromHtml(item.getTitle()));
        // Both branches set visibility because a reused row still carries the state of the item it
        // showed before.
        if (item.isSelect()) {
            helper.getView(R.id.line).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.line).setVisibility(View.VISIBLE);

        }
        // Selected rows get orange text and a visible orange tag. Unselected rows get gray text
        // and an invisible tag that still keeps its space.
        if (item.isSelect()) {
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.all_orange_color));
            helper.setBackgroundColor(R.id.tag, ContextCompat.getColor(mContext, R.color.all_orange_color));
            helper.getView(R.id.tag).setVisibility(View.VISIBLE);
        } else {
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.all_text_gray_color));
            helper.setBackgroundColor(R.id.tag, ContextCompat.getColor(mContext, R.color.all_text_gray_color));
            helper.getView(R.id.tag).setVisibility(View.INVISIBLE);
        }

    }
}
