/*
 * Shows one image per URL string in a ViewPager, with the count equal to the list size.
 * instantiateItem inflates a page layout, loads the URL into its image with Glide using the
 * launcher icon as placeholder, adds it to the container and returns the view itself as the page
 * key. isViewFromObject matches that key by identity, and destroyItem removes the same view. The
 * list passed to the constructor is held directly rather than copied here.
 */
package com.ixderel.fhy.app.act.main.ui.storys;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.ixderel.fhy.R;

import java.util.ArrayList;
import java.util.List;

public class StorypagerAdapter extends PagerAdapter {
    private Context mContext;
    private List<String> mDatas = new ArrayList<>();
    public StorypagerAdapter(Context mContext, List<String> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public boolean isViewFromObject(View view, @NonNull Object o) {
        return view==o;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public Object getItem(int position){
        return position;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_story_pager_play, null);
        String url = mDatas.get(position);
        ImageView imageView = (ImageView) view.findViewById(R.id.img);
        Glide.with(mContext)
                .load(url)
                .placeholder(R.mipmap.ic_launcher)
                .into(imageView);
        container.addView(view);
        return view;
    }
}
