/*
 * Shows a paged list of comments for one item, picked by a type and an id, with a button that
 * opens the comment-writing screen. getInstance packs the arguments into a Bundle, and initParams
 * reads them back. initView wires the list and its refresh and load-more listeners.
 * CommentPresenter fetches pages and returns each one through setComment, which keeps the last
 * page in listPageBean so that load-more can ask for the page after it. The useReflesh flag turns
 * the write button, refresh and load-more on or off together.
 */
package com.ixderel.fhy.app.act.common;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.common.adapter.CommentAdapter;
import com.ixderel.fhy.app.act.common.contract.CommentContract;
import com.ixderel.fhy.app.act.common.presenter.CommentPresenter;
import com.ixderel.fhy.app.base.BaseMvpFragment;
import com.ixderel.fhy.app.bean.CommentBean;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.utils.CommonUtil;
import com.ixderel.fhy.view.SpacesItemDecoration;

import java.util.List;

public class FragmentComment extends BaseMvpFragment<CommentPresenter> implements CommentContract.View {

    @BindView(R.id.comment)
    RecyclerView commentView;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    @BindView(R.id.edit)
    TextView edit;
    /**
     * Item category and item id, sent with every comment request and passed on to the write
     * screen. dataTitle is only passed on to that screen.
     */
    int type;
    int typeId;
    String dataTitle;

    CommentAdapter adapter;

    ListPageBean listPageBean;
    boolean useReflesh=true;//是否可以使用下拉刷新和评论


    List<CommentBean> commentBeanList;

    /**
     * These keys must match the ones read in initParams. A key that differs reads back as 0, false
     * or null.
     */
    public static FragmentComment getInstance(int type, int typeId,String dateTitle,boolean useReflesh) {
        FragmentComment fragment = new FragmentComment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("typeid", typeId);
        bundle.putString("dataTitle",dateTitle);
        bundle.putBoolean("reflesh",useReflesh);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comment;
    }

    @Override
    public void initParams(Bundle bundle) {
        type = bundle.getInt("type");
        typeId = bundle.getInt("typeid");
        useReflesh=bundle.getBoolean("reflesh");
        dataTitle=bundle.getString("dataTitle");
    }


    @Override
    protected void initView() {
        // When useReflesh is false the list is read-only: there is no write button, no
        // pull-to-refresh and no load-more.
        edit.setVisibility(useReflesh?View.VISIBLE:View.GONE);
        refreshlayout.setEnableRefresh(useReflesh);
        refreshlayout.setEnableLoadMore(useReflesh);
        commentView.setLayoutManager(new LinearLayoutManager(mContext));
        commentView.addItemDecoration(new SpacesItemDecoration(CommonUtil.dip2px(mContext, 11),false));
        // Refresh always asks for page 1. Load-more asks for the page after the last one stored in
        // listPageBean.
        refreshlayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getComment(type, typeId, 1);
        });

        refreshlayout.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.getComment(type, typeId, listPageBean.getNextPage());
        });

        adapter = new CommentAdapter(null);
        commentView.setAdapter(adapter);
        registEmptyView(adapter);
        registFinishLoad(refreshlayout);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page 1 is fetched again each time the fragment resumes, so returning from the write
        // screen reloads the list from the start.
        mPresenter.getComment(type, typeId, 1);
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter = new CommentPresenter();
        mPresenter.attachView(this);
        mPresenter.getComment(type, typeId, 1);
    }


    @Override
    public String getTitle() {
        return "评论";
    }


    @Override
    public void setComment(ListPageBean<CommentBean> beanListPageBean) {
        listPageBean = beanListPageBean;
        // Page 1 replaces the rows and later pages append to them. For example, pages 1 and then 2
        // of ten comments each leave twenty rows.
        if (beanListPageBean.getPageNum() == 1) {
            adapter.resetData(beanListPageBean.getList());
        } else {
            adapter.addData(beanListPageBean.getList());
        }
        // Load-more stays off when useReflesh is false, even if the server reports more pages.
        refreshlayout.setEnableLoadMore(useReflesh&&beanListPageBean.isHasNextPage());
    }

    @OnClick(R.id.edit)
    public void onViewClicked() {
        WriteCommentActivity.startWriteCommentAct(mContext,type,typeId,dataTitle);
    }
}
