/*
 * A page in the story pager that shows one CqStoryBean. setInfo loads the image from
 * Constant.IMG_HOST plus the item's path, sets the title, and renders the details as rich text. It
 * writes straight into the bound views, so callers must call it only after the fragment's view
 * exists.
 */
package com.ixderel.fhy.app.act.main.ui.storys;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.ixderel.appdepends.base.BaseFragment;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.bean.CqStoryBean;
import com.ixderel.fhy.constant.Constant;
import com.zzhoujay.richtext.RichText;

public class FragmentStoryInfo extends BaseFragment {

    /**
     * Takes no arguments; the content arrives later through setInfo.
     */
    public static FragmentStoryInfo getInstance() {
        FragmentStoryInfo fragment=new FragmentStoryInfo();
        return fragment;
    }
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;

    @Override
    public void initParams(Bundle bundle) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_story_pager_info;
    }

    @Override
    protected void initView() {

    }

    public void setInfo(CqStoryBean item) {
        Glide.with(mActivity).load(Constant.IMG_HOST+item.getImg()).into(img);
        title.setText(item.getTitle());
        // Rich text is rendered into content here without binding to a context.
        RichText.from(item.getDetails()).into(content);
    }
}
