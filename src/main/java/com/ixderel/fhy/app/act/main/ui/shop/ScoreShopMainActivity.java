/*
 * Drives a score-goods browser that keeps three filters in fields (the chosen label, the sort type
 * and the typed title) and sends all three together on every query. Any filter change, whether a
 * label tap, a sort tab, the search action or pull-to-refresh, asks the shop presenter for page 1.
 * Load-more asks for the next page recorded in listPageBean. Results come back through setData,
 * and a second presenter fills the label strip once through setLabers. The main presenter must
 * exist before switchTag runs, and initData makes sure of that.
 */
package com.ixderel.fhy.app.act.main.ui.shop;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.common.contract.LaberTypeContract;
import com.ixderel.fhy.app.act.common.presenter.LaberTypePresenter;
import com.ixderel.fhy.app.act.main.ui.shop.adapter.ShopScoreAdapter;
import com.ixderel.fhy.app.act.main.ui.shop.adapter.ShopScoreLaberAdapter;
import com.ixderel.fhy.app.act.main.ui.shop.contract.ShopScoreMainContract;
import com.ixderel.fhy.app.act.main.ui.shop.presenter.ShopScoreMainPresenter;
import com.ixderel.fhy.app.base.BaseMvpActivity;
import com.ixderel.fhy.app.bean.LaberTypeBean;
import com.ixderel.fhy.app.bean.ShopBean;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.utils.CommonUtil;
import com.ixderel.fhy.view.GridSpacingItemDecoration;

import java.util.List;

/**
 * Score shop: label tabs (queryLabelList type 1), sort tabs and the paged score goods list
 * (queryIntegralList). A row opens ScoreGoodsDetailActivity.
 */
public class ScoreShopMainActivity extends BaseMvpActivity<ShopScoreMainPresenter> implements ShopScoreMainContract.View, LaberTypeContract.View {

    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.laber_recyclerView)
    RecyclerView laberRecyclerView;
    @BindView(R.id.all)
    TextView all;
    @BindView(R.id.sellnum)
    TextView sellnum;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.price_sourt)
    ImageView priceSourt;
    @BindView(R.id.mDataRecyclerView)
    RecyclerView mDataRecyclerView;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;

    ShopScoreAdapter mDataAdapter;
    ShopScoreLaberAdapter laberAdapter;
    LaberTypePresenter laberTypePresenter;
    /**
     * Last page received. It is null until the first reply arrives.
     */
    ListPageBean listPageBean;
    /**
     * 0:全部|1:销量|2:积分升序|3:积分降序, as in ShopMainActivity.
     */
    int type = 0;
    /**
     * Selected label id; null shows every label.
     */
    String laberId;
    /**
     * Title filter from the search box. It is null when there is no title filter, never an empty
     * string, because the search action maps an empty box to null.
     */
    String searchTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_score_shop_main;
    }

    @Override
    protected void initView() {
        pageTitle.setText("积分商城");
        registFinishLoad(refreshlayout);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        laberRecyclerView.setLayoutManager(linearLayoutManager);
        laberAdapter = new ShopScoreLaberAdapter(null);
        laberRecyclerView.setAdapter(laberAdapter);
        mDataRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        // The 11dp spacing is converted to pixels for the current density and matches the
        // two-column span set just above.
        mDataRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, CommonUtil.dip2px(mContext, 11), true));
        mDataAdapter = new ShopScoreAdapter(null);
        mDataRecyclerView.setAdapter(mDataAdapter);
        registEmptyView(mDataAdapter);

        // Pull-to-refresh reloads page 1 with whatever label, sort and title are set, so the
        // filters survive a refresh.
        refreshlayout.setOnRefreshListener(refreshLayout -> mPresenter.searData(1, type, laberId, searchTitle));
        refreshlayout.setOnLoadMoreListener(refreshLayout -> {
            // Before the first reply there is no page to continue from, so the load-more request
            // is skipped.
            if (listPageBean != null)
                mPresenter.searData(listPageBean.getNextPage(), type, laberId, searchTitle);
        });
        // Tapping a label selects only that label and reloads page 1; the first label, id 0, is "all".
        laberAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Clearing every flag first leaves exactly one label highlighted after the tap.
            for (LaberTypeBean bean : laberAdapter.getData()) {
                bean.setSelect(false);
            }
            LaberTypeBean bean = laberAdapter.getItem(position);
            bean.setSelect(true);
            laberAdapter.notifyDataSetChanged();
            // The label filter is kept as the string form of the id, so id 7 becomes "7". The sort
            // type and title filter stay as they are.
            laberId = bean.getId() == 0 ? null : String.valueOf(bean.getId());
            mPresenter.searData(1, type, laberId, searchTitle);
        });
        mDataAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ShopBean bean = mDataAdapter.getItem(position);
            // The goods id is passed to the detail screen under the extra key "id".
            startActivity(new Intent(mContext, ScoreGoodsDetailActivity.class).putExtra("id", bean.getId()));
        });
        // The keyboard's search action filters by title; an empty box shows every title again.
        search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String s = search.getText().toString();
                // Only the search action applies the text, so typing alone sends nothing. The text
                // is not trimmed, so a lone space is sent as a title.
                searchTitle = s.length() > 0 ? s : null;
                mPresenter.searData(1, type, laberId, searchTitle);
                // Returning true consumes the search action. Other editor actions return false and
                // get the default handling.
                return true;
            }
            return false;
        });
    }

    @Override
    public void initData() {
        super.initData();
        // The presenter is created here and must be attached before switchTag below sends the
        // first query.
        mPresenter = new ShopScoreMainPresenter();
        mPresenter.attachView(this);
        laberTypePresenter = new LaberTypePresenter();
        laberTypePresenter.attachView(this);
        // Asks for label set 1. The reply arrives in setLabers.
        laberTypePresenter.getLaber(1);
        // Applies the initial tab styling and sends the first page-1 query with type 0 and no
        // label or title.
        switchTag();
    }

    @OnClick({R.id.back, R.id.all, R.id.sellnum, R.id.price})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.all:
                // Each tab tap reloads page 1 through switchTag, even when the type did not
                // change.
                type = 0;
                switchTag();
                break;
            case R.id.sellnum:
                type = 1;
                switchTag();
                break;
            case R.id.price:
                // Tapping again flips between ascending (2) and descending (3) score.
                type = type == 2 ? 3 : 2;
                // Coming from type 0 or 1, the first price tap picks 2 (ascending), not 3.
                switchTag();
                break;
        }
    }

    /**
     * Recolours the sort tabs for the current type and reloads from page 1.
     */
    void switchTag() {
        all.setTextColor(ContextCompat.getColor(mContext, type == 0 ? R.color.all_orange_color : R.color.all_text_gray_color));
        sellnum.setTextColor(ContextCompat.getColor(mContext, type == 1 ? R.color.all_orange_color : R.color.all_text_gray_color));
        price.setTextColor(ContextCompat.getColor(mContext, type == 2 || type == 3 ? R.color.all_orange_color : R.color.all_text_gray_color));
        // The arrow points up for 2 and down for 3 and is neutral for 0 and 1. The price label is
        // orange for both 2 and 3.
        priceSourt.setImageResource(type == 2 ? R.mipmap.order_up : type == 3 ? R.mipmap.order_down : R.mipmap.order_none);
        // Restarting at page 1 keeps appended pages from mixing two sort orders.
        mPresenter.searData(1, type, laberId, searchTitle);
    }

    @Override
    public void setLabers(List<LaberTypeBean> list) {
        LaberTypeBean allBean = new LaberTypeBean();
        allBean.setTitle("全部");
        // The prepended entry is highlighted only while no label filter is set.
        allBean.setSelect(laberId == null);
        // Inserting at index 0 changes the presenter's list in place, and the adapter then shows
        // it in that order.
        list.add(0, allBean);
        laberAdapter.resetData(list);
    }

    @Override
    public void setData(ListPageBean<ShopBean> listPageBean) {
        // Page 1 replaces the rows and later pages append; load-more follows hasNextPage.
        if (listPageBean.getPageNum() == 1) {
            mDataAdapter.resetData(listPageBean.getList());
        } else {
            mDataAdapter.addData(listPageBean.getList());
        }
        // Stored after the rows are applied, so the next load-more asks for this reply's
        // getNextPage.
        this.listPageBean = listPageBean;
        refreshlayout.setEnableLoadMore(listPageBean.isHasNextPage());
        // Ends the loading indicator for both first pages and appended pages.
        hideLoading();
    }
}
