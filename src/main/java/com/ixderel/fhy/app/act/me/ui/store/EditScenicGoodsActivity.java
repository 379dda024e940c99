/*
 * Screen for creating or editing a scenic goods item. initData reads a store id and an optional
 * MyStoreDataBean from the launching Intent and fills the form from it. Two time pickers write the
 * start and end times into text views, and submit checks the fields and passes them to
 * EditGoodsPresenter. When the presenter reports success through suc, the screen sets RESULT_OK
 * and closes. A missing bean means a new item, which is sent with id 0.
 */
package com.ixderel.fhy.app.act.me.ui.store;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.picker.TimePicker;

import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.me.contract.EditGoodsContract;
import com.ixderel.fhy.app.act.me.presenter.EditGoodsPresenter;
import com.ixderel.fhy.app.base.BaseMvpActivity;
import com.ixderel.fhy.app.bean.FoodEidtTypeBean;
import com.ixderel.fhy.app.bean.MyStoreDataBean;
import com.ixderel.fhy.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <br> ClassName:   EditScenicGoodsActivity
 * <br> Description: 编辑景点商品
 */
public class EditScenicGoodsActivity extends BaseMvpActivity<EditGoodsPresenter> implements EditGoodsContract.View {


    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.title)
    EditText title;
    @BindView(R.id.price_sold)
    EditText priceSold;
    @BindView(R.id.price_old)
    EditText priceOld;
    @BindView(R.id.use_model)
    EditText useModel;
    @BindView(R.id.take_time)
    TextView takeTime;
    @BindView(R.id.address)
    EditText address;
    @BindView(R.id.tips)
    EditText tips;
    @BindView(R.id.take_time_end)
    TextView takeTimeEnd;


    List<FoodEidtTypeBean> mDatas = new ArrayList<>();

    /**
     * Store the item belongs to; it is 0 when the Intent carries no storeId extra.
     */
    int storeId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_scenic_goods;
    }

    @Override
    protected void initView() {
        pageTitle.setText("编辑商品");
        // Both price fields get their own MyNumTextWatch, each bound to the field it watches.
        priceOld.addTextChangedListener(new MyNumTextWatch(priceOld));
        priceSold.addTextChangedListener(new MyNumTextWatch(priceSold));
    }

    /**
     * Item being edited, or null when creating; in submit its id, or 0 when null, tells the
     * presenter which item to save.
     */
    MyStoreDataBean goodsBean;
    int editPosition = -1;

    @Override
    public void initData() {
        super.initData();
        storeId = getIntent().getIntExtra("storeId", 0);
        goodsBean = (MyStoreDataBean) getIntent().getSerializableExtra("data");
        mPresenter = new EditGoodsPresenter();
        // The presenter must be attached before submit can run, because it reports success back to
        // this view through suc.
        mPresenter.attachView(this);

        // Prices are shown through NumberUtils.getFloat, while the start and end times are shown
        // as stored strings without parsing.
        if(goodsBean!=null){
            title.setText(goodsBean.getTitle());
            priceSold.setText(NumberUtils.getFloat(goodsBean.getPresentPrice()));
            priceOld.setText(NumberUtils.getFloat(goodsBean.getOriginalPrice()));
            useModel.setText(goodsBean.getUseWay());
            takeTime.setText(goodsBean.getChangeStartDate());
            takeTimeEnd.setText(goodsBean.getChangeEndDate());
            address.setText(goodsBean.getAddress());
            tips.setText(goodsBean.getRemark());
        }

    }


    @OnClick({R.id.back, R.id.submit,R.id.take_time,R.id.take_time_end})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.submit:
               submit();
                break;
            case R.id.take_time:
                showDatePickerStart();
                break;
            case R.id.take_time_end:
                showDatePickerEnd();
                break;
        }
    }

    /**
     * The picked time is written as hour:minute:00, so the seconds are always zero. For example,
     * 14 and 30 give 14:30:00.
     */
    void showDatePickerStart() {
        TimePicker timePicker = new TimePicker(this, 3);
        timePicker.setOnTimePickListener((hour, minute) ->
                takeTime.setText(hour + ":" + minute + ":00"));
        timePicker.show();

    }

    /**
     * Works like the start picker but fills the end time. Nothing here compares the end time with
     * the start time.
     */
    void showDatePickerEnd() {
        TimePicker timePicker = new TimePicker(this, 3);
        timePicker.setOnTimePickListener((hour, minute) ->
                takeTimeEnd.setText(hour + ":" + minute + ":00"));
        timePicker.show();

    }



    void submit(){
        // Tips is the only field that may be left empty. Any other blank field shows a toast and
        // stops the submit.
        if(TextUtils.isEmpty(priceSold.getText().toString())
                ||TextUtils.isEmpty(priceOld.getText().toString())
                ||TextUtils.isEmpty(title.getText().toString())
                ||TextUtils.isEmpty(useModel.getText().toString())
                ||TextUtils.isEmpty(takeTime.getText().toString())
                ||TextUtils.isEmpty(takeTimeEnd.getText().toString())
                ||TextUtils.isEmpty(address.getText().toString())){
            toast("请完成信息录入");
            return;
        }
        // Here the original price is passed before the sale price. The empty strings, the 0 and
        // the null fill the presenter's remaining parameters with empty values.
        mPresenter.editScenicGoods((goodsBean==null?0:goodsBean.getId())
               ,storeId,title.getText().toString(),
                Float.valueOf(priceOld.getText().toString()),
                Float.valueOf(priceSold.getText().toString()),

                "",
                0,

                "",
                "",
                null,
                useModel.getText().toString(),
                takeTime.getText().toString(),
                takeTimeEnd.getText().toString(),
                address.getText().toString(),
                tips.getText().toString());
    }

    /**
     * Success callback from the presenter; RESULT_OK tells the launching screen that the save went
     * through.
     */
    @Override
    public void suc() {
        setResult(RESULT_OK);
        EditScenicGoodsActivity.this.finish();
    }
}
