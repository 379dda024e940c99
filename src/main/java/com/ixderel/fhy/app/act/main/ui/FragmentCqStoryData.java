/*
 * Shows one label's stories as a paged list inside a pull-to-refresh layout, and opens an audio
 * player for a tapped row. The label id travels from getInstance through the arguments bundle into
 * laberId, and every presenter request uses it. The presenter answers through setList: page 1
 * replaces the rows, later pages are appended. The last page received is kept in listPageBean, and
 * both the load-more and the row-click handlers read from it.
 */
package com.ixderel.fhy.app.act.main.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.main.ui.adapter.CqStorysAdapter;
import com.ixderel.fhy.app.act.main.ui.storys.PlayAudioActivity;
import com.ixderel.fhy.app.act.main.ui.storys.contract.CqStoryDetailContract;
import com.ixderel.fhy.app.act.main.ui.storys.presenter.CqStoryDetailPresenter;
import com.ixderel.fhy.app.base.BaseMvpFragment;
import com.ixderel.fhy.app.bean.CqStoryBean;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.utils.CommonUtil;
import com.ixderel.fhy.view.SpacesItemDecoration;

public class FragmentCqStoryData extends BaseMvpFragment<CqStoryDetailPresenter> implements CqStoryDetailContract.View {
    @BindView(R.id.data_recycleView)
    RecyclerView dataRecycleView;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    /**
     * Label id read from the arguments; it is sent with every list request and passed on to the
     * player.
     */
    int laberId;
    /**
     * Last page delivered by setList. It stays null until the first reply arrives, and the click
     * and load-more handlers read its page size and next page.
     */
    ListPageBean listPageBean=null;
    CqStorysAdapter cqStorysAdapter;
    /**
     * Stores the label id under the "laberId" key, which initParams reads back.
     */
    public static FragmentCqStoryData getInstance(int laberId) {
        FragmentCqStoryData fragmentCqStoryData = new FragmentCqStoryData();
        Bundle bundle = new Bundle();
        bundle.putInt("laberId", laberId);
        fragmentCqStoryData.setArguments(bundle);
        return fragmentCqStoryData;
    }

    @Override
    public void initParams(Bundle bundle) {
        // Reads the key written by getInstance, so instances need to be built through that
        // factory.
        laberId = getArguments().getInt("laberId");
    }

    @Override
    protected void initView() {
        dataRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        dataRecycleView.addItemDecoration(new SpacesItemDecoration(CommonUtil.dip2px(mContext, 8)));
        // Starts empty; rows arrive through setList.
        cqStorysAdapter = new CqStorysAdapter(null);
        dataRecycleView.setAdapter(cqStorysAdapter);
        cqStorysAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Maps a flat adapter position back to a server page and an offset within it. This
            // holds while every page loaded so far has pageSize rows. Example: with pageSize 10,
            // position 23 gives pageNum 23/10+1 = 3 and actualPosition 23%10 = 3.
            int pageNum = position / listPageBean.getPageSize() + 1;
            int actualPosition = position % listPageBean.getPageSize();
            // The player gets the page, the offset, type 0 and the label, which it can use to find
            // the same item again.
            startActivity(new Intent(mContext, PlayAudioActivity.class).putExtra("pageNum", pageNum).putExtra("position", actualPosition).putExtra("type", 0).putExtra("laberId", laberId));
        });
        refreshlayout.setOnRefreshListener(refreshLayout -> {
            // Paging restarts at page 1, and the reply then replaces the adapter data rather than
            // appending to it. The last page stays until then, for the rows still shown.
            mPresenter.getList(laberId, 1);
        });
        // Requests the page after the last one received; setList appends it because its page
        // number is not 1.
        refreshlayout.setOnLoadMoreListener(refreshLayout -> mPresenter.getList(laberId, listPageBean.getNextPage()));
        registEmptyView(cqStorysAdapter);
        registFinishLoad(refreshlayout);
    }

    @Override
    protected void initData() {
        // The presenter is created and attached before the first request, so the reply can reach
        // setList.
        mPresenter=new CqStoryDetailPresenter(0);
        mPresenter.attachView(this);
        mPresenter.getList(laberId, 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_storys_data;
    }

    @Override
    public void setList(ListPageBean<CqStoryBean> listPageBean) {
        this.listPageBean=listPageBean;
        // Load-more stays on only while the server reports a further page.
        refreshlayout.setEnableLoadMore(listPageBean.isHasNextPage());
        // Page 1 comes from both the first load and a refresh, so it replaces the list; every
        // other page extends it.
        if (listPageBean.getPageNum() == 1) {
            cqStorysAdapter.resetData(listPageBean.getList());
        } else {
            cqStorysAdapter.addData(listPageBean.getList());
        }
    }

    @Override
    public void setDetail(CqStoryBean cqStoryBean) {

    }
}
