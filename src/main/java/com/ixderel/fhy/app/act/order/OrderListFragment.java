/*
 * Lists the user's orders for one status tab in a paged, pull-to-refresh list, and handles the
 * delete, cancel, pay and open-detail actions on each order. The tab type comes from the arguments
 * bundle built by getInstance and is passed to every OrderListPresenter.getOrders request. Page 1
 * replaces the adapter's items, later pages append, and load-more stays enabled only while a page
 * reports a next page. Paying goes through PayPresenter: alipay and wxPay either report success at
 * once when the state is 1 or hand the returned info to the payment SDK. Outcomes end in
 * PayResult, which is reached directly or over EventBus.
 */
package com.ixderel.fhy.app.act.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.common.CstWebActivity;
import com.ixderel.fhy.app.act.common.contract.PayContract;
import com.ixderel.fhy.app.act.common.presenter.PayPresenter;
import com.ixderel.fhy.app.act.order.adapter.OrderAdapter;
import com.ixderel.fhy.app.act.order.contract.OrderListContract;
import com.ixderel.fhy.app.act.order.presenter.OrderListPresenter;
import com.ixderel.fhy.app.base.BaseMvpFragment;
import com.ixderel.fhy.app.bean.Order;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.appcatch.SPUtils;
import com.ixderel.fhy.pay.PaySucEvent;
import com.ixderel.fhy.pay.alipay.Alipay;
import com.ixderel.fhy.pay.alipay.PayResult;
import com.ixderel.fhy.utils.CommonUtil;
import com.ixderel.fhy.utils.XToast;
import com.ixderel.fhy.view.SpacesItemDecoration;
import com.ixderel.fhy.view.dialog.SelectPayTypeDialog;
import com.ixderel.fhy.wxapi.WxPay;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderListFragment extends BaseMvpFragment<OrderListPresenter> implements OrderListContract.View, PayContract.View {
    @BindView(R.id.orderRecyclerView)
    RecyclerView orderRecyclerView;
    OrderAdapter adapter;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;

    /**
     * Last page delivered to setData; load-more asks for its next page, so it stays null until the
     * first response arrives.
     */
    ListPageBean listPageBean;
    /**
     * Status filter read back from the arguments in initParams; getInstance builds it as 0 to 3.
     */
    int type;
    /**
     * Code of the order whose child view was clicked last; it is set on every click before the
     * action switch runs.
     */
    String orderCode = "";

    PayPresenter payPresenter;
    // Set when this tab starts a payment: every tab is on the bus, only that one answers the result.
    boolean paying;
    String title;
    public OrderListFragment() {
    }

    public OrderListFragment(String title) {
        this.title=title;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so this registration is paired
        // with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    public static OrderListFragment getInstance(int type) {
        // Maps types 0 to 3 to a tab title and any other type to an empty title; for example
        // getInstance(2) gets the title for type 2.
        String title = type == 3 ? "已完成" : type == 2 ? "已付款" : type == 1 ? "待付款" : type == 0 ? "全部" : "";
        OrderListFragment orderListFragment = new OrderListFragment(title);
        Bundle bundle = new Bundle();
        // The type travels in the arguments bundle so that initParams can read it back when the
        // fragment is set up.
        bundle.putInt("type", type);
        orderListFragment.setArguments(bundle);
        return orderListFragment;
    }

    @Override
    public void initParams(Bundle bundle) {
        type = bundle.getInt("type");
    }

    @Override
    protected void initView() {
        // Starts with no items; setData fills it once the presenter answers.
        adapter = new OrderAdapter(null);
        orderRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        orderRecyclerView.addItemDecoration(new SpacesItemDecoration(CommonUtil.dip2px(mContext, 8)));
        orderRecyclerView.setAdapter(adapter);

        refreshlayout.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh always reloads page 1, which setData treats as a full replacement.
            mPresenter.getOrders(type,1,null);
        });
        refreshlayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more requests the page after the last one received, so the pages follow on from
            // each other.
            mPresenter.getOrders(type,listPageBean.getNextPage(),null);
        });
        registEmptyView(adapter);
        registFinishLoad(refreshlayout);

        setAdapterControll();
    }


    @Override
    protected void initData() {
        super.initData();
        // Both presenters are attached before the first request so that their results have a view
        // to return to.
        mPresenter = new OrderListPresenter();
        mPresenter.attachView(this);

        payPresenter = new PayPresenter();
        payPresenter.attachView(this);

        mPresenter.getOrders(type, 1, null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void setData(ListPageBean<Order> data) {
        this.listPageBean = data;
        // Example: page 1 replaces whatever the list showed, while page 2 or later is appended
        // below the items already there.
        if (data.getPageNum() == 1) {
            adapter.resetData(data.getList());
        } else {
            adapter.addData(data.getList());
        }
        // When the last page arrives, load-more is turned off so the list does not request past
        // the end.
        refreshlayout.setEnableLoadMore(data.isHasNextPage());
    }

    @Override
    public void cancerSuc() {
        // After a cancel succeeds, page 1 is reloaded so the list shows the order's new status.
        mPresenter.getOrders(type, 1, null);
    }

    @Override
    public void deleteSuc() {
        // After a delete succeeds, page 1 is reloaded so the removed order leaves the list.
        mPresenter.getOrders(type, 1, null);
    }

    void setAdapterControll() {
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The lambda's own adapter parameter hides the field, so the field is reached through
            // this.adapter.
            Order order = this.adapter.getItem(position);
            orderCode = order.getOrderCode();
            switch (view.getId()) {
                case R.id.tv_delete:
                    mPresenter.delete(order.getOrderCode());
                    break;
                case R.id.tv_cancel:
                    mPresenter.cancer(order.getOrderCode());
                    break;
                case R.id.tv_pay:
                    SelectPayTypeDialog selectPayTypeDialog = new SelectPayTypeDialog(mActivity);
                    // The dialog's type string hides the tab's type field here: "1" asks for
                    // WeChat pay info, "0" asks for Alipay info, and any other value sends no
                    // request.
                    selectPayTypeDialog.setSubmitLis(type -> {
                        List<String> strings = new ArrayList<>();
                        strings.add(order.getOrderCode());
                        // The flag is raised before the request so that this tab's PayResult
                        // passes its guard when the outcome returns.
                        paying = true;
                        if (type.equals("1")) {
                            payPresenter.getWxPayInfo(strings);
                        } else if (type.equals("0")) {
                            payPresenter.getAlipayInfo(strings);
                        }
                        // The dialog is closed after any selection, whether or not a request was
                        // sent.
                        selectPayTypeDialog.cancel();
                    });
                    selectPayTypeDialog.show();
                    break;

                case R.id.lay_all:
                    // The detail page is a bundled web page; the token, order code and userType=1
                    // go in the query after the hash.
                    String url0 = "file:///android_asset/html/dist/index.html#/user/orderDetail" +
                                "?token=" + SPUtils.getToken(mContext) +
                                  "&orderCode=" + order.getOrderCode()+
                                "&userType=1";
                    Intent intent = new Intent(mContext, CstWebActivity.class);
                    intent.putExtra("url", url0);
                    mContext.startActivity(intent);
                    break;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the fragment resumes, page 1 is reloaded, so the list is current after
        // returning from the detail page or a payment.
        mPresenter.getOrders(type, 1, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void alipay(PayContract.AliPayInfo aliPayInfo) {
        // State 1 is reported as a success at once, without opening Alipay.
        if (aliPayInfo.getState() == 1) {
            PayResult(new PaySucEvent(1));
        } else if (aliPayInfo.getInfo()!=null) {
            // Alipay.pay posts its outcome to this Handler, which turns it into a PayResult call.
            Alipay.pay(mActivity, aliPayInfo.getInfo(), new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // Only what == 1 carries a PayResult. Code "10000" in
                    // alipay_trade_app_pay_response counts as success and any other code as
                    // failure. A JSON error is printed and also reported as failure.
                    if (msg.what == 1) {
                        PayResult result = (PayResult) msg.obj;
                        Log.e("alipay", result.toString());
                        try {
                            String code = new JSONObject(result.getResult()).optJSONObject("alipay_trade_app_pay_response").optString("code");
                            Log.e("code", code);
                            if (code.equals("10000")) {
                                PayResult(new PaySucEvent(1));
                            } else {
                                PayResult(new PaySucEvent(2));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            PayResult(new PaySucEvent(2));
                        }
                    }
                }
            });
        }
    }

    @Override
    public void wxPay(PayContract.WxPayInfo info) {
        if (info.getState() == 1) {
            PayResult(new PaySucEvent(1));
        } else if (info.getInfo()!=null) {
            // After launching WeChat pay this method does nothing further and never calls
            // PayResult itself.
            WxPay.pay(mActivity, info.getInfo());

        }
    }

    /**
     * Called directly by the pay callbacks and by EventBus on the main thread; only the tab that
     * started the payment answers. Status 1 shows
     * success and reloads page 1. Any other status shows a failure toast and opens
     * OrderMainActivity on tab 1, awaiting payment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void PayResult(PaySucEvent paySucEvent) {
        if (!paying) return;
        // The flag is cleared before anything else, so a second event for the same payment returns
        // at the guard.
        paying = false;
        if (paySucEvent.getPayStatus() == 1) {
            XToast.toast(mContext,"购买成功");
            mPresenter.getOrders(type, 1, null);
        } else {
            XToast.toast(mContext,"支付失败,请重新支付");
            // A failed payment opens the order screen on page index 1, because OrderMainActivity
            // reads this type extra as the page to show.
            startActivity(new Intent(mContext, OrderMainActivity.class).putExtra("type", 1));
        }
    }
}
