/*
 * Supplies the pages of a news ViewPager, one per HomeNews item, each showing an image, label,
 * title and rich-text subtitle. instantiateItem builds and adds a page and returns the view itself
 * as its key, which isViewFromObject and destroyItem rely on. resetData and addData change the
 * list and call notifyDataSetChanged, and getItemPosition returning POSITION_NONE makes the pager
 * rebuild every page rather than keep old ones.
 */
package com.ixderel.fhy.app.act.main.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.main.ui.skills.StrategyActivity;
import com.ixderel.fhy.app.bean.home.HomeNews;
import com.ixderel.fhy.constant.Constant;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

public class HomeNewsAdapter extends PagerAdapter {
    private Context mContext;
    private List<HomeNews> mDatas = new ArrayList<>();

    public HomeNewsAdapter(Context mContext, List<HomeNews> datas) {
        this.mContext = mContext;
        // A null list becomes a new empty one; otherwise the caller's list is kept, not copied, so
        // resetData and addData change it too.
        this.mDatas = datas == null ? new ArrayList<>() : datas;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // With a null root the layout's root layout_ attributes are not applied; addView below
        // gives the page the container's own default params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_news, null);

        ImageView imgView = view.findViewById(R.id.news_img);
        TextView newsTag = view.findViewById(R.id.tag);
        TextView newsTitle = view.findViewById(R.id.news_title);
        TextView newsSubTitle = view.findViewById(R.id.news_subtitle);

        HomeNews homeNews = mDatas.get(position);
        Glide.with(mContext)
                .load(Constant.IMG_HOST + homeNews.getImg())
                .placeholder(R.mipmap._custom_default_img)
                .into(imgView);
        newsTag.setText(homeNews.getLabelName());
        newsTitle.setText(homeNews.getTitle());
        RichText.from(homeNews.getProgram()).bind(mContext).into(newsSubTitle);
        container.addView(view);

        // Every page opens StrategyActivity with no extras, whichever item it shows.
        view.setOnClickListener(v -> {
            mContext.startActivity(new Intent(mContext, StrategyActivity.class));
        });
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    public void resetData(List<HomeNews> datas) {
        // Clearing first means passing the adapter's own list empties it; a null argument leaves
        // the pager empty.
        mDatas.clear();
        if (datas != null) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    public void addData(List<HomeNews> datas) {
        if (datas != null) {
            mDatas.addAll(datas);
            notifyDataSetChanged();
        }
    }
}
