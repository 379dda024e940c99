/*
 * Runs the order screen for a scenic ticket. It shows the ticket passed in the intent and lets the
 * user change the count, pick a use date, a coupon, and WeChat or Alipay, recomputing the total
 * when the count or coupon changes. submit validates the form and asks ConfirmScenicOrderPresenter
 * to create the order. Its addSuc callback stores the order code and asks PayPresenter for pay
 * info, whose alipay or wxPay callback starts the payment. PayResult, reached directly or as an
 * EventBus event, opens the order detail page on success or the order list otherwise, then closes
 * the screen. The ticket count lives only in tvNum's text.
 */
package com.ixderel.fhy.app.act.main.ui.scenicspots;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.picker.DatePicker;

import com.bumptech.glide.Glide;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.account.LoginWithSMSActivity;
import com.ixderel.fhy.app.act.common.CouponSelectActivity;
import com.ixderel.fhy.app.act.common.CstWebActivity;
import com.ixderel.fhy.app.act.common.contract.PayContract;
import com.ixderel.fhy.app.act.common.presenter.PayPresenter;
import com.ixderel.fhy.app.act.main.ui.scenicspots.contract.ConfirmScenicOrderContract;
import com.ixderel.fhy.app.act.main.ui.scenicspots.presenter.ConfirmScenicOrderPresenter;
import com.ixderel.fhy.app.act.order.OrderMainActivity;
import com.ixderel.fhy.app.base.BaseMvpActivity;
import com.ixderel.fhy.app.bean.Coupon;
import com.ixderel.fhy.app.bean.SceniceSpotTickBean;
import com.ixderel.fhy.appcatch.SPUtils;
import com.ixderel.fhy.constant.Constant;
import com.ixderel.fhy.pay.PaySucEvent;
import com.ixderel.fhy.pay.alipay.Alipay;
import com.ixderel.fhy.pay.alipay.PayResult;
import com.ixderel.fhy.utils.EditCheckUtil;
import com.ixderel.fhy.utils.NumberUtils;
import com.ixderel.fhy.utils.XToast;
import com.ixderel.fhy.wxapi.WxPay;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 确认订单
 */
public class ConfirScenicSpotsOrderActivity extends BaseMvpActivity<ConfirmScenicOrderPresenter> implements ConfirmScenicOrderContract.View, PayContract.View
{

    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.goodsTitle)
    TextView goodsTitle;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.price_old)
    TextView priceOld;
    @BindView(R.id.lay_price_old)
    RelativeLayout layPriceOld;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.use_date)
    TextView useDate;
    @BindView(R.id.user_tips)
    TextView userTips;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.id_code)
    EditText idCode;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.num_sum)
    TextView numSum;
    @BindView(R.id.price_sum_total)
    TextView priceSumTotal;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.wx_pay)
    CheckBox wxPay;
    @BindView(R.id.alpay)
    CheckBox alpay;


    String selectDate = null;
    /**
     * Read from the "goods" intent extra. Its present price drives every total and coupon saving,
     * and its id and merchant id go into the coupon request and the order.
     */
    SceniceSpotTickBean sceniceSpotTickBean;
    /**
     * A null value means no coupon. It is set from the CouponSelectActivity result and cleared
     * whenever the count is lowered.
     */
    Coupon coupon;

    PayPresenter payPresenter;

    /**
     * Stays empty until addSuc stores the created order's code. PayResult then puts it into the
     * order detail URL.
     */
    String orderCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // This registration lets PayResult receive PaySucEvent posts. It is paired with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView()
    {
        pageTitle.setText("创建订单");
        // Html.fromHtml renders the font tag so the first phrase shows in red.
        userTips.setText(Html.fromHtml("<font color='#FF2727'>仅需填1位</font>，用于入园身份验证"));
    }

    @Override
    public void initData()
    {
        // The activity implements both the order View and the Pay View, so each presenter gets
        // this as its view.
        mPresenter = new ConfirmScenicOrderPresenter();
        mPresenter.attachView(this);
        payPresenter = new PayPresenter();
        payPresenter.attachView(this);

        String logo = getIntent().getStringExtra("logo");
        sceniceSpotTickBean = (SceniceSpotTickBean) getIntent().getSerializableExtra("goods");
        // Without a ticket the method stops before filling any view or computing the total.
        if (sceniceSpotTickBean == null)
            return;

        // The image URL is Constant.IMG_HOST followed by the "logo" extra.
        Glide.with(mContext).load(Constant.IMG_HOST + logo).placeholder(R.mipmap._custom_default_img).into(img);

        goodsTitle.setText(sceniceSpotTickBean.getTitle());
        price.setText("￥" + NumberUtils.getFloat(sceniceSpotTickBean.getPresentPrice()));
        // This is an exact float comparison, so the old price stays visible if the two prices
        // differ even slightly.
        if (sceniceSpotTickBean.getOriginalPrice() == sceniceSpotTickBean.getPresentPrice())
        {//原价折扣价相同就隐藏原价
            layPriceOld.setVisibility(View.GONE);
        } else
        {
            layPriceOld.setVisibility(View.VISIBLE);
            priceOld.setText("￥" + NumberUtils.getFloat(sceniceSpotTickBean.getOriginalPrice()));
        }

        // This first total uses the count already in tvNum and no coupon.
        setPriceSumTotalInfo();
    }

    @OnClick({R.id.alpay, R.id.back, R.id.lay_use_date, R.id.tv_reduce, R.id.tv_add, R.id.lay_coupon, R.id.lay_wx, R.id.wx_pay, R.id.lay_ali, R.id.buy})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.alpay:
            case R.id.lay_ali:
                switchPayType(2);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.buy:
                submit();
                break;
            case R.id.lay_coupon:
                // Request code 1000 routes the result to the coupon branch of onActivityResult.
                // The current count is sent so the coupon can be chosen for it.
                CouponSelectActivity.startCoupon(this, 1000, sceniceSpotTickBean.getId(), sceniceSpotTickBean.getMerchantId(), Integer.valueOf(tvNum.getText().toString()));
                break;
            case R.id.lay_use_date:
                //选择使用日期
                showDatePicker();
                break;
            case R.id.lay_wx:
            case R.id.wx_pay:
                switchPayType(1);
                break;
            case R.id.tv_add:
                // Raising the count keeps the coupon. setPriceSumTotalInfo then recomputes its
                // saving and the label for the new count.
                tvNum.setText(String.valueOf(Integer.valueOf(tvNum.getText().toString()) + 1));
                setPriceSumTotalInfo();
                break;
            case R.id.tv_reduce:
                int num = Integer.valueOf(tvNum.getText().toString());
                // The count never drops below 1.
                if (num <= 1)
                    return;
                tvNum.setText(String.valueOf(Integer.valueOf(tvNum.getText().toString()) - 1));
                // The coupon was chosen for the old count, so lowering the count clears it and its
                // label.
                coupon = null;
                tvCoupon.setText("");
                setPriceSumTotalInfo();
                break;

        }
    }

    @Override
    public void needLogin()
    {
        // Request code 2000 lets onActivityResult close this screen if login does not finish with
        // RESULT_OK.
        startActivityForResult(new Intent(mContext, LoginWithSMSActivity.class), 2000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == RESULT_OK)
        {//优惠卷选择
            // The result may hold no coupon. In that case the saving is 0 and the label reads a
            // zero amount.
            coupon = (Coupon) data.getSerializableExtra("coupon");
            int num = Integer.valueOf(tvNum.getText().toString());
            float sum = sceniceSpotTickBean.getPresentPrice() * num;
            float cupPrice;
            if (coupon == null)
            {
                cupPrice = 0;
            } else if (coupon.getType() == 2)
            {//折扣券
                // For a type 2 coupon the quota is treated as a percentage paid. For example, a
                // sum of 150 with a quota of 80 saves 150 * 20 / 100 = 30.
                cupPrice = sum * (100 - coupon.getQuotaPrice()) / 100;
            } else
            {
                cupPrice = coupon.getQuotaPrice();
            }
            // When a coupon is present, setPriceSumTotalInfo rewrites this label with the same
            // value.
            tvCoupon.setText("已优惠:" + "￥" + cupPrice);
            setPriceSumTotalInfo();
        }

        // Any login result other than RESULT_OK, including cancel, closes the order screen.
        if (requestCode == 2000 && resultCode != RESULT_OK)
        {//未登录，返回时关闭
            finish();
        }
    }

    @Override
    public void addSuc(String orderCode)
    {
        this.orderCode = orderCode;
        // WeChat is used only when its box is checked. In every other case, even with neither box
        // checked, Alipay info is requested.
        if (wxPay.isChecked())
        {
            List<String> orderCodes = new ArrayList<>();
            orderCodes.add(orderCode);
            payPresenter.getWxPayInfo(orderCodes);
        } else
        {
            List<String> orderCodes = new ArrayList<>();
            orderCodes.add(orderCode);
            payPresenter.getAlipayInfo(orderCodes);
        }


    }

    void submit()
    {
        // Checks run in order: empty fields first, then name, ID number and phone format. The
        // first failure shows a toast and stops submit.
        if (TextUtils.isEmpty(name.getText().toString())
                || TextUtils.isEmpty(idCode.getText().toString())
                || TextUtils.isEmpty(phone.getText().toString())
                || TextUtils.isEmpty(useDate.getText().toString()))
        {//姓名、证件号码、手机号、使用日期
            toast("请完成订单信息填写");
            return;
        }

        if (!EditCheckUtil.isLegalName(name.getText().toString()))
        {
            toast("景区会核对您的真实身份信息，请填写您的真实姓名");
            return;
        }

        if (!EditCheckUtil.isLegalId(idCode.getText().toString()))
        {
            toast("景区会核对您的真实身份信息，请填写您的身份证号码");
            return;
        }

        if (!EditCheckUtil.isTelPhoneNumber(phone.getText().toString()))
        {
            toast("请填写正确的电话号码以接收短信信息");
            return;
        }

        // The arguments are null, then the ticket id as text, the coupon id or null, the name, ID
        // number and phone, the merchant id as text, the date text, and finally the count.
        mPresenter.addOrder(null,""+sceniceSpotTickBean.getId(), coupon == null ? null : "" + coupon.getId(), name.getText().toString(), idCode.getText().toString(), phone.getText().toString(), "" + sceniceSpotTickBean.getMerchantId(), useDate.getText().toString(), Integer.valueOf(tvNum.getText().toString()));
    }

    //设置总价显示
    void setPriceSumTotalInfo()
    {
        int num = Integer.valueOf(tvNum.getText().toString());
        // The base sum is the present price times the count, for example 50 * 3 = 150.
        float sum = sceniceSpotTickBean.getPresentPrice() * num;
        float cupPrice;
        if (coupon == null)
        {
            cupPrice = 0;
        } else if (coupon.getType() == 2)
        {//折扣券
            cupPrice = sum * (100 - coupon.getQuotaPrice()) / 100;
        } else
        {
            // Any coupon type other than 2 subtracts its quota as a fixed amount, whatever the
            // count.
            cupPrice = coupon.getQuotaPrice();
        }
        float total = sum - cupPrice;
        // A picked coupon's saving follows the count.
        if (coupon != null) tvCoupon.setText("已优惠:" + "￥" + cupPrice);
        numSum.setText("共" + num + "件，");
        // A total of zero or less shows as "0.0". For example, a fixed 200 coupon on a sum of 150
        // gives -50, which is displayed as 0.0.
        priceSumTotal.setText("￥" + (total > 0 ? NumberUtils.getFloat(total) : "0.0"));
    }

    void showDatePicker()
    {
        DatePicker picker = new DatePicker(this);
        Calendar ca = Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence the +1. Starting the range today keeps earlier dates
        // from being picked.
        picker.setRangeStart(ca.get(Calendar.YEAR), ca.get(Calendar.MONTH) + 1, ca.get(Calendar.DATE));
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener()
        {
            @Override
            public void onDatePicked(String year, String month, String day)
            {
                // The date is joined from the picker's strings as year-month-day. submit only
                // requires that this text is not empty.
                useDate.setText(year + "-" + month + "-" + day);
            }
        });
        picker.show();
    }


    //1wx 2.ali
    void switchPayType(int type)
    {
        // Any type other than 1 selects Alipay. The two boxes are always set opposite to each
        // other.
        if (type == 1)
        {
            wxPay.setChecked(true);
            alpay.setChecked(false);
        } else
        {
            wxPay.setChecked(false);
            alpay.setChecked(true);
        }
    }

    @Override
    public void alipay(PayContract.AliPayInfo alipayInfo)
    {
        // State 1 is taken as already paid, so success is reported without opening Alipay.
        if (alipayInfo.getState() == 1)
        {
            PayResult(new PaySucEvent(1));
        } else
        {
            // With no info and a state other than 1, nothing happens and the screen stays open.
            if (alipayInfo.getInfo() != null)
            {
                Alipay.pay(ConfirScenicSpotsOrderActivity.this, alipayInfo.getInfo(), new Handler()
                {
                    @Override
                    public void handleMessage(Message msg)
                    {
                        super.handleMessage(msg);
                        // Only messages whose what is 1 are handled. Each such message carries a
                        // PayResult in obj.
                        if (msg.what == 1)
                        {
                            PayResult payResult = (PayResult) msg.obj;
                            Log.e("alipay", payResult.toString());

                            try
                            {
                                JSONObject jo = new JSONObject(payResult.getResult());
                                // The code is read from the nested "alipay_trade_app_pay_response"
                                // object in the result JSON.
                                String code = jo.optJSONObject("alipay_trade_app_pay_response").optString("code");
                                Log.e("code", code);
                                // Only the string "10000" maps to status 1. Any other code maps to
                                // status 2.
                                if (code.equals("10000"))
                                {
                                    PayResult(new PaySucEvent(1));
                                } else
                                {
                                    PayResult(new PaySucEvent(2));
                                }
                            } catch (JSONException e)
                            {
                                e.printStackTrace();
                                // A result that cannot be parsed is reported as a failed payment.
                                PayResult(new PaySucEvent(2));
                            }
                        }
                    }
                });
            }
        }
    }

    @Override
    public void wxPay(PayContract.WxPayInfo wxPayInfo)
    {
        if (wxPayInfo.getState() == 1)
        {
            PayResult(new PaySucEvent(1));
        } else
        {
            if (wxPayInfo.getInfo() != null)
                WxPay.pay(ConfirScenicSpotsOrderActivity.this, wxPayInfo.getInfo());
        }
    }

    /**
     * Called directly by the pay callbacks, and run on the main thread when a PaySucEvent is
     * posted, because the activity is registered with EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void PayResult(PaySucEvent paySucEvent)
    {
        if (paySucEvent.getPayStatus() == 1)
        {
            XToast.toast(mContext, "购买成功");
            /**
             * 支付成功后进入订单详情页
             */
                String url = "file:///android_asset/html/dist/index.html#/user/orderDetail?token="+SPUtils.getToken(mContext)+"&orderCode="+orderCode+"&userType=1";
                // The web page gets the saved login token, orderCode from addSuc, and userType=1
                // in the query.
                startActivity(new Intent(mContext, CstWebActivity.class).putExtra("url",url));
        } else
        {
            XToast.toast(mContext, "支付失败,请重新支付");
            // After a failure the order list opens with type 1, so the order can be paid again
            // from there.
            startActivity(new Intent(mContext, OrderMainActivity.class).putExtra("type", 1));
        }
        // Both outcomes close this screen, so one order screen serves one payment attempt.
        finish();
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_confir_scenic_spots_order;
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Unregistering here matches the register in onCreate and stops events from reaching a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
