/*
 * Shows a store owner's dashboard: logo and name, audit state, income and order counts, and a
 * paged list of the store's goods. Loading runs as a chain through the presenter. getStoreInfo
 * answers in setStoreInfo, which keeps the bean in info and asks for goods page 1, and that answer
 * arrives in setGoodsData. The info field is shared state: the order, add and edit actions read
 * its id, type and auditStatus, and do nothing or show a toast while it is null. Pull-to-refresh
 * and every resume after the first restart the chain from getStoreInfo.
 */
package com.ixderel.fhy.app.act.me.ui.store;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.me.contract.MyStoreInfoContract;
import com.ixderel.fhy.app.act.me.presenter.MyStoreInfoPresenter;
import com.ixderel.fhy.app.act.me.ui.adapter.MyStoreGoodsAdapter;
import com.ixderel.fhy.app.base.BaseMvpActivity;
import com.ixderel.fhy.app.bean.MyStoreGoodsBean;
import com.ixderel.fhy.app.bean.MyStoreInfoBean;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.constant.Constant;
import com.ixderel.fhy.utils.CommonUtil;
import com.ixderel.fhy.view.CircleImageView;
import com.ixderel.fhy.view.SpacesItemDecoration;
import com.ixderel.fhy.view.dialog.common.HintConfirmDialog;

public class MyStoreInfoActivity extends BaseMvpActivity<MyStoreInfoPresenter> implements MyStoreInfoContract.View {


    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.head_img)
    CircleImageView headImg;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.day_owen)
    TextView dayOwen;
    @BindView(R.id.total_owen)
    TextView totalOwen;
    @BindView(R.id.day_order)
    TextView dayOrder;
    @BindView(R.id.all_sum)
    TextView allSum;
    @BindView(R.id.nopay_sum)
    TextView nopaySum;
    @BindView(R.id.finish_sum)
    TextView finishSum;
    @BindView(R.id.goodsRecyclerView)
    RecyclerView goodsRecyclerView;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    /**
     * Latest non-null store bean from setStoreInfo, and null until the first one arrives; the
     * handlers in onViewClicked and the edit action check it before using it.
     */
    MyStoreInfoBean info = null;
    /**
     * Last goods page received; load-more asks for the page after it through getNextPage.
     */
    ListPageBean listPageBean;
    /**
     * True until the first onResume, whose load is already requested by initData.
     */
    private boolean firstResume = true;

    @Override
    protected void initView() {
        pageTitle.setText("我的店铺");
        goodsRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        goodsRecyclerView.addItemDecoration(new SpacesItemDecoration(CommonUtil.dip2px(mContext, 8f)));
        // Load-more stays off until setGoodsData reports that the server has a next page.
        refreshlayout.setEnableLoadMore(false);
        // Refresh reloads the store info, not the goods; goods page 1 follows from setStoreInfo,
        // so one pull refreshes both header and list.
        refreshlayout.setOnRefreshListener(refreshLayout -> mPresenter.getStoreInfo());
        refreshlayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more needs the store id, so it is ignored before the first store info arrives.
            if (info != null) {
                mPresenter.getGoodsData(info.getId(), listPageBean.getNextPage());
            }
        });
        registFinishLoad(refreshlayout);
    }

    @Override
    public void initData() {
        mPresenter = new MyStoreInfoPresenter();
        mPresenter.attachView(this);
        // Starts the load chain; the result comes back through setStoreInfo.
        mPresenter.getStoreInfo();
    }

    @OnClick({R.id.back, R.id.tv_state, R.id.all, R.id.nopay, R.id.finish, R.id.add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_state:
                if (info == null) {
                    return;
                }
                // Audit status 0 only shows a wait toast; 1 opens the apply screen with the
                // current info, all=false and a store-details title; 2 shows the retry dialog. Any
                // other value falls through to break and does nothing.
                if (info.getAuditStatus() == 0) {
                    toast("请等待审核");
                    return;
                }
                if (info.getAuditStatus() == 1) {
                    //跳店铺资料页
                    startActivity(new Intent(mContext, StoreApplyActivity.class).putExtra("info", info).putExtra("all", false).putExtra("title", "店铺资料"));
                    return;
                }
                if (info.getAuditStatus() == 2) {
                    //提示申请未通过
                    showReTryDialog();
                    return;
                }
                break;
            // The order screen gets a tab type from which card was tapped: all sends 0, nopay
            // sends 1, finish sends 2, each with the store id and store type.
            case R.id.all:
                if (info != null) {
                    startActivity(new Intent(mContext, StoreOrderMainActivity.class).putExtra("storeId", info.getId()).putExtra("type", 0).putExtra("storeType", info.getType()));
                }
                break;
            case R.id.nopay:
                if (info != null) {
                    startActivity(new Intent(mContext, StoreOrderMainActivity.class).putExtra("storeId", info.getId()).putExtra("type", 1).putExtra("storeType", info.getType()));
                }
                break;
            case R.id.finish:
                if (info != null) {
                    startActivity(new Intent(mContext, StoreOrderMainActivity.class).putExtra("storeId", info.getId()).putExtra("type", 2).putExtra("storeType", info.getType()));
                }
                break;
            case R.id.add:
                // Publishing needs an approved store (status 1). The store type picks the editor:
                // 1 scenic, 2 food, 3 shop, each given only the store id, so the editor starts
                // empty. An approved store of any other type does nothing, and a null or
                // unapproved store gets the toast.
                if (info != null && info.getAuditStatus() == 1) {

                    if (info.getType() == 1) {
                        startActivity(new Intent(mContext, EditScenicGoodsActivity.class).putExtra("storeId", this.info.getId()));
                    }
                    if (info.getType() == 2) {
                        startActivity(new Intent(mContext, AddFoodGoodsActivity.class).putExtra("storeId", this.info.getId()));
                    }
                    if (info.getType() == 3) {
                        startActivity(new Intent(mContext, EditShopGoodsActivity.class).putExtra("storeId", this.info.getId()));
                    }
                } else {
                    toast("未审核通过，无法发布商品");
                }
                break;
        }
    }

    @Override
    public void setStoreInfo(MyStoreInfoBean data) {
        // A null response is ignored, so the previous info and views stay as they were.
        if (data == null) {
            return;
        }
        this.info = data;
        // Both the top logo and the round head image show the store logo, its path prefixed with
        // IMG_HOST.
        Glide.with(mContext).load(Constant.IMG_HOST + data.getLogo()).into(logo);
        Glide.with(mContext).load(Constant.IMG_HOST + data.getLogo()).into(headImg);
        // Only types 1, 2 and 3 have a label; any other type leaves the text as it was.
        if (data.getType() == 1) {
            type.setText("人文景点");
        }
        if (data.getType() == 2) {
            type.setText("丰盛美食");
        }
        if (data.getType() == 3) {
            type.setText("非遗商城");
        }
        name.setText(data.getName());
        if (data.getAuditStatus() == 0) {
            tvState.setText("未审核");
        }
        if (data.getAuditStatus() == 1) {
            tvState.setText("审核通过");
        }
        if (data.getAuditStatus() == 2) {
            tvState.setText("审核失败");
        }
        // Each income and today-order card puts its label and value on two lines in one TextView.
        dayOwen.setText("今日收入(元）\n" + data.getTodayPrice());
        totalOwen.setText("总收入(元）\n" + data.getAllPrice());
        dayOrder.setText("今日订单\n" + data.getTodayOrderNum());
        allSum.setText(String.valueOf(data.getAllOrderNum()));
        nopaySum.setText(String.valueOf(data.getWaitOrderNum()));
        finishSum.setText(String.valueOf(data.getFinishOrderNum()));
        // Always asks for page 1 with this store's id, which is how a refresh also resets the
        // goods list.
        mPresenter.getGoodsData(data.getId(), 1);
        // The failure dialog appears each time store info arrives with status 2, so every refresh
        // and every later resume shows it again until the status changes.
        if (data.getAuditStatus() == 2) {
            showReTryDialog();
        }
    }

    @Override
    public void setGoodsData(ListPageBean<MyStoreGoodsBean> data) {

        // The adapter is built on the first goods page, using info's type at that moment. Empty
        // view and child-click wiring run once, together with it.
        if (adapter == null) {
            adapter = new MyStoreGoodsAdapter(null, info.getType());
            goodsRecyclerView.setAdapter(adapter);
            registEmptyView(adapter);
            setAdapterClick();
        }
        listPageBean = data;
        // Page 1 replaces the list and any other page appends. For example, after pages 1 and 2 a
        // refresh brings page 1 again and the two-page list shrinks back to one page.
        if (data.getPageNum() == 1) {
            adapter.resetData(data.getList());
        } else {
            adapter.addData(data.getList());
        }
        // Load-more stays on only while the server reports another page.
        refreshlayout.setEnableLoadMore(data.isHasNextPage());
    }

    @Override
    public void deleteSuc() {
        // After a delete the first page is fetched again instead of removing the row locally.
        mPresenter.getGoodsData(info.getId(), 1);
    }

    /**
     * Uses the store's audit remark as the message. OK opens the apply screen with only the info
     * extra, without the all and title extras that the status-1 path sends.
     */
    void showReTryDialog() {
        //审核失败原因 重新申请按钮
        HintConfirmDialog dialog = new HintConfirmDialog(mContext, "申请失败原因", info.getAuditRemark());
        dialog.setButtonText("取消", "重新申请");
        dialog.setOkListener(v -> {
            startActivity(new Intent(mContext, StoreApplyActivity.class).putExtra("info", info));

            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Null until the first goods page; setGoodsData creates it.
     */
    MyStoreGoodsAdapter adapter;

    void setAdapterClick() {
        // The lambda's adapter parameter shadows the field, so the body goes through this.adapter.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.edit:
                    // Editing needs an approved store. The item's getData goes to the same editor
                    // that add picks for the store type, along with the store id.
                    if (info == null || info.getAuditStatus() != 1) {
                        return;
                    }
                    if (info.getType() == 1) {
                        //携带店铺id 商品数据
                        startActivity(new Intent(mContext, EditScenicGoodsActivity.class).putExtra("storeId", this.info.getId()).putExtra("data", this.adapter.getItem(position).getData()));
                    }
                    if (info.getType() == 2) {
                        //携带id 店铺id
                        startActivity(new Intent(mContext, AddFoodGoodsActivity.class).putExtra("storeId", this.info.getId()).putExtra("data", this.adapter.getItem(position).getData()));
                    }
                    if (info.getType() == 3) {
                        //携带id 店铺id
                        startActivity(new Intent(mContext, EditShopGoodsActivity.class).putExtra("storeId", this.info.getId()).putExtra("data", this.adapter.getItem(position).getData()));
                    }
                    break;
                case R.id.delete:
                    // Delete has no audit check. Confirming sends the item id to the presenter,
                    // and success comes back through deleteSuc.
                    HintConfirmDialog dialog = new HintConfirmDialog(mContext, "删除", "删除后无法恢复,是否删除");
                    dialog.setOkListener(view1 -> {
                        mPresenter.delete(this.adapter.getItem(position).getId());
                        dialog.dismiss();
                    });
                    dialog.show();
                    break;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume is skipped. After that, autoRefresh fires the refresh listener, so
        // returning from an editor or order screen reloads the store info and goods page 1.
        if (firstResume) {
            firstResume = false;
        } else {
            refreshlayout.autoRefresh();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK for request 1000 runs initData again, which attaches a new presenter and
        // reloads the store info.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            initData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_store_info;
    }
}
