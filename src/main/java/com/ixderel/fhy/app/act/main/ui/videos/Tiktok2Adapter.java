/*
 * Adapts a list of videos to ViewPager pages, building each page from item_tik_tok and tearing it
 * down when the pager drops it. Creating a page loads its cover through Glide and queues the video
 * URL with the shared PreloadManager under its position. Destroying the page dequeues the same
 * URL. Both URLs are the item's path prefixed with Constant.IMG_HOST.
 */
package com.ixderel.fhy.app.act.main.ui.videos;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.bean.VideoBean;
import com.ixderel.fhy.constant.Constant;
import com.ixderel.fhy.utils.dkplayer.TikTokView;
import com.ixderel.fhy.utils.dkplayer.cache.PreloadManager;

import java.util.List;

/**
 * One full-screen page per video: the cover and an empty container that TikTokActivity moves its
 * single player into. Each page registers its video for preloading while it exists.
 */
public class Tiktok2Adapter extends PagerAdapter {
    private final List<VideoBean> mVideoBeans;

    public Tiktok2Adapter(List<VideoBean> videoBeans) {
        this.mVideoBeans = videoBeans;
    }

    /**
     * The video at position, or null past the end.
     */
    public VideoBean getItem(int position) {
        // The bounds check goes through getCount, so a null list gives null for any position. With
        // 5 items, position 5 gives null.
        return position >= 0 && position < getCount() ? mVideoBeans.get(position) : null;
    }

    @Override
    public int getCount() {
        return mVideoBeans == null ? 0 : mVideoBeans.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself, so identity is the match.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Context context = container.getContext();
        // The view is not attached during inflation because it is added to the container
        // explicitly after setup.
        View view = LayoutInflater.from(context).inflate(R.layout.item_tik_tok, container, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // Unlike getItem, this lookup has no bounds check. The pager asks only for positions below
        // getCount.
        VideoBean item = mVideoBeans.get(position);
        PreloadManager.getInstance(context).addPreloadTask(Constant.IMG_HOST + item.getRadioUrl(), position);
        Glide.with(context).load(Constant.IMG_HOST + item.getOneImg()).into(viewHolder.mTikTokView.getThumb());
        viewHolder.mPosition = position;
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        // getItem returns null if the list has shrunk past this position, and then no preload task
        // is removed.
        VideoBean item = getItem(position);
        if (item != null) {
            PreloadManager.getInstance(container.getContext()).removePreloadTask(Constant.IMG_HOST + item.getRadioUrl());
        }
    }

    /**
     * Kept as the page view's tag; mPosition tells TikTokActivity which video the page shows.
     */
    public static class ViewHolder {
        public int mPosition;
        public TikTokView mTikTokView;
        public FrameLayout mPlayerContainer;

        ViewHolder(View itemView) {
            mTikTokView = itemView.findViewById(R.id.tiktok_view);
            mPlayerContainer = itemView.findViewById(R.id.container);
            itemView.setTag(this);
        }
    }
}
