/*
 * Keeps two things in step through one presenter. The summary rows (unread count, latest text and
 * time per kind) come from getMessageInfo, and a paged message list comes from getMessage,
 * filtered by the type field. Opening the screen and pull-to-refresh load both. Switching kind and
 * load-more touch only the list. When the presenter confirms a message as read,
 * updateNoticeReadSuc marks it read locally and re-fetches the summary so the counts match.
 */
package com.ixderel.fhy.app.act.me.ui.message;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.me.ui.message.contract.MessageContract;
import com.ixderel.fhy.app.act.me.ui.message.presenter.MessagePresenter;
import com.ixderel.fhy.app.base.BaseMvpActivity;
import com.ixderel.fhy.app.bean.MessageBean;
import com.ixderel.fhy.app.bean.NoticeInfo;
import com.ixderel.fhy.app.bean.base.ListPageBean;

/**
 * Messages: the system and order rows show their unread counts and latest message; a row picks
 * the list below (type 1 system, 2 order, 0 all, the start). Tapping an unread message marks it
 * read.
 */
public class MessageActivity extends BaseMvpActivity<MessagePresenter> implements MessageContract.View {
    @BindView(R.id.back)
    ImageButton back;
    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.lay_system)
    LinearLayout laySystem;
    @BindView(R.id.system_unread)
    TextView systemUnread;
    @BindView(R.id.system_latest)
    TextView systemLatest;
    @BindView(R.id.system_time)
    TextView systemTime;
    @BindView(R.id.lay_order)
    LinearLayout layOrder;
    @BindView(R.id.order_unread)
    TextView orderUnread;
    @BindView(R.id.order_latest)
    TextView orderLatest;
    @BindView(R.id.order_time)
    TextView orderTime;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;

    MessageAdapter adapter;
    ListPageBean listPageBean;
    /**
     * Current filter. Every list request sends it, load-more included.
     */
    int type = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initView() {
        pageTitle.setText("我的消息");
        adapter = new MessageAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The lambda parameter shadows the field, so this.adapter is used to get a typed
            // MessageBean.
            MessageBean bean = this.adapter.getItem(position);
            // Only status 0 sends a request, so tapping a row that is already read does nothing.
            if (bean.getStatus() == 0) {
                mPresenter.updateNoticeRead(bean.getId());
            }
        });
        refreshlayout.setOnRefreshListener(refreshLayout -> {
            // Refresh reloads the summary counts as well as the list.
            mPresenter.getMessageInfo();
            mPresenter.getMessage(1, type);
        });
        // Load-more keeps the current type, so pages of one kind are not mixed with another.
        refreshlayout.setOnLoadMoreListener(refreshLayout -> mPresenter.getMessage(listPageBean.getNextPage(), type));
        registEmptyView(adapter);
        registFinishLoad(refreshlayout);
    }

    @Override
    public void initData() {
        mPresenter = new MessagePresenter();
        mPresenter.attachView(this);
        mPresenter.getMessageInfo();
        mPresenter.getMessage(1, type);
    }

    @OnClick({R.id.back, R.id.lay_system, R.id.lay_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.lay_system:
                selectType(1);
                break;
            case R.id.lay_order:
                selectType(2);
                break;
        }
    }

    /**
     * Shows one kind of message; picking the shown kind again goes back to all.
     */
    void selectType(int type) {
        // For example, from 0 a system tap gives 1, a second system tap gives 0, and an order tap
        // while on 1 gives 2.
        this.type = this.type == type ? 0 : type;
        int on = ContextCompat.getColor(mContext, R.color.message_type_selected);
        int off = ContextCompat.getColor(mContext, R.color.alph0);
        // Both rows are recoloured each time, so at most one shows the selected colour, and
        // neither does for type 0.
        laySystem.setBackgroundColor(this.type == 1 ? on : off);
        layOrder.setBackgroundColor(this.type == 2 ? on : off);
        // Switching kind restarts at page 1. The summary rows are not reloaded.
        mPresenter.getMessage(1, this.type);
    }

    @Override
    public void setMessageList(ListPageBean<MessageBean> data) {
        this.listPageBean = data;
        // Page 1 replaces the list, later pages append.
        if (data.getPageNum() == 1) {
            adapter.resetData(data.getList());
        } else {
            adapter.addData(data.getList());
        }
        refreshlayout.setEnableLoadMore(data.isHasNextPage());
    }

    @Override
    public void setNoticeInfo(NoticeInfo info) {
        systemUnread.setText(String.valueOf(info.getSystemUnreadCount()));
        // The badge is hidden at 0, but its text is still set, so it is current when shown again.
        systemUnread.setVisibility(info.getSystemUnreadCount() > 0 ? View.VISIBLE : View.GONE);
        // A null latest text falls back to a placeholder, while the time is shown as given.
        systemLatest.setText(info.getSystemLatest() == null ? "暂无消息" : info.getSystemLatest());
        systemTime.setText(info.getSystemLatestTime());
        orderUnread.setText(String.valueOf(info.getOrderUnreadCount()));
        orderUnread.setVisibility(info.getOrderUnreadCount() > 0 ? View.VISIBLE : View.GONE);
        orderLatest.setText(info.getOrderLatest() == null ? "暂无消息" : info.getOrderLatest());
        orderTime.setText(info.getOrderLatestTime());
    }

    @Override
    public void updateNoticeReadSuc(int id) {
        // Every row with the matching id is marked read, then the whole list is redrawn.
        for (MessageBean bean : adapter.getData()) {
            if (bean.getId() == id) {
                bean.setStatus(1);
            }
        }
        adapter.notifyDataSetChanged();
        // The unread counts are fetched from the server again rather than decremented here.
        mPresenter.getMessageInfo();
    }
}
