/*
 * Binds each photo cell: loads its image with rounded corners and shows a cover and a selection
 * mark only when the photo is selected.
 */
package com.ixderel.fhy.app.act.travelphotos;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.baseadapter.AppBaseQuickAdapter;
import com.ixderel.fhy.app.bean.photo.Photo;
import com.ixderel.fhy.utils.CommonUtil;

import java.util.List;

public class PhotoDownloadAdapter extends AppBaseQuickAdapter<Photo> {

    public PhotoDownloadAdapter(List<Photo> items) {
        super(R.layout.item_photo_download, items);
    }

    @Override
    protected void convert(BaseViewHolder helper, Photo item) {
        // Corner radius is 12 passed through CommonUtil.dip2px for the current context.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(CommonUtil.dip2px(mContext, 12.0F)));

        // The URL is used as given, without the image host prefix the other adapters add.
        Glide.with(mContext)
                .load(item.getUrl())
                .apply(options)
                .placeholder(R.mipmap._custom_default_img)
                .into(((ImageView) helper.getView(R.id.img)));

        helper.setGone(R.id.covert, item.isSelect());
        helper.setGone(R.id.selection, item.isSelect());
    }
}
