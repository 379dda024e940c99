/*
 * Shows the signed-in user's profile read from SPUtils and lets the user change avatar, sex, birth
 * date and birthplace here, or open separate screens for nickname and intro. initView attaches two
 * presenters to this activity and fills the views. Each picker sends its value to
 * UserInfoPresenter, and the update callbacks write it into the shared userInfo field, save it
 * through SPUtils.updataUser and redraw everything via setUserInfo. The avatar goes through
 * UploadFilePresenter first: onUploadSuc stores the returned path and then asks UserInfoPresenter
 * to update the head. onResume reloads userInfo from SPUtils each time, so values saved there
 * while the screen was hidden appear on return.
 */
package com.ixderel.fhy.app.act.me.ui.userinfo;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;
import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.picker.AddressPicker;
import cn.addapp.pickers.picker.DatePicker;
import cn.addapp.pickers.util.ConvertUtils;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.account.LoginWithSMSActivity;
import com.ixderel.fhy.app.act.common.contract.UploadFileContract;
import com.ixderel.fhy.app.act.common.presenter.UploadFilePresenter;
import com.ixderel.fhy.app.act.me.contract.UserInfoContract;
import com.ixderel.fhy.app.act.me.presenter.UserInfoPresenter;
import com.ixderel.fhy.app.base.BaseMvpActivity;
import com.ixderel.fhy.app.bean.UserInfo;
import com.ixderel.fhy.app.view.AddressPickTask;
import com.ixderel.fhy.appcatch.MemeryCatch;
import com.ixderel.fhy.appcatch.SPUtils;
import com.ixderel.fhy.constant.Constant;
import com.ixderel.fhy.utils.XToast;
import com.ixderel.fhy.view.CircleImageView;
import com.ixderel.fhy.view.dialog.CustomPicker;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

import me.jessyan.autosize.internal.CustomAdapt;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements both view contracts so one instance receives profile-update callbacks and upload
 * callbacks; CustomAdapt lets AutoSize scale this screen using the width settings at the end of
 * the class.
 */
public class UserInfoActivity extends BaseMvpActivity<UserInfoPresenter> implements UserInfoContract.View, CustomAdapt, UploadFileContract.View {
    @BindView(R.id.back)
    ImageButton back;
    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.lay_head)
    LinearLayout layHead;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.lay_nickname)
    LinearLayout layNickname;
    @BindView(R.id.man)
    RadioButton man;
    @BindView(R.id.woman)
    RadioButton woman;
    @BindView(R.id.lay_sex)
    LinearLayout laySex;
    @BindView(R.id.tv_borth_day)
    TextView tvBorthDay;
    @BindView(R.id.lay_borth_day)
    LinearLayout layBorthDay;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.lay_area)
    LinearLayout layArea;
    @BindView(R.id.tv_introduct)
    TextView tvIntroduct;
    @BindView(R.id.lay_introduct)
    LinearLayout layIntroduct;
    @BindView(R.id.loginout)
    LinearLayout loginout;

    /**
     * Working copy of the profile, replaced in initView and onResume; every update callback
     * mutates it and writes the whole object back, so it must be non-null before any picker or
     * upload result arrives.
     */
    UserInfo userInfo;
    /**
     * Second presenter used only for the avatar upload, attached to this same activity so its
     * results come back to onUploadSuc.
     */
    UploadFilePresenter uploadFilePresenter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    /**
     * Presenters are attached before the profile is shown, so they exist before any click can
     * reach them. If no profile is stored, a toast tells the user the login has expired and the
     * screen closes without drawing any data.
     */
    @Override
    protected void initView() {
        pageTitle.setText("用户信息");
        mPresenter = new UserInfoPresenter();
        mPresenter.attachView(this);
        uploadFilePresenter = new UploadFilePresenter();
        uploadFilePresenter.attachView(this);
        userInfo = SPUtils.getUserInfo(mContext);
        if (null != userInfo) {
            setUserInfo(userInfo);
        } else {
            XToast.toast(mContext, "登录已失效,请重新登录");
            finish();
        }
    }


    /**
     * One handler serves every bound click. Both radio buttons and the sex row open the same
     * picker, so the stored sex changes only through the picker result and never from the radio
     * tap itself.
     */
    @OnClick({R.id.back, R.id.lay_head, R.id.lay_nickname, R.id.lay_sex, R.id.lay_borth_day, R.id.lay_area, R.id.woman, R.id.man, R.id.lay_introduct, R.id.loginout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.lay_head:
                selectHeadPhoto();
                break;
            case R.id.lay_nickname:
                // Nickname and intro are edited on their own screens, which get the current text
                // under the extra key "str".
                if (null != userInfo)
                    startActivity(new Intent(mContext, UpdateNickActivity.class).putExtra("str", userInfo.getNickname()));
                break;
            case R.id.woman:
            case R.id.man:
            case R.id.lay_sex:
                showSex();
                break;
            case R.id.lay_borth_day:
                showDatePicker();
                break;
            case R.id.lay_area:
                showAddressPicker();
                break;
            case R.id.lay_introduct:
                if (null != userInfo)
                    startActivity(new Intent(mContext, UpdateDescActivity.class).putExtra("str", userInfo.getBrief()));
                break;
            // Logout clears the stored profile, token and login name, then empties the in-memory
            // token before opening SMS login; finish() removes this screen so Back cannot return
            // to a profile that no longer exists.
            case R.id.loginout:
                SPUtils.clearUserInfo(mContext);
                SPUtils.clearToken(mContext);
                SPUtils.clearLoginUserName(mContext);
                MemeryCatch.token = "";
                startActivity(new Intent(mContext, LoginWithSMSActivity.class));
                finish();
                break;
        }
    }

    /**
     * Empty address, birth date or intro shows the "设置" prompt instead of a blank field.
     */
    void setUserInfo(UserInfo userInfo) {
        tvNickname.setText(userInfo.getNickname());
        tvArea.setText(TextUtils.isEmpty(userInfo.getBornAddress()) ? "设置" : userInfo.getBornAddress());
        tvBorthDay.setText(TextUtils.isEmpty(userInfo.getBorn()) ? "设置" : userInfo.getBorn());
        tvIntroduct.setText(TextUtils.isEmpty(userInfo.getBrief()) ? "设置" : userInfo.getBrief());
        // Sex is matched only against 男 and 女; an empty value or any other string leaves both
        // buttons unmarked.
        if (TextUtils.isEmpty(userInfo.getSex())) {
            man.setSelected(false);
            woman.setSelected(false);
        } else if (userInfo.getSex().equals("男")) {
            man.setChecked(true);
            woman.setChecked(false);
        } else if (userInfo.getSex().equals("女")) {
            woman.setChecked(true);
            man.setChecked(false);
        } else {
            woman.setChecked(false);
            man.setChecked(false);
        }

        // Relative image paths are served from the file server
        Glide.with(mContext).load(userInfo.getImage().startsWith("http") ? userInfo.getImage() : Constant.IMG_HOST + userInfo.getImage())
                .placeholder(R.mipmap._custom_default_img)
                .into(ivHead);
    }

    /**
     * Camera and storage permission must both be held; if either is missing it asks through
     * EasyPermissions with request code 1 and returns, so the user has to tap the row again after
     * granting.
     */
    private void selectHeadPhoto() {
        String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(mContext, permissions)) {
            Album.image(mContext)
                    .singleChoice().columnCount(5)
                    .widget(Widget.newLightBuilder(mContext)
                            .statusBarColor(Color.WHITE)
                            .toolBarColor(Color.WHITE)
                            .navigationBarColor(Color.WHITE)
                            .build())
                    .onResult(new Action<ArrayList<AlbumFile>>() {
                        @Override
                        public void onAction(@NonNull ArrayList<AlbumFile> result) {
                            // Single-choice mode gives a one-item list, so index 0 is the picked
                            // file; it is shown locally at once, before the upload result reaches
                            // onUploadSuc.
                            String path = result.get(0).getPath();
                            Glide.with(mContext).load(path).into(ivHead);
                            uploadFilePresenter.uploadFile(new File(path), "头像");
                        }
                    })
                    .start();
        } else {
            EasyPermissions.requestPermissions(this, "需要获取您的相册、照相使用权限", 1, permissions);
        }
    }

    /**
     * The picker's position maps onto the item array: 0 sends 男 and any other position sends 女.
     * The picker is dismissed before the presenter call, and the view changes only when updateSex
     * is called back.
     */
    void showSex() {
        String[] mItems = {"男", "女"};
        CustomPicker sexPicker = new CustomPicker(this, mItems, "请选择性别");
        sexPicker.setSelectedTextColor(ContextCompat.getColor(mContext, R.color.all_orange_color));
        sexPicker.setUnSelectedTextColor(ContextCompat.getColor(mContext, R.color.text_main_title));
        sexPicker.setOffset(1);
        sexPicker.setOnItemPickListener(new OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int position, String item) {
                sexPicker.dismiss();
                mPresenter.updateSex(position == 0 ? "男" : "女");
            }
        });
        sexPicker.show();
    }

    /**
     * Allowed range runs from 1900-1-1 to today. Calendar.MONTH counts from zero, so one is added
     * to match the picker's 1 to 12 months; March gives 2 + 1 = 3.
     */
    void showDatePicker() {
        DatePicker datePicker = new DatePicker(this);
        datePicker.setSelectedTextColor(ContextCompat.getColor(mContext, R.color.all_orange_color));
        datePicker.setUnSelectedTextColor(ContextCompat.getColor(mContext, R.color.text_main_title));
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        datePicker.setRangeStart(1900, 1, 1);//开始范围
        datePicker.setRangeEnd(year, month, day);//结束范围
        datePicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Joins the picker's year, month and day strings with hyphens exactly as handed
                // over; the view is redrawn later by the updateBirth callback.
                mPresenter.updateBirth(year + "-" + month + "-" + day);
            }
        });
        datePicker.show();
    }

    /**
     * Reads the province, city and county tree from the city.json asset on an IO thread, then
     * builds and shows the picker on the main thread. A read or parse failure is only logged, and
     * the list is still emitted, so the picker then opens empty instead of the stream failing. The
     * subscription is passed to bindDispos from the base class.
     */
    void showAddressPicker() {
        Disposable dispos = Observable.create(new ObservableOnSubscribe<ArrayList<Province>>() {
            @Override
            public void subscribe(ObservableEmitter<ArrayList<Province>> emitter) throws Exception {
                ArrayList<Province> data = new ArrayList<>();
                try {
                    String json = ConvertUtils.toString(mContext.getAssets().open("city.json"));
                    data.addAll(JSON.parseArray(json, Province.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                emitter.onNext(data);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ArrayList<Province>>() {
                    @Override
                    public void accept(ArrayList<Province> provinces) throws Exception {
                        addressPicker = new AddressPicker(UserInfoActivity.this, provinces);
                        addressPicker.setCanLoop(true);
                        // Weights 2/8, 3/8 and 3/8 add up to 1, so the province column is narrower
                        // than the city and county columns.
                        addressPicker.setColumnWeight(2 / 8.0f, 3 / 8.0f, 3 / 8.0f);
                        addressPicker.setOnLinkageListener(new AddressPickTask.Callback() {
                            @Override
                            public void onAddressInitFailed() {

                            }

                            @Override
                            public void onAddressPicked(Province province, City city, County county) {
                                provence = province;
                                UserInfoActivity.this.city = city;
                                area = county;
                                // The three area names are joined with no separator, so the saved
                                // birthplace is one unbroken string.
                                mPresenter.updateArea(province.getAreaName() + city.getAreaName() + county.getAreaName());
                            }
                        });
                        addressPicker.show();
                    }
                });
        bindDispos(dispos);
    }

    /**
     * Last built picker and last picked province, city and county; these fields are written only
     * inside showAddressPicker's callbacks and kept between calls.
     */
    AddressPicker addressPicker;
    Province provence;
    City city;
    County area;

    @Override
    public void UpdateSuc() {

    }

    /**
     * Each update callback here and below keeps the same order: change one field on userInfo,
     * persist the whole object, then redraw every view from it.
     */
    @Override
    public void updateHead(String url) {
        userInfo.setImage(url);
        SPUtils.updataUser(mContext, userInfo);
        setUserInfo(userInfo);
    }

    @Override
    public void updateBirth(String birth) {
        userInfo.setBorn(birth);
        SPUtils.updataUser(mContext, userInfo);
        setUserInfo(userInfo);
    }

    @Override
    public void updateArea(String area) {
        userInfo.setBornAddress(area);
        SPUtils.updataUser(mContext, userInfo);
        setUserInfo(userInfo);
    }

    @Override
    public void updateSex(String sex) {
        userInfo.setSex(sex);
        SPUtils.updataUser(mContext, userInfo);
        setUserInfo(userInfo);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Replaces the in-memory copy with the stored one on every resume, which also covers the
        // first showing after initView.
        userInfo = SPUtils.getUserInfo(mContext);
        setUserInfo(userInfo);
    }


    /**
     * result is the uploaded image path. It is stored and shown right away while
     * mPresenter.updateHead sends it to the profile; if the presenter then calls updateHead back,
     * the same store and redraw run a second time.
     */
    @Override
    public void onUploadSuc(String result, String... objects) {
        userInfo.setImage(result);
        mPresenter.updateHead(result);
        SPUtils.updataUser(mContext, userInfo);
        setUserInfo(userInfo);
    }

    @Override
    public void onUploadProgress(int progress, String... objects) {

    }

    @Override
    public void onUploadFailed(String... objects) {

    }

    /**
     * With getSizeInDp, AutoSize treats this screen's width as 400 dp and scales the layout from
     * that.
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 400;
    }
}
