/*
 * Binds each story row. It sets the title text, renders the program field as rich text into the
 * subtitle view, shows the red number as plain text, and loads the image from Constant.IMG_HOST
 * joined with the bean's path, with a placeholder. Clicks on lay_all are reported through the
 * adapter's child-click callback.
 */
package com.ixderel.fhy.app.act.main.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.baseadapter.AppBaseQuickAdapter;
import com.ixderel.fhy.app.bean.CqStoryBean;
import com.ixderel.fhy.constant.Constant;
import com.zzhoujay.richtext.RichText;

import java.util.List;

public class CqStorysAdapter extends AppBaseQuickAdapter<CqStoryBean> {
    public CqStorysAdapter(List<CqStoryBean> photoListBeans) {
        super(R.layout.item_search_story, photoListBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, CqStoryBean item) {
        helper.addOnClickListener(R.id.lay_all);

        helper.setText(R.id.title, item.getTitle());
        // The program text is parsed as rich markup rather than set as plain text, so tags in it
        // are rendered, not shown.
        RichText.from(item.getProgram())
                .bind(mContext)
                .into((TextView) helper.getView(R.id.subtitle));

        // The number goes through String.valueOf because setText with an int would be read as a
        // string resource id.
        helper.setText(R.id.prisenum, String.valueOf(item.getRedNum()));


        Glide.with(mContext).load(Constant.IMG_HOST + item.getImg())
                .placeholder(R.mipmap._custom_default_img)
                .into(((ImageView)helper.getView(R.id.img)));



    }
}
