/*
 * Renders category title rows whose look depends on the bean's select flag. A selected title gets
 * a rounded white background and orange text, while others get a transparent background and white
 * text. Clicks on lay_all are reported through the adapter's child-click callback.
 */
package com.ixderel.fhy.app.act.main.ui.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.baseadapter.AppBaseQuickAdapter;
import com.ixderel.fhy.app.bean.LaberTypeBean;

import java.util.List;

public class CqStoryTitleAdapter extends AppBaseQuickAdapter<LaberTypeBean> {
    public CqStoryTitleAdapter(List<LaberTypeBean> TitleBeans) {
        super(R.layout.item_cqstroy_type, TitleBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, LaberTypeBean item) {
        helper.addOnClickListener(R.id.lay_all);

        helper.setText(R.id.typeName, item.getTitle());

        // Both branches set background and text color because rows are recycled, so a row once
        // drawn as selected would otherwise keep that style when it shows an unselected item.
        if (item.isSelect()) {
            helper.getView(R.id.typeName).setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_corner12_white));
            ((TextView) helper.getView(R.id.typeName)).setTextColor(ContextCompat.getColor(mContext, R.color.all_orange_color));
        } else {
            helper.getView(R.id.typeName).setBackgroundColor(ContextCompat.getColor(mContext, R.color.alph0));
            ((TextView) helper.getView(R.id.typeName)).setTextColor(ContextCompat.getColor(mContext, R.color.white));
        }

    }
}
