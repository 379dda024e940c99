/*
 * Confirms a shop order grouped by merchant. On start it reads goods ids and quantities from the
 * Intent, asks the attached presenters for the order groups and the address list, and shows the
 * groups with a running total. Coupon, address and login screens return through onActivityResult
 * and refresh the view, and quantity changes arrive as ConfirOrderNumChangeEvent over EventBus.
 * Buying builds one create-order parameter per group, and the returned order codes are paid by
 * WeChat or Alipay depending on the checked box. Each payment outcome ends in PayResult, which
 * opens the order list and closes this screen.
 */
package com.ixderel.fhy.app.act.main.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.account.LoginWithSMSActivity;
import com.ixderel.fhy.app.act.common.CouponSelectActivity;
import com.ixderel.fhy.app.act.common.SelectAddressActivity;
import com.ixderel.fhy.app.act.common.contract.PayContract;
import com.ixderel.fhy.app.act.common.contract.SelectAddressContract;
import com.ixderel.fhy.app.act.common.presenter.PayPresenter;
import com.ixderel.fhy.app.act.common.presenter.SelectAddressPresenter;
import com.ixderel.fhy.app.act.main.ui.shop.adapter.ConfirOrderAdapter;
import com.ixderel.fhy.app.act.main.ui.shop.contract.ConfirShopGoodsContract;
import com.ixderel.fhy.app.act.main.ui.shop.presenter.ConfirShopGoodsPresenter;
import com.ixderel.fhy.app.act.order.OrderMainActivity;
import com.ixderel.fhy.app.base.BaseMvpActivity;
import com.ixderel.fhy.app.bean.Coupon;
import com.ixderel.fhy.app.bean.OrderConfirInfoBean;
import com.ixderel.fhy.app.bean.ShopBean;
import com.ixderel.fhy.app.bean.address.OrderAddressBean;
import com.ixderel.fhy.event.ConfirOrderNumChangeEvent;
import com.ixderel.fhy.pay.PaySucEvent;
import com.ixderel.fhy.pay.alipay.Alipay;
import com.ixderel.fhy.pay.alipay.PayResult;
import com.ixderel.fhy.utils.CommonUtil;
import com.ixderel.fhy.utils.NumberUtils;
import com.ixderel.fhy.utils.XToast;
import com.ixderel.fhy.view.SpacesItemDecoration;
import com.ixderel.fhy.wxapi.WxPay;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfirOrderShopActivity extends
        BaseMvpActivity<ConfirShopGoodsPresenter> implements ConfirShopGoodsContract.View, SelectAddressContract.View,PayContract.View {
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.data_recycleView)
    RecyclerView dataRecycleView;
    @BindView(R.id.price_sum_total)
    TextView priceSumTotal;
    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.address_name)
    TextView addressName;
    @BindView(R.id.address_phone)
    TextView addressPhone;
    @BindView(R.id.num_sum)
    TextView numSum;
    @BindView(R.id.alpay)
    CheckBox alpay;
    @BindView(R.id.wx_pay)
    CheckBox wxPay;
    ConfirOrderAdapter adapter;
    /**
     * The chosen delivery address; buy refuses to go on while it is null.
     */
    OrderAddressBean addressBean;
    SelectAddressPresenter addressPresenter;
    PayPresenter payPresenter;
    /**
     * Index of the group whose coupon picker is open. It is set before the picker is launched and
     * read when the picker's result comes back.
     */
    int couponPosition = 0;
    /**
     * Goods ids from the Intent, reused to reload the groups after login.
     */
    ArrayList<String> ids;
    /**
     * Maps a goods id to its quantity and comes from the Intent. When it is null, setData leaves
     * each item's buyNum untouched.
     */
    HashMap<Integer, Integer> num = null;

    /**
     * The add, delete and edit callbacks from the contract do nothing on this screen.
     */
    @Override
    public void addSuc() {

    }

    @Override
    public void deleteSuc() {

    }

    @Override
    public void editSuc() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering lets the progress and PayResult subscribers receive events; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        pageTitle.setText("确认订单");
        dataRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        dataRecycleView.addItemDecoration(new SpacesItemDecoration(CommonUtil.dip2px(mContext, 11)));

        // The adapter starts empty, and setData fills it once the order groups arrive.
        adapter = new ConfirOrderAdapter(null);
        dataRecycleView.setAdapter(adapter);
        // A child click on a group opens the coupon picker with request code 1000 and that group's
        // coupon list. The result is applied to the group at couponPosition in onActivityResult.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            couponPosition = position;
            CouponSelectActivity.startCoupon(ConfirOrderShopActivity.this, 1000,
                    (ArrayList<Coupon>) ((OrderConfirInfoBean) adapter.getItem(position)).getCouponList());
        });
    }


    @Override
    public void initData() {
        ids = (ArrayList<String>) getIntent().getSerializableExtra("ids");
        num = (HashMap<Integer, Integer>) getIntent().getSerializableExtra("num");
        // Each presenter is attached before its request so its callbacks can reach this view.
        // getAddress answers in setAddress, and getOrderList answers in setData.
        mPresenter = new ConfirShopGoodsPresenter();
        mPresenter.attachView(this);
        addressPresenter = new SelectAddressPresenter();
        addressPresenter.attachView(this);
        payPresenter = new PayPresenter();
        payPresenter.attachView(this);
        addressPresenter.getAddress();
        mPresenter.getOrderList(ids);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_confir_order_shop;
    }

    @Override
    public void setData(List<OrderConfirInfoBean> bean) {
        // Quantities chosen earlier are copied onto the goods by id, and an id missing from the
        // map gets 1. For example, with num {7=3}, goods 7 gets 3 and goods 8 gets 1.
        if (num != null) {
            for (OrderConfirInfoBean orderConfirInfoBean : bean) {
                for (ShopBean goodsBean : orderConfirInfoBean.getGoodsList()) {
                    goodsBean.setBuyNum(num.get(goodsBean.getId()) == null ? 1 : num.get(goodsBean.getId()));
                }

            }
        }
        adapter.resetData(bean);
        // The total is computed from the adapter's list, which now holds the quantities set above.
        getPrice(adapter.getData());
    }

    /**
     * Order codes from the last createOrder, kept for the payment requests.
     */
    List<String> orderCode;

    @Override
    public void createOrderSuc(List<String> orderCode) {
        this.orderCode = orderCode;
        // WeChat is used only when its box is checked. Any other state, including neither box
        // checked, goes to Alipay.
        if (wxPay.isChecked()) {
            payPresenter.getWxPayInfo(orderCode);
        } else {
            payPresenter.getAlipayInfo(orderCode);
        }

    }

    @OnClick({R.id.back, R.id.buy, R.id.lay_address, R.id.alpay, R.id.lay_ali, R.id.wx_pay, R.id.lay_wx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.buy:
                buy();
                break;
            case R.id.lay_address:
                // The address picker opens with type 1, and its result comes back under request
                // code 1001.
                startActivityForResult(new Intent(mContext, SelectAddressActivity.class).putExtra("type", 1), 1001);
                break;
            case R.id.alpay:
            case R.id.lay_ali:
                // switchPayType takes 2 for Alipay and 1 for WeChat, and keeps the two boxes
                // mutually exclusive.
                switchPayType(2);
                break;
            case R.id.lay_wx:
            case R.id.wx_pay:
                switchPayType(1);
                break;
        }

    }

    /**
     * The sum of all groups after coupons; getPrice rebuilds it from zero each time.
     */
    float pricePay;

    /**
     * Each group's subtotal is price times quantity over its goods, then reduced by each selected
     * coupon in turn. A type 2 coupon takes off (100 - quotaPrice) percent of the running
     * subtotal, any other type subtracts quotaPrice, and a null entry subtracts nothing. For
     * example, a subtotal of 200 with a type 2 coupon of 80 loses 40 and becomes 160, while a flat
     * coupon of 30 leaves 170.
     */
    void getPrice(List<OrderConfirInfoBean> list) {
        pricePay = 0;
        for (OrderConfirInfoBean orderConfirInfoBean : list) {
            float itemPrice = 0;
            for (ShopBean shopBean : orderConfirInfoBean.getGoodsList()) {
                itemPrice += shopBean.getPresentPrice() * shopBean.getBuyNum();
            }
            for (Coupon coupon : orderConfirInfoBean.getSelectCoupons()) {
                itemPrice -= coupon == null ? 0 : coupon.getType() == 2 ? ((100 - coupon.getQuotaPrice()) * itemPrice / 100) : coupon.getQuotaPrice();
            }
            pricePay += itemPrice;
        }
        priceSumTotal.setText("￥" + NumberUtils.getFloat(pricePay));
    }

    /**
     * Builds one CreateOrderParam per group and sends them all in a single createOrder call; the
     * reply arrives in createOrderSuc.
     */
    void buy() {
        if (addressBean == null) {
            toast("请选择收货地址");
            return;
        }

        List<ConfirShopGoodsContract.CreateOrderParam> params = new ArrayList<>();
        for (OrderConfirInfoBean bean : adapter.getData()) {
            ConfirShopGoodsContract.CreateOrderParam createOrderParam = new ConfirShopGoodsContract.CreateOrderParam();
            // The merchant is taken from the group's first goods item, so each group needs at
            // least one item.
            createOrderParam.setMerchantId(bean.getGoodsList().get(0).getMerchantId());
            createOrderParam.setAddressId(addressBean.getId());
            // Only the first selected coupon's id is sent. With no coupon selected, couponId is
            // left unset.
            if (bean.getSelectCoupons().size() != 0) {
                createOrderParam.setCouponId("" + bean.getSelectCoupons().get(0).getId());
            }

            createOrderParam.setMessage(bean.getMessageRemark());
            List<ConfirShopGoodsContract.BuyGoodsInfo> listBuyInfo = new ArrayList<>();
            for (ShopBean shopBean : bean.getGoodsList()) {
                listBuyInfo.add(new ConfirShopGoodsContract.BuyGoodsInfo(shopBean.getId(), shopBean.getBuyNum()));
            }
            createOrderParam.setGoodsList(listBuyInfo);
            params.add(createOrderParam);
        }
        mPresenter.createOrder(params);
    }


    @Override
    public void setAddress(List<OrderAddressBean> bean) {
        for (OrderAddressBean b : bean) {
            if (b.getIsDefault() == 0) {
                addressBean = b;
                setAddressInfo();
                break;
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For the address picker result, the chosen address is read from the "add" extra and
        // shown.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            addressBean = (OrderAddressBean) data.getSerializableExtra("add");
            setAddressInfo();
        }
        // For the coupon picker result, the coupon goes to the group remembered in couponPosition.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            Coupon coupon = (Coupon) data.getSerializableExtra("coupon");
            // The pick replaces the group's coupon (only one is sent), and the totals follow it.
            adapter.getItem(couponPosition).getSelectCoupons().clear();
            adapter.getItem(couponPosition).getSelectCoupons().add(coupon);
            adapter.notifyDataSetChanged();
            getPrice(adapter.getData());
        }

        // For the login result, success fetches both the order groups and the addresses again, and
        // any other result closes the screen.
        if (requestCode == 2000) {
            if (resultCode == RESULT_OK) {
                mPresenter.getOrderList(ids);
                addressPresenter.getAddress();
            } else {
                finish();
            }
        }
    }

    void setAddressInfo() {
        addressName.setText(addressBean.getAddressee());
        addressPhone.setText(addressBean.getPhone());
        address.setText(addressBean.getProvince() + addressBean.getCity() + addressBean.getArea() + addressBean.getDetails());
    }

    @Override
    public void needLogin() {
        // Login runs under request code 2000, which onActivityResult handles.
        startActivityForResult(new Intent(mContext, LoginWithSMSActivity.class), 2000);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void progress(ConfirOrderNumChangeEvent event) {
        adapter.notifyDataSetChanged();
        getPrice(adapter.getData());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    void switchPayType(int type) {
        if (type == 1) {
            wxPay.setChecked(true);
            alpay.setChecked(false);
        } else {
            wxPay.setChecked(false);
            alpay.setChecked(true);
        }
    }

    @Override
    public void alipay(PayContract.AliPayInfo info) {
        // State 1 counts as already paid and skips the Alipay client.
        if (info.getState() == 1) {
            PayResult(new PaySucEvent(1));
        } else if (info.getInfo() != null) {
            Alipay.pay(this, info.getInfo(), new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // Only messages whose what is 1 are handled, with obj read as a PayResult.
                    if (msg.what == 1) {
                        PayResult result = (PayResult) msg.obj;
                        Log.e("alipay", result.toString());
                        try {
                            JSONObject jsonObject = new JSONObject(result.getResult());
                            String code = jsonObject.optJSONObject("alipay_trade_app_pay_response").optString("code");
                            Log.e("code", code);
                            // Code "10000" inside alipay_trade_app_pay_response counts as success.
                            // Any other code, or JSON that fails to parse, is reported as a
                            // failure.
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
        // As in alipay, state 1 counts as paid at once; otherwise WxPay.pay starts the WeChat
        // payment.
        if (info.getState() == 1) {
            PayResult(new PaySucEvent(1));
        } else if (info.getInfo() != null) {
            WxPay.pay(this, info.getInfo());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void PayResult(PaySucEvent event) {
        if (event.getPayStatus() == 1) {
            XToast.toast(mContext, "购买成功");
            startActivity(new Intent(mContext, OrderMainActivity.class).putExtra("type", 2));
        } else {
            XToast.toast(mContext, "支付失败,请重新支付");
            startActivity(new Intent(mContext, OrderMainActivity.class).putExtra("type", 1));
        }
        finish();
    }

}
