/*
 * Home tab: a banner of config images, a news pager, shortcut tiles and a two-column staggered
 * grid of grouped content, all under one pull-to-refresh. Two presenters feed it. mPresenter sends
 * news to setHomeNewsInfo and grouped lists to setListData; configsImgPresenter sends banner
 * images to setConfigMedias. A refresh repeats all three requests. setListData flattens each
 * non-empty group into the grid list, led by a header item whose type runs from 100 to 104.
 */
package com.ixderel.fhy.app.act.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.common.SearchActivity;
import com.ixderel.fhy.app.act.common.adapter.GalleryAdapter;
import com.ixderel.fhy.app.act.common.contract.ConfigsImgContract;
import com.ixderel.fhy.app.act.common.presenter.ConfigsImgPresenter;
import com.ixderel.fhy.app.act.main.contract.FragmentHomeContract;
import com.ixderel.fhy.app.act.main.presenter.FragmentHomePresenter;
import com.ixderel.fhy.app.act.main.ui.adapter.FragmentHomeDataAdapter;
import com.ixderel.fhy.app.act.main.ui.adapter.HomeNewsAdapter;
import com.ixderel.fhy.app.act.main.ui.food.FoodMainActivity;
import com.ixderel.fhy.app.act.main.ui.scenicspots.ScenicSpotsMainActivity;
import com.ixderel.fhy.app.act.main.ui.shop.ShopMainActivity;
import com.ixderel.fhy.app.act.main.ui.travlestorys.TravelMainActivity;
import com.ixderel.fhy.app.act.main.ui.videos.TikTokActivity;
import com.ixderel.fhy.app.act.me.ui.message.MessageActivity;
import com.ixderel.fhy.app.base.BaseMvpFragment;
import com.ixderel.fhy.app.bean.WelcomeBean;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.app.bean.home.HomeData;
import com.ixderel.fhy.app.bean.home.HomeDataGroup;
import com.ixderel.fhy.app.bean.home.HomeNews;
import com.ixderel.fhy.appcatch.MemeryCatch;
import com.ixderel.fhy.utils.CommonUtil;
import com.ixderel.fhy.view.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class FragmentHome extends BaseMvpFragment<FragmentHomePresenter> implements FragmentHomeContract.View, ConfigsImgContract.View {
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.home_banner)
    ViewPager homeBanner;
    @BindView(R.id.lay_place)
    LinearLayout layPlace;
    @BindView(R.id.lay_food)
    LinearLayout layFood;
    @BindView(R.id.lay_video)
    LinearLayout layVideo;
    @BindView(R.id.lay_story)
    LinearLayout layStory;
    @BindView(R.id.lay_shop)
    LinearLayout layShop;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    @BindView(R.id.search)
    TextView search;
    HomeNewsAdapter homeNewsAdapter;
    FragmentHomeDataAdapter adapter;
    /**
     * Second presenter for the banner, held apart from the base class's single mPresenter.
     */
    ConfigsImgPresenter configsImgPresenter;
    GalleryAdapter galleryAdapter;

    public static FragmentHome getInstance() {
        return new FragmentHome();
    }

    @Override
    public void initParams(Bundle bundle) {

    }

    @Override
    protected void initView() {
        galleryAdapter=new GalleryAdapter(mContext,null);

       // Two vertical columns, with each item placed in the shorter column.
       recycleView.setLayoutManager(new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL));
        // Spacing matches the two grid columns; 11dp is converted to pixels for the current
        // density.
        recycleView.addItemDecoration(new GridSpacingItemDecoration(2, CommonUtil.dip2px(mContext,11), true));
        adapter = new FragmentHomeDataAdapter(mContext, null);
        recycleView.setAdapter(adapter);
        homeNewsAdapter = new HomeNewsAdapter(mContext, null);
        viewPager.setAdapter(homeNewsAdapter);

       homeBanner.setAdapter(galleryAdapter);

        // Reloads the grid, the news and the banner together; configsImgPresenter is read only
        // when the user pulls, after initData has set it.
        refreshlayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.showListData();
            mPresenter.showNewsData();
            configsImgPresenter.getConfigMedias(2);
        });
        refreshlayout.setEnableLoadMore(false);
        registFinishLoad(refreshlayout);
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter = new FragmentHomePresenter();
        mPresenter.attachView(this);

        configsImgPresenter = new ConfigsImgPresenter();
        configsImgPresenter.attachView(this);
        // Requests banner images with argument 2; the reply fills galleryAdapter through
        // setConfigMedias.
        configsImgPresenter.getConfigMedias(2);

        mPresenter.showNewsData();
        mPresenter.showListData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_home;
    }

    @Override
    public void setHomeNewsInfo(ListPageBean<HomeNews> listPageBean) {
        // News is replaced wholesale on every reply.
        homeNewsAdapter.resetData(listPageBean.getList());
    }

    @Override
    public void setListData(HomeDataGroup homeDataGroup) {
        // Builds one flat list in a fixed order: scenic, food, radio, travel, shopping. Example:
        // scenic 3, food 0, radio 2, travel 0 and shopping 1 give header 100, 3 items, header 102,
        // 2 items, header 104, 1 item, which is 9 entries.
        List<HomeData> list = new ArrayList<>();
        List<HomeData> homeDataList = homeDataGroup.getScenicSpot();
        // A null or empty group adds neither a header nor items.
        if (homeDataList != null && homeDataList.size() != 0) {
            list.add(getHomeType("人文景点", R.mipmap._home_type_senic_spot, "每一处都是有趣的灵魂，等你来发现", 100));
            list.addAll(homeDataList);
        }
        List<HomeData> homeDataList1 = homeDataGroup.getFood();
        if (homeDataList1 != null && homeDataList1.size() != 0) {
            list.add(getHomeType("丰盛美食", R.mipmap._home_type_senic_spot, "舌尖上的重庆吃货的天堂", 101));
            list.addAll(homeDataList1);
        }
        List<HomeData> homeDataList2 = homeDataGroup.getRadio();
        if (homeDataList2 != null && homeDataList2.size() != 0) {
            list.add(getHomeType("丰盛视频", R.mipmap._home_type_senic_spot, "这个城市从此多一个你", 102));
            list.addAll(homeDataList2);
        }

        List<HomeData> homeDataList3 = homeDataGroup.getTravel();
        if (homeDataList3 != null && homeDataList3.size() != 0) {
            list.add(getHomeType("精彩旅拍", R.mipmap._home_type_senic_spot, "跟着摄影师，教你在重庆拍大片", 103));
            list.addAll(homeDataList3);
        }
        List<HomeData> homeDataList4 = homeDataGroup.getShopping();
        if (homeDataList4 != null && homeDataList4.size() != 0) {
            list.add(getHomeType("重庆言子", R.mipmap._home_type_senic_spot, "体验不一样的巴渝语言文化", 104));
            list.addAll(homeDataList4);
        }
        // The grid is replaced, not appended, so a refresh cannot duplicate sections.
        adapter.reset(list);
    }

    /**
     * Synthetic header row: only its type, title, icon and description are set, and the type (100
     * to 104) marks which section follows.
     */
    private HomeData getHomeType(String title, int resId, String des, int type) {
        HomeData homeData = new HomeData();
        homeData.setType(type);
        homeData.setTypeName(title);
        homeData.setTypeResId(resId);
        homeData.setTypeDes(des);
        return homeData;
    }

    @OnClick({R.id.mymessage, R.id.lay_place, R.id.lay_food, R.id.lay_video, R.id.lay_story, R.id.lay_shop, R.id.search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lay_place:
                startActivity(new Intent(mContext, ScenicSpotsMainActivity.class));
                break;
            case R.id.lay_food:
                startActivity(new Intent(mContext, FoodMainActivity.class));
                break;
            case R.id.lay_video:
                startActivity(new Intent(mContext, TikTokActivity.class));
                break;
            case R.id.lay_story:
                startActivity(new Intent(mContext, TravelMainActivity.class));
                break;
            case R.id.lay_shop:
                startActivity(new Intent(mContext, ShopMainActivity.class));
                break;
            case R.id.mymessage:
                // The message screen opens only when a token is present; otherwise the tap does
                // nothing.
                if (!TextUtils.isEmpty(MemeryCatch.token)) {
                    startActivity(new Intent(mContext, MessageActivity.class));
                }
                break;
            case R.id.search:
                // Search from the home tab passes type 7, unlike the story tab's 5.
                startActivity(new Intent(mContext, SearchActivity.class).putExtra("type", 7));
                break;
        }
    }

    @Override
    public void setConfigMedias(List<WelcomeBean> welcomeBean) {
        // Keeps one image per config entry, in order, and replaces the banner contents.
        List<String> strings=new ArrayList<>();
        for (WelcomeBean bean : welcomeBean) {
            strings.add(bean.getImg());
        }
        galleryAdapter.resetData(strings);
    }
}
