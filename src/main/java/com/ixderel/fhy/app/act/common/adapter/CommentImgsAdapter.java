/*
 * Shows a comment's pictures as thumbnails and opens them in a full-screen gallery when one is
 * tapped. Items are relative paths, and both the thumbnails and the gallery prefix them with the
 * image host. resetData and clear both replace the contents, but only clear notifies the list.
 */
package com.ixderel.fhy.app.act.common.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.baseadapter.AppBaseQuickAdapter;
import com.ixderel.fhy.constant.Constant;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.api.widget.Widget;

import java.util.ArrayList;
import java.util.List;

public class CommentImgsAdapter extends AppBaseQuickAdapter<String> {
    /**
     * Reused on every tap and rebuilt from the current data each time, so it always matches the
     * grid.
     */
    ArrayList<String> showList = new ArrayList<>();

    public CommentImgsAdapter(List<String> data) {
        super(R.layout.item_comment_img, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        Glide.with(mContext).load(Constant.IMG_HOST + item).into((ImageView) holder.getView(R.id.img));
        holder.getView(R.id.img).setOnClickListener(v -> {
            showList.clear();
            // Takes every picture, not just the tapped one, so the gallery can swipe through all
            // of them starting at the tapped position.
            for (String item1 : mData) {
                showList.add(Constant.IMG_HOST + item1);
            }
            Album.gallery(mContext)
                    .checkedList(showList)
                    .currentPosition(holder.getAdapterPosition())
                    .checkable(false)
                    .widget(
                            Widget.newDarkBuilder(mContext)
                                    .title("查看大图")
                                    .statusBarColor(Color.WHITE)
                                    .build()
                    )
                    .start();
        });
    }

    @Override
    public void resetData(List<String> datas) {
        if (mData != null) {
            mData.clear();
        }
        mData.addAll(datas);
    }

    @Override
    public void clear() {
        if (mData != null) {
            mData.clear();
        }
        notifyDataSetChanged();
    }
}
