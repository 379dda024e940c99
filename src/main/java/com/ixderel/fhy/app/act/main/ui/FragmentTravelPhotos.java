/*
 * Travel photo tab: a two-column grid of photo cards that the presenter fills page by page.
 * `initData` creates the presenter and asks it for page 1, and results come back through
 * `setPhotoList`. That method either replaces or extends the adapter's data and toggles load-more.
 * Tapping a child view of a card opens the detail screen for that photo's id.
 */
package com.ixderel.fhy.app.act.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.main.contract.FragmentTravelPhotoContract;
import com.ixderel.fhy.app.act.main.presenter.FragmentTravelPhotoPresenter;
import com.ixderel.fhy.app.act.travelphotos.TravelPhotoAdapter;
import com.ixderel.fhy.app.act.travelphotos.TravelPhotoDetailActivity;
import com.ixderel.fhy.app.base.BaseMvpFragment;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.app.bean.photo.TravelPhotoDataBean;
import com.ixderel.fhy.utils.CommonUtil;
import com.ixderel.fhy.view.GridSpacingItemDecoration;

import java.util.List;

public class FragmentTravelPhotos extends BaseMvpFragment<FragmentTravelPhotoPresenter> implements FragmentTravelPhotoContract.View {
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    TravelPhotoAdapter adapter;
    ListPageBean listPageBean;
    List<TravelPhotoDataBean> photoList;

    /**
     * Creates the fragment without an arguments bundle, so `initParams` has nothing to read.
     */
    public static FragmentTravelPhotos getInstance() {
        FragmentTravelPhotos fragment = new FragmentTravelPhotos();

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_photo;
    }

    @Override
    public void initParams(Bundle params) {

    }

    @Override
    protected void initData() {
        super.initData();
        // The presenter is built and attached here instead of being injected, and it must be
        // attached before `getData` so its reply can reach `setPhotoList`.
        mPresenter = new FragmentTravelPhotoPresenter();
        mPresenter.attachView(this);
        mPresenter.getData(1);
    }

    @Override
    protected void initView() {
        recycleView.setLayoutManager(new GridLayoutManager(mContext, 2));
        // The 12dp gap is converted to pixels for the current screen density, and the column count
        // matches the grid's span of 2.
        recycleView.addItemDecoration(new GridSpacingItemDecoration(2, CommonUtil.dip2px(mContext, 12), false));
        adapter = new TravelPhotoAdapter(photoList);
        recycleView.setAdapter(adapter);
        // The lambda's `adapter` parameter shadows the field and is the adapter that raised the
        // event. The item at `position` is cast to TravelPhotoDataBean and its id is passed under
        // the extra key "id".
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            startActivity(new Intent(mContext, TravelPhotoDetailActivity.class)
                    .putExtra("id", ((TravelPhotoDataBean) adapter.getItem(position)).getId()));
        });
    }

    /**
     * With null or empty data it shows a toast and changes nothing else, so existing items and the
     * load-more state stay as they were. Page 1 replaces the list, any other page appends to it,
     * and `hasMore` then decides whether load-more stays enabled.
     */
    @Override
    public void setPhotoList(List<TravelPhotoDataBean> data, int page, boolean hasMore) {
        if (data == null || data.size() == 0) {
            Toast.makeText(mContext, "没有数据", Toast.LENGTH_SHORT).show();
        } else {
            if (page == 1) {
                adapter.resetData(data);
            } else {
                adapter.addData(data);
            }
            refreshlayout.setEnableLoadMore(hasMore);
        }
    }
}
