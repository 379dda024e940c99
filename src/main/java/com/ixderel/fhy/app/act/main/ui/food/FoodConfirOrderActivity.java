/*
 * Confirms an order for one food offer and then runs its payment. initView shows the store name,
 * and initData attaches both presenters, reads the "goods" extra, fills the summary and picks the
 * pay mode from getIsPanicbuying. The quantity text in tvNum is the state that the total, the
 * coupon picker and submit all read. Buy calls addOrder, and addSuc then opens the order list or
 * asks PayPresenter for WeChat or Alipay data. Payment results reach PayResult either by direct
 * call or as a PaySucEvent over EventBus, which is registered in onCreate and unregistered in
 * onDestroy.
 */
package com.ixderel.fhy.app.act.main.ui.food;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.common.CouponSelectActivity;
import com.ixderel.fhy.app.act.common.CstWebActivity;
import com.ixderel.fhy.app.act.common.contract.PayContract;
import com.ixderel.fhy.app.act.common.presenter.PayPresenter;
import com.ixderel.fhy.app.act.main.ui.food.contract.ConfirFoodOrderContract;
import com.ixderel.fhy.app.act.main.ui.food.presenter.ConfirFoodOrderPresenter;
import com.ixderel.fhy.app.act.order.OrderMainActivity;
import com.ixderel.fhy.app.base.BaseMvpActivity;
import com.ixderel.fhy.app.bean.Coupon;
import com.ixderel.fhy.app.bean.FoodShopDetailData;
import com.ixderel.fhy.appcatch.SPUtils;
import com.ixderel.fhy.constant.Constant;
import com.ixderel.fhy.pay.PaySucEvent;
import com.ixderel.fhy.pay.alipay.Alipay;
import com.ixderel.fhy.pay.alipay.PayResult;
import com.ixderel.fhy.utils.NumberUtils;
import com.ixderel.fhy.utils.XToast;
import com.ixderel.fhy.wxapi.WxPay;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the views of both presenters, so order callbacks and payment callbacks all land in
 * this activity.
 */
public class FoodConfirOrderActivity extends BaseMvpActivity<ConfirFoodOrderPresenter> implements ConfirFoodOrderContract.View, PayContract.View {
    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.goodsTitle)
    TextView goodsTitle;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.down)
    TextView down;
    @BindView(R.id.price_old)
    TextView priceOld;
    @BindView(R.id.lay_price_old)
    RelativeLayout layPriceOld;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.contact)
    EditText contact;
    @BindView(R.id.message)
    EditText message;
    @BindView(R.id.payType)
    TextView payType;
    @BindView(R.id.lay_pay)
    LinearLayout layPay;
    @BindView(R.id.wx_pay)
    CheckBox wxPay;
    @BindView(R.id.alpay)
    CheckBox alpay;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.num_sum)
    TextView numSum;
    @BindView(R.id.price_sum_total)
    TextView priceSumTotal;
    /**
     * Null when no coupon is picked; reducing the quantity resets it to null.
     */
    Coupon coupon;
    FoodShopDetailData detailData;
    /**
     * Empty until addSuc stores the new order's code, which PayResult then puts into the
     * order-detail URL.
     */
    String orderCode = "";
    String storeName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here lets PaySucEvent posts reach PayResult on the main thread until
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        storeName = getIntent().getStringExtra("shopName");
        pageTitle.setText(storeName);
    }

    @Override
    public void initData() {
        // Both presenters are attached here, so submit and the payment callbacks depend on
        // initData having run.
        mPresenter = new ConfirFoodOrderPresenter();
        mPresenter.attachView(this);
        payPresenter = new PayPresenter();
        payPresenter.attachView(this);
        detailData = (FoodShopDetailData) getIntent().getSerializableExtra("goods");
        if (detailData != null) {
            // The image address is Constant.IMG_HOST joined with the offer's logo path.
            Glide.with(mContext).load(Constant.IMG_HOST + detailData.getLogo()).into(img);
            goodsTitle.setText(detailData.getTitle());
            price.setText("￥" + NumberUtils.getFloat(detailData.getPresentPrice()));
            // The discount is present/original × 10, followed by 折. For example, present 80 and
            // original 100 give 8折. The label is empty when both prices are equal.
            down.setText(detailData.getOriginalPrice() == detailData.getPresentPrice() ? "" : (NumberUtils.getFloat(detailData.getPresentPrice() / detailData.getOriginalPrice() * 10) + "折"));
            priceOld.setText("￥" + NumberUtils.getFloat(detailData.getOriginalPrice()));
            // The old-price row hides in the same case where the discount label is empty.
            layPriceOld.setVisibility(detailData.getOriginalPrice() == detailData.getPresentPrice() ? View.GONE : View.VISIBLE);

            // A value of 0 means pay at the store, which hides the WeChat and Alipay choices; any
            // other value means online payment. addSuc branches on the same test.
            if (detailData.getIsPanicbuying() == 0) {
                layPay.setVisibility(View.GONE);
                payType.setText("到店支付");
            } else {
                layPay.setVisibility(View.VISIBLE);
                payType.setText("线上支付");
            }
        } else {
            // Returning here skips setPriceSumTotalInfo, which reads detailData.
            finish();
            return;
        }

        setPriceSumTotalInfo();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_food_confir_order;
    }

    @OnClick({R.id.back, R.id.lay_coupon, R.id.lay_wx,R.id.wx_pay, R.id.lay_ali,R.id.alpay, R.id.tv_reduce, R.id.tv_add, R.id.buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.buy:
                submit();
                break;
            case R.id.lay_ali:
            // The row and its checkbox both switch the pay type, so tapping either one works.
            case R.id.alpay:
              switchPayType(2);
              break;
            case R.id.lay_wx:
            case R.id.wx_pay:
              switchPayType(1);
              break;
            case R.id.tv_reduce:
                // The quantity never drops below 1: at 1 the click returns without changing
                // anything.
                if (Integer.valueOf(tvNum.getText().toString()) <= 1) {
                    return;
                } else {
                    tvNum.setText(String.valueOf(Integer.valueOf(tvNum.getText().toString()) - 1));
                    // Lowering the quantity discards the coupon and its label, because the picker
                    // was given the old quantity.
                    coupon = null;
                    tvCoupon.setText("");
                }
                setPriceSumTotalInfo();
                break;
            case R.id.tv_add:
                // Only panic-buy offers have a cap: with getPanicNum 3 and a quantity of 3, add
                // shows the limit toast and stops.
                if (detailData.getIsPanicbuying() == 1 && Integer.valueOf(tvNum.getText().toString()) >= detailData.getPanicNum()) {
                    toast("已到上限");
                    return;
                }
                tvNum.setText(String.valueOf(Integer.valueOf(tvNum.getText().toString()) + 1));
                setPriceSumTotalInfo();
                break;
            case R.id.lay_coupon:
                // Request code 1000 is the one onActivityResult handles; the picker gets the offer
                // id, the merchant id and the current quantity.
                CouponSelectActivity.startCoupon(this, 1000, detailData.getId(), detailData.getMerchantId(), Integer.valueOf(tvNum.getText().toString()));
                break;
        }
    }

    /**
     * Recomputes the summary from tvNum; for example, a present price of 12.5 with quantity 3
     * gives a priceSum of 37.5 before any coupon.
     */
    void setPriceSumTotalInfo() {
        int num = Integer.valueOf(tvNum.getText().toString());
        float priceSum = detailData.getPresentPrice() * num;
        // For type 2, getQuotaPrice is the percentage still paid. For example, priceSum 50 with
        // quota 80 gives a discount of 10 and a total of 40. Other types subtract the quota as a
        // fixed amount. A total of 0 or below shows as 0. A picked coupon's saving follows the
        // quantity.
        float cont = coupon == null ? 0 : (coupon.getType() == 2 ? priceSum * (100 - coupon.getQuotaPrice()) / 100 : coupon.getQuotaPrice());
        float total = priceSum - cont;
        // The coupon label is only written when a coupon exists; the reduce branch clears it
        // itself.
        if (coupon != null) tvCoupon.setText("已优惠:￥" + cont);
        numSum.setText("共" + num + "件，");
        priceSumTotal.setText("￥" + (total > 0 ? NumberUtils.getFloat(total) : 0.00));
    }

    /**
     * Builds the order from the current screen state. The first argument is null, ids are sent as
     * strings, the coupon id is null when none is picked, and the pay mode is the isPanicbuying
     * value as text.
     */
    void submit() {
        mPresenter.addOrder(null, "" + detailData.getId(), coupon == null ? null : ("" + coupon.getId()),
                contact.getText().toString(), "" + detailData.getMerchantId(), Integer.valueOf(tvNum.getText().toString()),
                message.getText().toString(), detailData.getIsPanicbuying() + "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A coupon result computes its saving with the same formula as setPriceSumTotalInfo, which
        // then writes the same label again.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            coupon = (Coupon) data.getSerializableExtra("coupon");
            int num = Integer.valueOf(tvNum.getText().toString());
            float priceSum = detailData.getPresentPrice() * num;
            float cont = coupon == null ? 0 : (coupon.getType() == 2 ? priceSum * (100 - coupon.getQuotaPrice()) / 100 : coupon.getQuotaPrice());
            tvCoupon.setText("已优惠:￥" + cont);
            setPriceSumTotalInfo();
        }

        // Any result for request code 2000 other than RESULT_OK closes this screen.
        if(requestCode ==2000 && resultCode !=RESULT_OK){
            finish();
        }
    }

    PayPresenter payPresenter;

    @Override
    public void addSuc(String orderCode) {
        this.orderCode = orderCode;
        //支付
        //到店直接跳订单页面
        if (detailData.getIsPanicbuying() == 0) {
            // For pay-at-store offers no payment runs; the order list opens with type 2 and this
            // screen stays open.
            startActivity(new Intent(mContext, OrderMainActivity.class)
                    .putExtra("type", 2));
        } else {
            // The channel follows the WeChat checkbox; anything else, including neither box
            // checked, goes to Alipay.
            if (wxPay.isChecked()) {
                List<String> lip = new ArrayList<>();
                lip.add(orderCode);
                payPresenter.getWxPayInfo(lip);
            } else {
                List<String> lip = new ArrayList<>();
                lip.add(orderCode);
                payPresenter.getAlipayInfo(lip);
            }
        }
    }

    /**
     * Type 1 checks WeChat and any other value checks Alipay, so exactly one box ends up checked.
     */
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
    public void alipay(PayContract.AliPayInfo state) {
        if (state.getState() == 1) {
            PayResult(new PaySucEvent(1));
        } else {
            if (state.getInfo() == null) {
                return;
            }
            Alipay.pay(this, state.getInfo(), new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // Only messages with what 1 are read. The code under
                    // alipay_trade_app_pay_response is compared with "10000", giving status 1 on a
                    // match and 2 otherwise; a JSON parse failure also gives 2.
                    if (msg.what == 1) {
                        PayResult payResult = (PayResult) msg.obj;
                        Log.e("alipay", payResult.toString());
                        try {
                            JSONObject jsonObject = new JSONObject(payResult.getResult());
                            String res = jsonObject.optJSONObject("alipay_trade_app_pay_response").optString("code");
                            Log.e("code", res);
                            if (res.equals("10000")) {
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
        } else {
            if (info.getInfo() != null) {
                WxPay.pay(this, info.getInfo());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void PayResult(PaySucEvent paySucEvent) {
        if (paySucEvent.getPayStatus() == 1) {
            XToast.toast(mContext, "购买成功");
            String url = "file:///android_asset/html/dist/index.html#/user/orderDetail?" +
                    "token=" + SPUtils.getToken(mContext) + "&orderCode=" + orderCode + "&userType=1";
            startActivity(new Intent(mContext, CstWebActivity.class).putExtra("url", url));

        } else {
            XToast.toast(mContext, "支付失败,请重新支付");
            startActivity(new Intent(mContext, OrderMainActivity.class).putExtra("type", 1));
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the register call in onCreate, so no events reach this activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
