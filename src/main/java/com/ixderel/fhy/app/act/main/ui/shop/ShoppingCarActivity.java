/*
 * Shows the user's shopping cart, loaded through the presenter, and lets them tick items, change
 * quantities, and then either check out or delete. mDatas is the list given to the adapter, and
 * setData refills it in place. Every change to a selection or a quantity ends in changeState,
 * which recomputes the submit label, the select-all box and the total. The text on tvRight, "管理"
 * or "取消", also serves as the mode flag: in manage mode submit deletes the selected entries,
 * otherwise it opens order confirmation. A successful delete triggers a fresh fetch.
 */
package com.ixderel.fhy.app.act.main.ui.shop;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.main.ui.shop.adapter.ShoppingCartAdapter;
import com.ixderel.fhy.app.act.main.ui.shop.contract.ShopCarContract;
import com.ixderel.fhy.app.act.main.ui.shop.presenter.ShopCarPresenter;
import com.ixderel.fhy.app.base.BaseMvpActivity;
import com.ixderel.fhy.app.bean.ShopCarBean;
import com.ixderel.fhy.utils.CommonUtil;
import com.ixderel.fhy.utils.NumberUtils;
import com.ixderel.fhy.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShoppingCarActivity extends BaseMvpActivity<ShopCarPresenter> implements ShopCarContract.View {


    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_select_all)
    CheckBox tvSelectAll;
    @BindView(R.id.tv_totalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.price_lay)
    LinearLayout priceLay;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Handed to the adapter at construction and never reassigned; setData clears and refills it,
     * and the select-all loop edits its beans directly.
     */
    List<ShopCarBean> mDatas = new ArrayList<>();
    ShoppingCartAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopping_car;
    }

    @Override
    protected void initView() {
        pageTitle.setText("购物车");
        tvRight.setText("管理");
        tvRight.setVisibility(View.VISIBLE);

        // Load-more is off because the whole cart comes from one getData call, so pull-to-refresh
        // is the only way to reload.
        refreshLayout.setEnableLoadMore(false);
        adapter = new ShoppingCartAdapter(mDatas);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new SpacesItemDecoration(CommonUtil.dip2px(mContext, 8)));
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(refreshLayout -> {

            mPresenter.getData();
        });

        // Quantity and selection changes here only edit the local beans; nothing is sent to the
        // presenter.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            ShopCarBean bean = adapter.getItem(position);
            switch (view.getId()) {

                case R.id.lay_all:
                    startActivity(new Intent(mContext, GoodsDetailActivity.class).putExtra("id", bean.getGoodsId()));
                    break;
                case R.id.check_box:
                    // Copies the checkbox's new state onto the bean before changeState recomputes
                    // the label and total from the adapter's selection.
                    bean.setSelect(((CheckBox) view).isChecked());
                    changeState();
                    adapter.notifyDataSetChanged();
                    break;
                case R.id.tv_add:
                    bean.setGoodsNum(bean.getGoodsNum() + 1);
                    adapter.notifyDataSetChanged();
                    changeState();
                    break;
                case R.id.tv_reduce:
                    // The count never drops below 1, so tapping reduce at 1 does nothing; removing
                    // an entry has to go through delete in manage mode.
                    if (bean.getGoodsNum() > 1) {
                        bean.setGoodsNum(bean.getGoodsNum() - 1);
                        adapter.notifyDataSetChanged();
                        changeState();
                    }
                    break;
            }
        });
        registEmptyView(adapter);
        registFinishLoad(refreshLayout);
    }

    @Override
    public void initData() {
        // mPresenter is first assigned here, and the refresh listener and the submit paths call
        // it, so they depend on this having run.
        mPresenter = new ShopCarPresenter();
        mPresenter.attachView(this);
        mPresenter.getData();
    }


    @OnClick({R.id.back, R.id.tv_submit,R.id.tv_select_all,R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.tv_select_all:
                tvSelectAll.setChecked(tvSelectAll.isChecked());
                // Applies the box's current state to every bean, so all rows end up matching the
                // select-all box.
                for (ShopCarBean carBean : mDatas) {
                    carBean.setSelect(tvSelectAll.isChecked());
                }
                adapter.notifyDataSetChanged();
                changeState();
                break;
            case R.id.tv_right:
                // Toggles the mode. Manage mode hides the price row with INVISIBLE, which keeps
                // its layout space. changeButtonState then relabels submit for the new mode.
                if (tvRight.getText().equals("管理")) {
                    tvRight.setText("取消");
                    priceLay.setVisibility(View.INVISIBLE);
                } else if (tvRight.getText().equals("取消")) {
                    priceLay.setVisibility(View.VISIBLE);
                    tvRight.setText("管理");
                }
                changeButtonState();
                break;
            case R.id.tv_submit:
                if (tvRight.getText().equals("管理")) {
                    buy();
                } else if (tvRight.getText().equals("取消")) {
                    delete();
                }
                break;
        }
    }

    @Override
    public void setData(List<ShopCarBean> datas) {

        // The contents are replaced in place rather than the list being reassigned, then the rows
        // and totals are refreshed.
        mDatas.clear();
        mDatas.addAll(datas);
        adapter.notifyDataSetChanged();
        changeState();
    }

    @Override
    public void deleteSuc() {
        // Refetches the whole cart instead of removing the deleted rows from mDatas.
        mPresenter.getData();
    }


    /**
     * Joins the selected cart-entry ids (getId, not the goods id) with commas. For example,
     * entries 12 and 15 give "12,15". With nothing selected it shows a toast and sends nothing.
     */
    void delete() {

        StringBuilder id = new StringBuilder();
        List<ShopCarBean> selects = adapter.getSelect();
        for (ShopCarBean carBean : selects) {
            if (id.length() != 0) {
                id.append(",");
            }
            id.append(carBean.getId());
        }
        if (id.length() == 0) {
            toast("请选择商品");
            return;
        }
        mPresenter.delete(id.toString());


    }

    /**
     * Collects one goods id string per selected entry and sums quantities per goods id. For
     * example, two entries of goods 7 with counts 2 and 3 give ids ["7","7"] and num {7=5}.
     */
    void buy() {

        List<String> goodsIds = new ArrayList<>();
        HashMap<Integer, Integer> good = new HashMap();
        List<ShopCarBean> selects = adapter.getSelect();
        for (ShopCarBean carBean : selects) {
            goodsIds.add(carBean.getGoodsId() + "");
            if (good.get(carBean.getGoodsId()) == null) {
                good.put(carBean.getGoodsId(), carBean.getGoodsNum());
            } else {
                good.put(carBean.getGoodsId(), good.get(carBean.getGoodsId()) + carBean.getGoodsNum());
            }

        }
        if (goodsIds.size() == 0) {
            toast("请选择商品");
            return;
        }

        // Both extras go in as Serializable. The cast holds because goodsIds was created as an
        // ArrayList.
        startActivity(new Intent(mContext, ConfirOrderShopActivity.class)
                .putExtra("ids", (ArrayList<String>) goodsIds)
                .putExtra("num", good));
    }

    /**
     * In normal mode the label counts the selected entries, e.g. "结算(3)"; in manage mode it reads
     * "删除".
     */
    void changeButtonState() {
        if (tvRight.getText().equals("管理")) {
            tvSubmit.setText("结算(" + adapter.getSelect().size() + ")");
        } else if (tvRight.getText().equals("取消")) {
            tvSubmit.setText("删除");
        }
    }

    /**
     * Select-all is checked when the selected count equals the list size, which includes an empty
     * cart (0 == 0). The total sums price times count; for example, 2 × 19.9 plus 1 × 5 gives
     * 44.8.
     */
    void changeCheckState() {
        List<ShopCarBean> carBeans = adapter.getSelect();
        if (carBeans.size() == mDatas.size()) {
            tvSelectAll.setChecked(true);
        } else {
            tvSelectAll.setChecked(false);
        }
        float sum = 0;
        for (ShopCarBean carBean : carBeans) {
            sum += carBean.getPresentPrice() * carBean.getGoodsNum();
        }
        tvTotalPrice.setText("￥" + NumberUtils.getFloat(sum));
    }

    public void changeState() {
        changeButtonState();
        changeCheckState();
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }
}
