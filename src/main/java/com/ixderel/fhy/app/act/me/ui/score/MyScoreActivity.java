/*
 * Shows the user's score total and a paged list of score records, with a title-bar button that
 * fetches and shows the score rules. initData attaches two presenters: MyScoreInfoPresenter loads
 * pages and calls back setData and setScoreNum, and SystemConfigPresenter fetches the rule text
 * and calls back setSystemSign. Pull-to-refresh reloads page 1. Load-more asks for the next page
 * of the last ListPageBean received and is turned on only once a page reports that another page
 * exists.
 */
package com.ixderel.fhy.app.act.me.ui.score;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.common.contract.SystemConfigContract;
import com.ixderel.fhy.app.act.common.presenter.SystemConfigPresenter;
import com.ixderel.fhy.app.act.main.ui.videos.TikTokActivity;
import com.ixderel.fhy.app.act.me.contract.MyScoreInfoContract;
import com.ixderel.fhy.app.act.me.presenter.MyScoreInfoPresenter;
import com.ixderel.fhy.app.base.BaseMvpActivity;
import com.ixderel.fhy.app.bean.ScoreInfoBean;
import com.ixderel.fhy.app.bean.SystemSignBean;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.utils.CommonUtil;
import com.ixderel.fhy.view.SpacesItemDecoration;
import com.ixderel.fhy.view.dialog.ScoreRuleDialog;
import com.zzhoujay.richtext.RichText;

public class MyScoreActivity extends BaseMvpActivity<MyScoreInfoPresenter> implements MyScoreInfoContract.View, SystemConfigContract.View {

    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.score_num)
    TextView scoreNum;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    ScoreInfoAdapter adapter;
    /**
     * Holds the last page passed to setData. The load-more listener reads its next page number, so
     * it is null until the first page arrives.
     */
    ListPageBean listPageBean;
    SystemConfigPresenter systemConfigPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_score;
    }

    @Override
    protected void initView() {
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("积分规则");
        pageTitle.setText("我的积分");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new SpacesItemDecoration(CommonUtil.dip2px(mContext, 8)));
        // Starts with no rows; rows are filled in by setData.
        adapter = new ScoreInfoAdapter(null);
        recyclerView.setAdapter(adapter);
        registEmptyView(adapter);
        registFinishLoad(refreshlayout);
        // Load-more stays off until setData sees a page with a next page, because its listener
        // dereferences listPageBean.
        refreshlayout.setEnableLoadMore(false);
        refreshlayout.setOnRefreshListener(refreshLayout -> {
            // A refresh always asks for page 1, which makes setData replace the list rather than
            // append to it.
            mPresenter.getInfo(1);
        });
        refreshlayout.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.getInfo(listPageBean.getNextPage());
        });
    }

    @Override
    public void initData() {
        // The refresh and load-more listeners call mPresenter, so it is created and attached here
        // before the first request.
        mPresenter = new MyScoreInfoPresenter();
        mPresenter.attachView(this);
        systemConfigPresenter = new SystemConfigPresenter();
        systemConfigPresenter.attachView(this);
        mPresenter.getInfo(1);
    }


    @OnClick({R.id.back, R.id.get_score, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_right:
                // Asks for the system text under the code JFGZ. The reply comes back through
                // setSystemSign and is shown in a dialog.
                systemConfigPresenter.getSystemSign("JFGZ");
                break;
            case R.id.get_score:
                startActivity(new Intent(mContext, TikTokActivity.class));
                break;
        }
    }

    @Override
    public void setData(ListPageBean<ScoreInfoBean> pageBean) {
        listPageBean = pageBean;
        // Page 1 replaces the rows, so a refresh drops the old list, and later pages are appended.
        // For example, a refresh returns page 1 and calls resetData; a load-more with next page 2
        // returns page 2 and calls addData.
        if (listPageBean.getPageNum() == 1) {
            adapter.resetData(listPageBean.getList());
        } else {
            adapter.addData(listPageBean.getList());
        }
        // Load-more stays on only while the page reports another page exists, so receiving the
        // last page turns it off.
        refreshlayout.setEnableLoadMore(listPageBean.isHasNextPage());
    }

    @Override
    public void setScoreNum(int num) {
        scoreNum.setText(String.valueOf(num));
    }

    @Override
    public void setSystemSign(SystemSignBean systemSignBean) {
        // Each reply opens a new dialog built from the rule content.
        ScoreRuleDialog dialog = new ScoreRuleDialog(mContext, systemSignBean.getContent());
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases what the RichText library holds once the screen is destroyed.
        RichText.recycle();
    }
}
