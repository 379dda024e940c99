/*
 * Shows two story lists fed by one presenter: a horizontal strip of the member's own stories and a
 * vertical paged list of every story. loadFirstPages asks for page 1 of both lists and runs on
 * every resume and on pull-to-refresh. Load-more continues only the all-stories list, from the
 * last page received. The all-stories adapter shares the allData list, so setAllTravel edits that
 * list and then notifies the adapter. A tap on either list opens the detail screen by story id.
 */
package com.ixderel.fhy.app.act.main.ui.travlestorys;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.common.SearchActivity;
import com.ixderel.fhy.app.act.main.ui.travlestorys.adapter.TravelMainAllAdapter;
import com.ixderel.fhy.app.act.main.ui.travlestorys.adapter.TravelMainSimpleImgAdapter;
import com.ixderel.fhy.app.act.main.ui.travlestorys.contract.TravelContract;
import com.ixderel.fhy.app.act.main.ui.travlestorys.presenter.TravelPresenter;
import com.ixderel.fhy.app.base.BaseMvpActivity;
import com.ixderel.fhy.app.bean.TravelStoryBean;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.appcatch.MemeryCatch;
import com.ixderel.fhy.utils.CommonUtil;
import com.ixderel.fhy.view.SpacesItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Travel hub: the member's own stories on top, all stories paged below. Opens the detail, the
 * editor and my gallery.
 */
public class TravelMainActivity extends BaseMvpActivity<TravelPresenter> implements TravelContract.View {
    @BindView(R.id.back)
    ImageButton back;
    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.my_gallery)
    TextView myGallery;
    @BindView(R.id.myRecyclerView)
    RecyclerView myRecyclerView;
    @BindView(R.id.allRecyclerView)
    RecyclerView allRecyclerView;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;

    TravelMainAllAdapter allAdapter;
    TravelMainSimpleImgAdapter myAdapter;
    /**
     * Backing list shared with allAdapter. Any change must be followed by notifyDataSetChanged, as
     * setAllTravel does.
     */
    List<TravelStoryBean> allData = new ArrayList<>();
    /**
     * Last all-stories page received. Its getNextPage drives load-more.
     */
    ListPageBean<TravelStoryBean> allPage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_travel_main;
    }

    @Override
    protected void initView() {
        pageTitle.setText("游记");
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        // Horizontal strip for the member's own stories. It has no paging and is replaced whole.
        manager.setOrientation(RecyclerView.HORIZONTAL);
        myRecyclerView.setLayoutManager(manager);
        myAdapter = new TravelMainSimpleImgAdapter(null);
        myRecyclerView.setAdapter(myAdapter);
        myAdapter.setOnItemChildClickListener((adapter, view, position) -> openDetail(myAdapter.getItem(position)));

        allRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        allRecyclerView.addItemDecoration(new SpacesItemDecoration(CommonUtil.dip2px(mContext, 12)));
        allAdapter = new TravelMainAllAdapter(allData);
        allRecyclerView.setAdapter(allAdapter);
        // Reads from allData directly because it is the same list the adapter shows.
        allAdapter.setOnItemChildClickListener((adapter, view, position) -> openDetail(allData.get(position)));
        registEmptyView(allAdapter);
        registFinishLoad(refreshlayout);
        refreshlayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Refresh reloads both lists, not only the one under the gesture.
                loadFirstPages();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Only the all-stories list pages. The own-stories strip is left as it is.
                mPresenter.getAllTravel(allPage.getNextPage());
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // loadFirstPages uses this presenter, so it must be attached before the first resume.
        mPresenter = new TravelPresenter();
        mPresenter.attachView(this);
    }

    /**
     * Reloads on every return, so a story just written or deleted shows at once.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadFirstPages();
    }

    void loadFirstPages() {
        mPresenter.getAllTravel(1);
        // my stories need a member; without a token the hub shows only all stories
        if (!TextUtils.isEmpty(MemeryCatch.token)) {
            mPresenter.getMyTravel(1, 0);
        }
    }

    void openDetail(TravelStoryBean bean) {
        // The story id is passed to the detail screen under the extra key "id".
        startActivity(new Intent(mContext, TravelDetailActivity.class).putExtra("id", bean.getId()));
    }

    @Override
    public void setAllTravel(ListPageBean<TravelStoryBean> data) {
        allPage = data;
        // page 1 replaces the list, later pages append
        if (data.getPageNum() == 1) {
            allData.clear();
        }
        // For example, page 1 with 10 stories leaves 10 rows, and page 2 with 10 more makes 20.
        allData.addAll(data.getList());
        // Load-more is switched off on the last page, so onLoadMore never asks for a page past it.
        refreshlayout.setEnableLoadMore(data.isHasNextPage());
        allAdapter.notifyDataSetChanged();
    }

    @Override
    public void setMyTravel(ListPageBean<TravelStoryBean> data) {
        // Own stories are replaced whole each time, since only page 1 is ever requested for them.
        myAdapter.resetData(data.getList());
    }

    @Override
    public void deleteSuc() {

    }

    @OnClick({R.id.back, R.id.tv_right, R.id.search, R.id.my_gallery})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_right:
                // Opens the editor for a new story. The new story appears through the reload in
                // onResume.
                startActivity(new Intent(mContext, TravelEditActivity.class));
                break;
            case R.id.search:
                startActivity(new Intent(mContext, SearchActivity.class).putExtra("type", 4));
                break;
            case R.id.my_gallery:
                startActivity(new Intent(mContext, MyGalleryActivity.class));
                break;
        }
    }
}
