/*
 * Fills each browsing-history row from a BrowserHisBean. The content becomes the title, the
 * creation time is shown as raw text, and Glide loads the logo from Constant.IMG_HOST joined with
 * the bean's path, showing a placeholder meanwhile. Clicks on lay_all are reported through the
 * adapter's child-click callback.
 */
package com.ixderel.fhy.app.act.main.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.baseadapter.AppBaseQuickAdapter;
import com.ixderel.fhy.app.bean.BrowserHisBean;
import com.ixderel.fhy.constant.Constant;

import java.util.List;

public class BrowserListAdapter extends AppBaseQuickAdapter<BrowserHisBean> {
    public BrowserListAdapter(List<BrowserHisBean> photoListBeans) {
        super(R.layout.item_browser_his, photoListBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrowserHisBean item) {
        helper.addOnClickListener(R.id.lay_all);

        helper.setText(R.id.title,item.getContent());
        // The time is printed exactly as String.valueOf renders it, with no date formatting.
        helper.setText(R.id.time,String.valueOf(item.getCreateTime()));

        Glide.with(mContext).load(Constant.IMG_HOST + item.getLogo())
                .placeholder(R.mipmap._custom_default_img)
                .into(((ImageView)helper.getView(R.id.img)));

    }
}
