/*
 * Confirms a score exchange for one good passed in the "goods" extra. initData attaches two
 * presenters: ScoreShopOrderPresenter gets the order on the buy tap and answers through createSuc,
 * and SelectAddressPresenter loads the saved addresses and answers through setAddress, which picks
 * the default one. num and addressBean are the state the buy tap sends, together with the good's
 * id, its merchant id and the remark text. Buy sends nothing until an address is set, either as
 * the default or from the address picker.
 */
package com.ixderel.fhy.app.act.main.ui.shop;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.common.SelectAddressActivity;
import com.ixderel.fhy.app.act.common.contract.SelectAddressContract;
import com.ixderel.fhy.app.act.common.presenter.SelectAddressPresenter;
import com.ixderel.fhy.app.act.main.ui.shop.contract.ScoreShopOrderContract;
import com.ixderel.fhy.app.act.main.ui.shop.presenter.ScoreShopOrderPresenter;
import com.ixderel.fhy.app.base.BaseMvpActivity;
import com.ixderel.fhy.app.bean.ShopBean;
import com.ixderel.fhy.app.bean.address.OrderAddressBean;
import com.ixderel.fhy.constant.Constant;

import java.util.List;

/**
 * Order confirmation for a score good ("goods" extra): address (default or SelectAddressActivity),
 * quantity within stock, remark, then saveIntegralOrder pays it with score.
 */
public class ConfirScoreOrderShopActivity extends BaseMvpActivity<ScoreShopOrderPresenter> implements ScoreShopOrderContract.View, SelectAddressContract.View {
    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.address_name)
    TextView addressName;
    @BindView(R.id.address_phone)
    TextView addressPhone;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.goodsTitle)
    TextView goodsTitle;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.ed_content)
    EditText edContent;
    @BindView(R.id.score_sum_total)
    TextView scoreSumTotal;

    /**
     * Read from the intent in initData; title, price, image, total, the stock cap and the order
     * all read from it, so the screen expects the extra to be present.
     */
    ShopBean goods;
    /**
     * Null until a default address arrives or the picker returns one; the buy tap checks it.
     */
    OrderAddressBean addressBean;
    SelectAddressPresenter addressPresenter;
    /**
     * The quantity, kept at 1 or more by the reduce tap and at the stock or less by the add tap.
     */
    int num = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confir_score_order_shop;
    }

    @Override
    protected void initView() {
        pageTitle.setText("确认兑换");
    }

    @Override
    public void initData() {
        // goods is read first, because the labels set a few lines below use it.
        goods = (ShopBean) getIntent().getSerializableExtra("goods");
        mPresenter = new ScoreShopOrderPresenter();
        mPresenter.attachView(this);
        addressPresenter = new SelectAddressPresenter();
        addressPresenter.attachView(this);
        // The reply comes later through setAddress; until then addressBean stays null.
        addressPresenter.getAddress();
        goodsTitle.setText(goods.getTitle());
        price.setText(goods.getNeedIntegral() + "积分");
        Glide.with(mContext).load(Constant.IMG_HOST + goods.getLogo()).placeholder(R.mipmap._custom_default_img).into(img);
        // Starts at quantity 1, so the total first shows the score of one item, e.g. 50积分.
        setNum(1);
    }

    /**
     * Shows the quantity and the score it costs, e.g. 2 × 50 = 100积分.
     */
    void setNum(int num) {
        this.num = num;
        tvNum.setText(num + "");
        scoreSumTotal.setText(goods.getNeedIntegral() * num + "积分");
    }

    @OnClick({R.id.back, R.id.lay_address, R.id.tv_reduce, R.id.tv_add, R.id.buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.lay_address:
                startActivityForResult(new Intent(mContext, SelectAddressActivity.class).putExtra("type", 1), 1001);
                break;
            case R.id.tv_reduce:
                // The quantity never drops below 1.
                if (num > 1) setNum(num - 1);
                break;
            case R.id.tv_add:
                // The quantity is capped at the stock.
                if (num < goods.getStock()) setNum(num + 1);
                break;
            case R.id.buy:
                // Without an address only the toast is shown and no order is sent.
                if (addressBean == null) {
                    toast("请选择收货地址");
                    return;
                }
                // The remark is sent as typed, an empty string if left blank.
                mPresenter.saveOrder(goods.getId(), num, goods.getMerchantId(), edContent.getText().toString(), addressBean.getId());
                break;
        }
    }

    @Override
    public void createSuc(String s) {
        // The screen closes after a successful exchange.
        toast("兑换成功");
        finish();
    }

    @Override
    public void setAddress(List<OrderAddressBean> list) {
        // isDefault 0 marks the default address, as in ConfirOrderShopActivity.
        for (OrderAddressBean b : list) {
            if (b.getIsDefault() == 0) {
                addressBean = b;
                setAddressInfo();
                break;
            }
        }
    }

    void setAddressInfo() {
        addressName.setText(addressBean.getAddressee());
        addressPhone.setText(addressBean.getPhone());
        // The parts are joined with no separator, so province, city, area and details run together
        // in one string.
        address.setText(addressBean.getProvince() + addressBean.getCity() + addressBean.getArea() + addressBean.getDetails());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 address picker, 2000 login (a successful login reloads the addresses).
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            // The picker returns its choice under the "add" key.
            addressBean = (OrderAddressBean) data.getSerializableExtra("add");
            setAddressInfo();
        }
        if (requestCode == 2000) {
            if (resultCode == RESULT_OK) {
                addressPresenter.getAddress();
            } else {
                // Any result other than RESULT_OK for the login request closes the screen.
                finish();
            }
        }
    }

    @Override
    public void addSuc() {

    }

    @Override
    public void deleteSuc() {

    }

    @Override
    public void editSuc() {

    }
}
