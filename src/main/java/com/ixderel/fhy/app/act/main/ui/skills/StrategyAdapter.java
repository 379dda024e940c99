/*
 * Binds each StrategyBean to one item_strategy row: title, program text, read count, an optional
 * tag and an image. Row taps reach the activity through the child-click listener registered on
 * lay_all.
 */
package com.ixderel.fhy.app.act.main.ui.skills;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.baseadapter.AppBaseQuickAdapter;
import com.ixderel.fhy.app.bean.StrategyBean;
import com.ixderel.fhy.constant.Constant;

import java.util.List;

public class StrategyAdapter extends AppBaseQuickAdapter<StrategyBean> {
    public StrategyAdapter(List<StrategyBean> data) {
        super(R.layout.item_strategy, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StrategyBean item) {
        // Registers lay_all for child clicks; without it the activity's
        // setOnItemChildClickListener would not fire for this row.
        helper.addOnClickListener(R.id.lay_all);
        helper.setText(R.id.title,item.getTitle());
        helper.setText(R.id.subtitle,item.getProgram());
        // Concatenating with "" turns the count into text, so the CharSequence setText is called
        // rather than one taking an int as a resource id.
        helper.setText(R.id.scansum,""+item.getRedNum());
        // The tag is shown only when the label name is non-empty; a null or empty label hides it.
        helper.setGone(R.id.tag,!TextUtils.isEmpty(item.getLabelName()));
        helper.setText(R.id.tag,item.getLabelName());
        // The image URL is Constant.IMG_HOST followed by the item's img path, and the placeholder
        // shows until it loads.
        Glide.with(mContext)
                .load(Constant.IMG_HOST+item.getImg())
                .placeholder(R.mipmap._custom_default_img)
                .into((ImageView) helper.getView(R.id.img));
    }
}
