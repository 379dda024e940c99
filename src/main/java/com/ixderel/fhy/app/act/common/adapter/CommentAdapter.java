/*
 * Shows a list of comments, each with author name, date, text, avatar and a nested three-column
 * grid of its pictures. Every bind gives the nested grid a fresh CommentImgsAdapter, fills it from
 * the comment's comma-separated image field, and hands it the child-click listener set through
 * setListener. A tag on the nested RecyclerView records that spacing was already added, because
 * recycled rows bind the same view again.
 */
package com.ixderel.fhy.app.act.common.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.baseadapter.AppBaseQuickAdapter;
import com.ixderel.fhy.app.bean.CommentBean;
import com.ixderel.fhy.constant.Constant;
import com.ixderel.fhy.utils.CommonUtil;
import com.ixderel.fhy.view.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CommentAdapter extends AppBaseQuickAdapter<CommentBean> {
    /**
     * Must be set before rows are bound; a row keeps whatever listener was set when it was bound.
     */
    BaseQuickAdapter.OnItemChildClickListener listener;

    public CommentAdapter(List<CommentBean> data) {
        super(R.layout.item_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommentBean item) {
        holder.setText(R.id.user, item.getNameCn());
        holder.setText(R.id.time, item.getAddDate());
        holder.setText(R.id.content, item.getDetails());
        // The avatar path is appended to the image host, and the default head image shows while it
        // loads.
        Glide.with(mContext).load(Constant.IMG_HOST + item.getHeadUrl()).placeholder(R.mipmap._default_head).into((ImageView) holder.getView(R.id.head_img));
        RecyclerView imgs = holder.getView(R.id.imgs);
        imgs.setLayoutManager(new GridLayoutManager(mContext, 3));
        boolean hasD = false;
        // The tag survives recycling, so the spacing decoration is added once per view instead of
        // stacking another 12dp gap on every rebind.
        if (imgs.getTag() != null) {
            hasD = true;
        }
        if (!hasD) {
            imgs.addItemDecoration(new GridSpacingItemDecoration(3, CommonUtil.dip2px(mContext, 12), false));
            imgs.setTag(true);
        }
        CommentImgsAdapter adapter1 = new CommentImgsAdapter(null);
        imgs.setAdapter(adapter1);
        adapter1.setOnItemChildClickListener(listener);
        // For example, "a.jpg,b.jpg" gives two pictures, while an empty or null field gives an
        // empty grid.
        if (!TextUtils.isEmpty(item.getImg())) {
            adapter1.resetData(Arrays.asList(item.getImg().split(",")));
        } else {
            adapter1.resetData(new ArrayList<>());
        }
    }

    public void setListener(OnItemChildClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void clear() {
        if (mData != null) {
            mData.clear();
        }
        notifyDataSetChanged();
    }


}
