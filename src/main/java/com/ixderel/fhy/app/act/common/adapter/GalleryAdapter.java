/*
 * Pager adapter that shows one image per page from a list of relative paths, each loaded from the
 * image host with 12dp rounded corners. Pages are inflated on demand in instantiateItem and
 * removed in destroyItem, and each page's own view is its key object. Because getItemPosition
 * always reports POSITION_NONE, every notify from resetData or addData rebuilds all pages. An
 * optional click callback receives the position of the tapped page.
 */
package com.ixderel.fhy.app.act.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ixderel.fhy.R;
import com.ixderel.fhy.constant.Constant;
import com.ixderel.fhy.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class GalleryAdapter extends PagerAdapter {

    /**
     * Holds the caller's list itself when one is given, so resetData and addData also change that
     * list.
     */
    private List<String> mDatas = new ArrayList<>();
    private Context mContext;
    OnViewClick onViewClick;

    public GalleryAdapter(Context context, List<String> datas) {
        this.mContext = context;
        this.mDatas = (datas == null ? new ArrayList<>() : datas);
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without a parent; the view is added to the container below and returned as the
        // page key.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_image_pager, null);
        ImageView img = view.findViewById(R.id.img);
        //设置图片显示
        String url = Constant.IMG_HOST + mDatas.get(position);
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(CommonUtil.dip2px(mContext, 12)));
        Glide.with(mContext).load(url).apply(options).placeholder(R.mipmap._custom_default_img).into(img);
        // The callback is attached only when a page is built, so setOnViewClick must be called
        // before pages exist or followed by a notify.
        if (onViewClick != null) {
            view.setOnClickListener(v -> onViewClick.onclick(position));
        }
        container.addView(view);
        return view;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Pages are keyed by their own view, so an identity check is enough.
        return view == o;
    }


    public void setOnViewClick(OnViewClick onViewClick) {
        this.onViewClick = onViewClick;
    }

    public static interface OnViewClick {
        void onclick(int position);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    /**
     * Every page is built again after the notify, so pages that already exist show the new data.
     */
    public void resetData(List<String> datas) {
        mDatas.clear();
        if (datas != null) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    /**
     * 加载更多数据
     */
    public void addData(List<String> datas) {
        // A null list adds nothing and skips the notify, leaving the pages as they are.
        if (datas != null) {
            mDatas.addAll(datas);
        } else {
            return;
        }
        notifyDataSetChanged();
    }
}
