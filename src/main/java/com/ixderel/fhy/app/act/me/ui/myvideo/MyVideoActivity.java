/*
 * Shows the signed-in user's own videos in a two-column grid with pull-to-refresh, loading pages
 * through MyVideoPresenter, which hands each page back through setData. initData creates and
 * attaches the presenter and asks for page 1. A refresh asks for page 1 again. Load-more asks for
 * the next page recorded in listPageBean. The list is rebuilt or extended in mData, the same list
 * the adapter displays. A successful delete triggers an automatic refresh, so the grid is reloaded
 * rather than edited in place.
 */
package com.ixderel.fhy.app.act.me.ui.myvideo;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.main.ui.videos.TikTokActivity;
import com.ixderel.fhy.app.act.me.contract.MyVideoContract;
import com.ixderel.fhy.app.act.me.presenter.MyVideoPresenter;
import com.ixderel.fhy.app.base.BaseMvpActivity;
import com.ixderel.fhy.app.bean.VideoBean;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.utils.CommonUtil;
import com.ixderel.fhy.view.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MyVideoActivity extends BaseMvpActivity<MyVideoPresenter> implements MyVideoContract.View {
    @BindView(R.id.back)
    ImageButton back;
    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;

    MyVideoAdapter adapter;
    /**
     * Shared with the adapter as its backing list; setData changes it in place and notifies the
     * adapter, so it must not be reassigned.
     */
    List<VideoBean> mData = new ArrayList<>();
    /**
     * Last page received from the presenter; null until the first setData call.
     */
    ListPageBean listPageBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_video;
    }

    @Override
    protected void initView() {
        pageTitle.setText("我的视频");
        // Load-more starts disabled, so onLoadMore cannot run while listPageBean is still null;
        // setData turns it on only when the server reports another page.
        refreshlayout.setEnableLoadMore(false);
        refreshlayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                mPresenter.getData(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Requests the page number that the most recently loaded page reports as next.
                mPresenter.getData(listPageBean.getNextPage());
            }
        });
        adapter = new MyVideoAdapter(mData);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, CommonUtil.dip2px(mContext, 8), false));
        recyclerView.setAdapter(adapter);
        // Only ids registered in MyVideoAdapter.convert reach this listener; the lambda's own
        // adapter parameter shadows the field, hence this.adapter below.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.delete:
                    // Only the video id is sent; the list is not trimmed here but refreshed in
                    // deleteSuc.
                    mPresenter.delete(this.adapter.getItem(position).getId());
                    break;
                case R.id.lay_all:
                    // Opens the player on this single video, with scrolling to other videos turned
                    // off through the isScroll flag.
                    startActivity(new Intent(mContext, TikTokActivity.class).putExtra("id", this.adapter.getItem(position).getId()).putExtra("isScroll", false));
                    break;
            }
        });
        registEmptyView(adapter);
        registFinishLoad(refreshlayout);
    }

    @Override
    public void initData() {
        // The presenter must be created and attached here before the first getData call, since
        // mPresenter is used by every listener above.
        mPresenter=new MyVideoPresenter();
        mPresenter.attachView(this);
        mPresenter.getData(1);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void setData(ListPageBean<VideoBean> listPageBean) {
        this.listPageBean = listPageBean;
        // Page 1 replaces the list and later pages append. For example, page 1 with 10 items then
        // page 2 with 10 gives 20; a refresh returning page 1 drops back to 10.
        if (this.listPageBean.getPageNum() == 1) {
            mData.clear();
        }
        mData.addAll(this.listPageBean.getList());
        refreshlayout.setEnableLoadMore(this.listPageBean.isHasNextPage());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void deleteSuc(int pos) {
        // autoRefresh fires onRefresh, which reloads from page 1 so the deleted video disappears.
        refreshlayout.autoRefresh();
    }
}
