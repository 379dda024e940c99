/*
 * Form for creating or editing a delivery address. initData attaches a SelectAddressPresenter and,
 * when an OrderAddressBean arrives as the "add" extra, fills the fields from it. The region is
 * chosen in an AddressPicker built from assets/city.json, which is parsed off the main thread, and
 * the picked province, city and county are kept in fields. submit checks phone, region, detail and
 * name in that order, copies the fields into the bean, then calls add when its id is 0 and edit
 * otherwise. addSuc and editSuc close the screen.
 */
package com.ixderel.fhy.app.act.common;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;
import cn.addapp.pickers.picker.AddressPicker;
import cn.addapp.pickers.util.ConvertUtils;

import com.alibaba.fastjson.JSON;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.common.contract.SelectAddressContract;
import com.ixderel.fhy.app.act.common.presenter.SelectAddressPresenter;
import com.ixderel.fhy.app.base.BaseMvpActivity;
import com.ixderel.fhy.app.bean.address.OrderAddressBean;
import com.ixderel.fhy.app.view.AddressPickTask;
import com.ixderel.fhy.utils.EditCheckUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

public class EditAddressActivity extends BaseMvpActivity<SelectAddressPresenter> implements SelectAddressContract.View, CancelAdapt {
    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.pnoneNum)
    EditText pnoneNum;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.addressDetail)
    EditText addressDetail;
    @BindView(R.id.isdefault)
    CheckBox isdefault;

    /**
     * Rebuilt on each showAddressPicker call.
     */
    AddressPicker addressPicker;
    /**
     * Picked region; these stay null until the picker callback runs, and submit refuses while any
     * of them is null.
     */
    Province provence;
    City city;
    County area;
    OrderAddressBean addressBean;


    @Override
    protected int getLayoutId() {
        // Shares the activity_add_address layout with AddAddressActivity.
        return R.layout.activity_add_address;
    }

    @Override
    protected void initView() {
        pageTitle.setText("编辑地址");

    }

    @Override
    public void initData() {
        mPresenter = new SelectAddressPresenter();
        mPresenter.attachView(this);
        // With no "add" extra the form starts empty, and submit creates a new bean.
        addressBean = (OrderAddressBean) getIntent().getSerializableExtra("add");
        if (addressBean != null) {
            name.setText(addressBean.getAddressee());
            pnoneNum.setText(addressBean.getPhone());
            address.setText(addressBean.getProvince() + "/" + addressBean.getCity() + "/" + addressBean.getArea());
            addressDetail.setText(addressBean.getDetails());
            // Here isDefault 0 means default. submit writes the same mapping back, checked as 0
            // and unchecked as 1.
            isdefault.setChecked(addressBean.getIsDefault() == 0);
        }
    }

    @Override
    public void setAddress(List<OrderAddressBean> beans) {

    }

    @Override
    public void addSuc() {
        finish();
    }

    @Override
    public void deleteSuc() {

    }

    @Override
    public void editSuc() {
        finish();
    }

    /**
     * isdefault is bound to this handler too but has no case, so its click only toggles the box.
     */
    @OnClick({R.id.back, R.id.submit, R.id.isdefault,R.id.address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.address:
                showAddressPicker();
                break;
            case R.id.back:
                finish();
                break;
            case R.id.submit:
                submit();
                break;
        }
    }

    void submit() {
        // The phone is checked first, so when several fields are wrong only the phone message
        // shows.
        if (EditCheckUtil.isTelPhoneNumber(pnoneNum.getText().toString()) == false) {
            toast("请输入正确的手机号码");
            return;
        }
        // The region fields are set only by the picker callback, so an edit must pick the region
        // again even though initData showed the saved one in the address text.
        if (provence == null || city == null || area == null) {
            toast("请选择地区");
            return;
        }
        if (addressDetail.getText().toString().length() == 0) {
            toast("请输入详细地址");
            return;
        }
        if (TextUtils.isEmpty(name.getText().toString())) {
            toast("请输入真实姓名");
            return;
        }
        // The bean from the extra is updated in place and keeps its id.
        if (addressBean == null) {
            addressBean = new OrderAddressBean();
        }
        // Area names from the picker replace any values the bean arrived with.
        if (provence != null) {
            addressBean.setProvince(provence.getAreaName());
        }
        if (city != null) {
            addressBean.setCity(city.getAreaName());
        }
        if (area != null) {
            addressBean.setArea(area.getAreaName());
        }
        addressBean.setAddressee(name.getText().toString());
        addressBean.setPhone(pnoneNum.getText().toString());
        addressBean.setDetails(addressDetail.getText().toString());
        // Inverse of the mapping in initData: checked gives 0, unchecked gives 1.
        addressBean.setIsDefault(isdefault.isChecked() ? 0 : 1);
        // The id decides the call: 0 goes to add, any other value goes to edit an existing
        // address.
        if (addressBean.getId() == 0) {
            mPresenter.add(addressBean);
        } else mPresenter.edit(addressBean);
    }

    /**
     * Each tap reads city.json again and builds a new picker.
     */
    void showAddressPicker() {
        bindDispos(Observable.create(new ObservableOnSubscribe<ArrayList<Province>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<ArrayList<Province>> emitter) throws Exception {
                ArrayList<Province> json = new ArrayList<>();
                try {
                    // On a read or parse failure the error is printed, and the subscriber then
                    // receives an empty list.
                    json.addAll(JSON.parseArray(ConvertUtils.toString(mContext.getAssets().open("city.json")), Province.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Only onNext is emitted; the stream is never completed.
                emitter.onNext(json);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ArrayList<Province>>() {
                    @Override
                    public void accept(ArrayList<Province> provinces) throws Exception {
                        // Runs on the main thread because of observeOn, so the picker can be built
                        // and shown here.
                        addressPicker = new AddressPicker(EditAddressActivity.this, provinces);
                        addressPicker.setCanLoop(true);
                        // Weights 0.25, 0.375 and 0.375 add up to 1, giving the province column a
                        // narrower share than the other two.
                        addressPicker.setColumnWeight(0.25f, 0.375f, 0.375f);
                        addressPicker.setOnLinkageListener(new AddressPickTask.Callback() {
                            @Override
                            public void onAddressInitFailed() {

                            }

                            @Override
                            public void onAddressPicked(Province p, City c, County co) {
                                provence = p;
                                city = c;
                                area = co;
                                address.setText(p.getAreaName() + "/" + c.getAreaName() + "/" + co.getAreaName());
                            }
                        });
                        addressPicker.show();
                    }
                }));


    }
}
