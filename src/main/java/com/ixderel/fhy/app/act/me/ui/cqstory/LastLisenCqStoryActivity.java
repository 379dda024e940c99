/*
 * Shows the listening history as a paged list backed by one presenter. initData requests page 1,
 * pull-to-refresh requests it again, and load-more requests the page after the last one received.
 * setData keeps that last page in listPageBean. Its page size turns a row position back into a
 * page number and an in-page index for the player.
 */
package com.ixderel.fhy.app.act.me.ui.cqstory;

import android.content.Intent;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.main.ui.adapter.CqStorysAdapter;
import com.ixderel.fhy.app.act.main.ui.storys.PlayAudioActivity;
import com.ixderel.fhy.app.act.me.contract.LastLisenCqStoryContract;
import com.ixderel.fhy.app.act.me.presenter.LastLisenCqStoryPresenter;
import com.ixderel.fhy.app.base.BaseMvpActivity;
import com.ixderel.fhy.app.bean.CqStoryBean;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.utils.CommonUtil;
import com.ixderel.fhy.view.SpacesItemDecoration;

/**
 * The stories the member listened to last, newest first, paged. A row opens the player on the
 * same list (type 2), at that row's page and index.
 */
public class LastLisenCqStoryActivity extends BaseMvpActivity<LastLisenCqStoryPresenter> implements LastLisenCqStoryContract.View {
    @BindView(R.id.back)
    ImageButton back;
    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;

    CqStorysAdapter adapter;
    /**
     * Last page received. Its page size drives the row-tap mapping, and its next page drives
     * load-more.
     */
    ListPageBean listPageBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_last_lisen_cq_story;
    }

    @Override
    protected void initView() {
        pageTitle.setText("最近收听");
        adapter = new CqStorysAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new SpacesItemDecoration(CommonUtil.dip2px(mContext, 8)));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Every loaded page holds getPageSize items, so position 23 is page 3, index 3.
            int pageNum = position / listPageBean.getPageSize() + 1;
            int actualPosition = position % listPageBean.getPageSize();
            startActivity(new Intent(mContext, PlayAudioActivity.class).putExtra("pageNum", pageNum)
                    .putExtra("position", actualPosition).putExtra("type", 2));
        });
        // Refresh restarts at page 1, so setData replaces the list.
        refreshlayout.setOnRefreshListener(refreshLayout -> mPresenter.getData(1));
        refreshlayout.setOnLoadMoreListener(refreshLayout -> mPresenter.getData(listPageBean.getNextPage()));
        registEmptyView(adapter);
        registFinishLoad(refreshlayout);
    }

    @Override
    public void initData() {
        mPresenter = new LastLisenCqStoryPresenter();
        mPresenter.attachView(this);
        // The first request goes out as soon as the presenter is attached.
        mPresenter.getData(1);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void setData(ListPageBean<CqStoryBean> data) {
        this.listPageBean = data;
        // Page 1 replaces the list, later pages append.
        if (data.getPageNum() == 1) {
            adapter.resetData(data.getList());
        } else {
            adapter.addData(data.getList());
        }
        // Load-more is turned off after the last page, so no request goes past it.
        refreshlayout.setEnableLoadMore(data.isHasNextPage());
    }
}
