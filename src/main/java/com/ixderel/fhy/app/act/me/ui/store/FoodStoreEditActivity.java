/*
 * Lets a user register a new store or edit an existing one. It collects a title, a responsible
 * person, a region from a three-level picker, an address, an introduction and four picture groups,
 * then sends them through StoreApplyPresenter. initData picks the mode from the intent: with an
 * "info" extra, the presenter fetches the store and setStoreInfo fills the form; without one, the
 * form starts on type 1. Submitting first validates the fields, then checkAndSubmit joins each
 * picture group's uploaded URLs. A group with pending items starts their uploads and blocks the
 * save, and onUploadSuc re-runs checkAndSubmit after each finished upload; suc closes the screen
 * once the presenter reports a save.
 */
package com.ixderel.fhy.app.act.me.ui.store;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;
import cn.addapp.pickers.picker.AddressPicker;
import cn.addapp.pickers.util.ConvertUtils;

import com.alibaba.fastjson.JSON;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.me.contract.StoreApplyContract;
import com.ixderel.fhy.app.act.me.presenter.StoreApplyPresenter;
import com.ixderel.fhy.app.base.BaseMvpActivity;
import com.ixderel.fhy.app.baseadapter.PictureSelectionAdapter;
import com.ixderel.fhy.app.baseadapter.PictureSelectionBean;
import com.ixderel.fhy.app.bean.MyStoreInfoBean;
import com.ixderel.fhy.app.view.AddressPickTask;
import com.ixderel.fhy.utils.CommonUtil;
import com.ixderel.fhy.utils.XPermissionUtil;
import com.ixderel.fhy.utils.XToast;
import com.ixderel.fhy.view.GridSpacingItemDecoration;
import com.ixderel.fhy.view.dialog.common.HintConfirmDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * CancelAdapt opts this screen out of AutoSize's screen adaptation.
 */
public class FoodStoreEditActivity extends BaseMvpActivity<StoreApplyPresenter> implements StoreApplyContract.View, CancelAdapt {
    @BindView(R.id.back)
    ImageButton back;
    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.l_right)
    FrameLayout lRight;
    @BindView(R.id.type_scenicspots)
    TextView typeScenicspots;
    @BindView(R.id.type_food)
    TextView typeFood;
    @BindView(R.id.type_shop)
    TextView typeShop;
    @BindView(R.id.title)
    EditText title;
    @BindView(R.id.admin)
    EditText admin;
    @BindView(R.id.area)
    TextView tvarea;
    @BindView(R.id.address)
    EditText address;
    @BindView(R.id.logoRecyclerView)
    RecyclerView logoRecyclerView;
    @BindView(R.id.permitRecyclerView)
    RecyclerView permitRecyclerView;
    @BindView(R.id.lisence)
    RecyclerView lisence;
    @BindView(R.id.imgs)
    RecyclerView imgs;
    @BindView(R.id.introduct)
    EditText introduct;
    @BindView(R.id.submit)
    Button submit;
    /**
     * adapterImgPics switches between these two lists: mPicImgPics for types 1 and 2,
     * mPicImgCovert for type 3. Each list keeps its pictures when the user switches type and back.
     */
    ArrayList<PictureSelectionBean> mPicImgPics = new ArrayList<>();
    ArrayList<PictureSelectionBean> mPicImgCovert = new ArrayList<>();
    /**
     * adapterImgPics starts on mPicImgCovert and is the only adapter built with the last flag
     * true; switchType later replaces its list, limit and video flag.
     */
    PictureSelectionAdapter adapterLogo = new PictureSelectionAdapter(new ArrayList<>(), 1, mCompositeDisposable, false);
    PictureSelectionAdapter adapterzz = new PictureSelectionAdapter(new ArrayList<>(), 1, mCompositeDisposable, false);
    PictureSelectionAdapter adapterImgLis = new PictureSelectionAdapter(new ArrayList<>(), 8, mCompositeDisposable, false);
    PictureSelectionAdapter adapterImgPics = new PictureSelectionAdapter(mPicImgCovert, 1, mCompositeDisposable, true);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_food_store_info;
    }

    @Override
    protected void initView() {
        // A "title" intent extra, when present, overrides this default heading.
        pageTitle.setText("店铺注册");
        String stringExtra = getIntent().getStringExtra("title");
        if (stringExtra != null)
            pageTitle.setText(stringExtra);
        // All four picture grids use three columns with 8dp spacing that is not applied at the
        // outer edges.
        logoRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        permitRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        lisence.setLayoutManager(new GridLayoutManager(mContext, 3));
        imgs.setLayoutManager(new GridLayoutManager(mContext, 3));
        logoRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, CommonUtil.dip2px(mContext, 8), false));
        permitRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, CommonUtil.dip2px(mContext, 8), false));
        lisence.addItemDecoration(new GridSpacingItemDecoration(3, CommonUtil.dip2px(mContext, 8), false));
        imgs.addItemDecoration(new GridSpacingItemDecoration(3, CommonUtil.dip2px(mContext, 8), false));
        adapterImgLis.setTips("上传证书（可多张）");
        adapterLogo.setTips("上传logo或门头(1张)");
        adapterzz.setTips("上传营业执照(1张) ");
        adapterImgPics.setTips("上传视频或图片(可多张)");
        logoRecyclerView.setAdapter(adapterLogo);
        permitRecyclerView.setAdapter(adapterzz);
        lisence.setAdapter(adapterImgLis);
        imgs.setAdapter(adapterImgPics);
        // The screen closes if read-storage permission is still not granted when the storage
        // request reports back.
        XPermissionUtil xPermissionUtil = new XPermissionUtil(this);
        xPermissionUtil.storage(new XPermissionUtil.OnNext() {
            @Override
            public void onNext() {
                if (!xPermissionUtil.checkCurPermissionStatus(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    finish();
                }
            }
        });
    }

    @Override
    public void initData() {
        // The flag defaults to true, so the screen edits every field unless the caller passes
        // "all" as false.
        isEditAll = getIntent().getBooleanExtra("all", true);
        info = (MyStoreInfoBean) getIntent().getSerializableExtra("info");
        // The presenter is attached before any request, so that getStoreInfo's answer can come
        // back through setStoreInfo.
        mPresenter = new StoreApplyPresenter();
        mPresenter.attachView(this);
        if (info != null) {
            mPresenter.getStoreInfo(info.getId());
            // A partial edit hides the permit grid and the type row, so the loaded type cannot be
            // changed and is sent back unchanged.
            if (!isEditAll) {
                permitRecyclerView.setVisibility(View.GONE);
                layType.setVisibility(View.GONE);
                submit.setText("确认修改");
            }
        } else {
            // For a new store this moves adapterImgPics onto the multi-picture list; without it,
            // the adapter would stay on the cover list with its one-item setup.
            switchType(TYPE_RWJD);
        }
    }

    @OnClick({R.id.back, R.id.type_scenicspots, R.id.type_food, R.id.type_shop, R.id.area, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Leaving needs a confirmation; the dialog is dismissed before finish.
                HintConfirmDialog dialog = new HintConfirmDialog(mContext, "提示", "是否退出");
                dialog.setOkListener(v1 -> {
                    dialog.dismiss();
                    finish();
                });
                dialog.show();
                break;
            case R.id.type_scenicspots:
                switchType(TYPE_RWJD);
                break;
            case R.id.type_food:
                switchType(TYPE_FSMS);
                break;
            case R.id.type_shop:
                switchType(TYPE_FYSC);
                break;
            case R.id.area:
                showAddressPicker();
                break;
            case R.id.submit:
                submit();
                break;
        }
    }

    /**
     * These codes are stored in selectType, sent to save and read back through info.getType().
     * Types 1 and 2 share mPicImgPics with a limit of 8 and video allowed, while type 3 uses
     * mPicImgCovert with a limit of 1 and no video.
     */
    final int TYPE_FYSC = 3;
    final int TYPE_RWJD = 1;
    final int TYPE_FSMS = 2;
    int selectType = TYPE_RWJD;
    private void switchType(int type) {
        selectType = type;
        if (type == TYPE_FYSC) {
            adapterImgPics.setTips("上传封面图(1张) ");
            adapterImgPics.setMax(1);
            adapterImgPics.setCanSelectVideo(false);
            adapterImgPics.setmDatas(mPicImgCovert);
        } else if (type == TYPE_RWJD) {
            adapterImgPics.setTips("上传视频或图片(可多张)");
            adapterImgPics.setMax(8);
            adapterImgPics.setCanSelectVideo(true);
            adapterImgPics.setmDatas(mPicImgPics);
        } else if (type == TYPE_FSMS) {
            adapterImgPics.setTips("上传视频或图片(可多张)");
            adapterImgPics.setMax(8);
            adapterImgPics.setCanSelectVideo(true);
            adapterImgPics.setmDatas(mPicImgPics);
        }
        // The label of the selected type turns orange and the other two turn gray.
        typeScenicspots.setTextColor(ContextCompat.getColor(mContext, type == TYPE_RWJD ? R.color.all_orange_color : R.color.all_text_gray_color));
        typeFood.setTextColor(ContextCompat.getColor(mContext, type == TYPE_FSMS ? R.color.all_orange_color : R.color.all_text_gray_color));
        typeShop.setTextColor(ContextCompat.getColor(mContext, type == TYPE_FYSC ? R.color.all_orange_color : R.color.all_text_gray_color));
    }

    boolean isEditAll = true;
    MyStoreInfoBean info;
    /**
     * These hold the region chosen in the picker or rebuilt from the loaded store. A null provence
     * means no region was chosen, and submit refuses to continue.
     */
    Province provence;
    City city;
    County area;
    @BindView(R.id.lay_type)
    LinearLayout layType;
    AddressPicker addressPicker;

    void showAddressPicker() {
        // city.json is read and parsed into provinces on an io thread; the picker is then built on
        // the main thread.
        Observable<ArrayList<Province>> observable = Observable.create(new ObservableOnSubscribe<ArrayList<Province>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<ArrayList<Province>> e) throws Exception {
                ArrayList<Province> items = new ArrayList<>();
                try {
                    items.addAll(JSON.parseArray(ConvertUtils.toString(mContext.getAssets().open("city.json")), Province.class));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                e.onNext(items);
            }
        });

        bindDispos(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ArrayList<Province>>() {
                    @Override
                    public void accept(ArrayList<Province> provinces) throws Exception {
                        addressPicker = new AddressPicker(FoodStoreEditActivity.this, provinces);
                        addressPicker.setCanLoop(true);
                        // The current choice is preselected, and an empty string is passed for
                        // each part that is not yet set.
                        addressPicker.setSelectedItem(provence == null ? "" : provence.getAreaName(), city == null ? "" : city.getAreaName(), area == null ? "" : area.getAreaName());
                        // The weights add up to 1: the province column gets a quarter of the
                        // width, and city and county get 3/8 each.
                        addressPicker.setColumnWeight(0.25f, 0.375f, 0.375f);
                        addressPicker.setOnLinkageListener(new AddressPickTask.Callback() {
                            @Override
                            public void onAddressPicked(Province province, City city, County county) {
                                provence = province;
                                // The callback parameter city shadows the field, so the field is
                                // qualified with the outer instance.
                                FoodStoreEditActivity.this.city = city;
                                area = county;
                                tvarea.setText(province.getAreaName() + city.getAreaName() + county.getAreaName());
                            }

                            @Override
                            public void onAddressInitFailed() {
                            }
                        });
                        addressPicker.show();
                    }
                }));
    }

    void submit() {
        // Checks run in this order, and only the first failure is shown. The adapterImgLis group
        // is not checked here, so it may be empty; check then returns "" for it.
        if (title.getText().toString().length() == 0) {
            XToast.toast(mContext, "请输入标题");
        } else if (admin.getText().toString().length() == 0) {
            XToast.toast(mContext, "请输入负责人");
        } else if (provence == null) {
            XToast.toast(mContext, "请选中地区");
        } else if (address.getText().toString().length() == 0) {
            XToast.toast(mContext, "请输入地址");
        } else if (adapterLogo.getmDatas().size() == 0) {
            XToast.toast(mContext, "请上传门头图片");
        } else if (adapterzz.getmDatas().size() == 0) {
            XToast.toast(mContext, "请上传营业执照图片");
        } else if (adapterImgPics.getmDatas().size() == 0) {
            XToast.toast(mContext, "请上传店铺图片");
        } else
            checkAndSubmit();
    }


    /**
     * Joins the URLs in list order, for example two items u1 and u2 give "u1,u2", and an empty
     * list gives "". At the first item that is not complete or has no URL, it shows a toast,
     * starts uploads for every such item in this adapter and returns null.
     */
    String check(PictureSelectionAdapter adapter, String tip) {
        StringBuilder builder = new StringBuilder();
        for (PictureSelectionBean imgBean : adapter.getmDatas()) {
            if (imgBean.isCompleteUpload() && imgBean.getImgUrl() != null) {
                if (builder.length() != 0) {
                    builder.append(",");
                }
                builder.append(imgBean.getImgUrl());
            } else {
                toast("请等待文件上传完成");
                uploadFile(adapter, tip);
                return null;
            }
        }
        return builder.toString();
    }

    void checkAndSubmit() {
        // All four checks run even after one returns null, so a single pass starts pending uploads
        // in every group. The save happens only when all four results are non-null.
        String logo = check(adapterLogo, "logo");
        String licenseImg = check(adapterImgLis, "资质");
        String businessLicenseImg = check(adapterzz, "证书");
        String imgs = check(adapterImgPics, "图片");
        if (logo != null && licenseImg != null && businessLicenseImg != null && imgs != null) {
            // A new store is saved with id 0; otherwise the loaded store's id is used, so the
            // presenter saves to that record.
            mPresenter.save(info == null ? 0 : info.getId(), selectType, title.getText().toString(), admin.getText().toString(),
                    introduct.getText().toString(), provence.getAreaName(), city.getAreaName(), area.getAreaName(), address.getText().toString(), 0, 0,
                    logo, licenseImg, businessLicenseImg, imgs);
        }

    }

    /**
     * Each pending item is handed to the presenter with its adapter, its index and the tip, and
     * the presenter reports back through onUploadSuc.
     */
    void uploadFile(PictureSelectionAdapter adapter, String tip) {
        for (int position = 0; position < adapter.getmDatas().size(); position++) {
            PictureSelectionBean imgBean = adapter.getmDatas().get(position);
            if (!imgBean.isCompleteUpload() || imgBean.getImgUrl() == null)
                mPresenter.uploadFile(adapter, position, tip);
        }
    }


    //提交成功
    @Override
    public void suc() {
        finish();
    }

    @Override
    public void setStoreInfo(StoreApplyContract.ApplyStoreRequestParamBean info) {

        // switchType runs first so that adapterImgPics.getmDatas() is already the list for the
        // loaded type. The pictures appended below then land there instead of in the cover list.
        switchType(info.getType());
        title.setText(info.getName());
        admin.setText(info.getRelatedPerson());
        tvarea.setText(info.getProvince() + info.getCity() + info.getArea());
        // Region objects are rebuilt with names only, which is enough for submit's null check, for
        // picker preselection and for save.
        provence = new Province();
        provence.setAreaName(info.getProvince());
        city = new City();
        city.setAreaName(info.getCity());
        area = new County();
        area.setAreaName(info.getArea());
        address.setText(info.getAddress());
        introduct.setText(info.getDetails());
        //logo
        for (String logo:info.getLogo().split(",")) {
            // Loaded URLs are marked complete, so check accepts them without uploading them again.
            PictureSelectionBean imgBean = new PictureSelectionBean();
            imgBean.setImgUrl(logo);
            imgBean.setCompleteUpload(true);
            adapterLogo.getmDatas().add(imgBean);
        }
        //license
        for (String licenseurl:info.getLicense().split(",")) {
            PictureSelectionBean imgBean = new PictureSelectionBean();
            imgBean.setImgUrl(licenseurl);
            imgBean.setCompleteUpload(true);
            adapterImgLis.getmDatas().add(imgBean);
        }
        //certificate
        for (String certificate:info.getCertificate().split(",")) {
            PictureSelectionBean imgBean = new PictureSelectionBean();
            imgBean.setImgUrl(certificate);
            imgBean.setCompleteUpload(true);
            adapterzz.getmDatas().add(imgBean);
        }
        //img
        for (String imgurl:info.getImg().split(",")) {
            PictureSelectionBean imgBean = new PictureSelectionBean();
            imgBean.setImgUrl(imgurl);
            imgBean.setCompleteUpload(true);
            adapterImgPics.getmDatas().add(imgBean);
        }
        // The grids are refreshed once, after every list has been filled.
        adapterLogo.notifyDataSetChanged();
        adapterImgLis.notifyDataSetChanged();
        adapterzz.notifyDataSetChanged();
        adapterImgPics.notifyDataSetChanged();

    }

    @Override
    public void onUploadSuc(String url, PictureSelectionBean imgBean) {
        // Marking the item done and then re-running checkAndSubmit lets the save go ahead as soon
        // as no item is still pending.
        imgBean.setImgUrl(url);
        imgBean.setCompleteUpload(true);
        checkAndSubmit();
    }

    @Override
    public void fail() {
    }


    @Override
    public void onUploadProgress(int percent, PictureSelectionBean imgBean) {
    }

    @Override
    public void onUploadFailed(PictureSelectionBean imgBean) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the click ids to onViewClicked through
        // FoodStoreEditActivity_ViewBinding.
        ButterKnife.bind(this);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A value of -1 is PERMISSION_DENIED, and the loop stops at the first denial. For example,
        // [0,-1,0] ends with -1, which shows a toast and closes the screen. An empty array leaves
        // 0, so nothing happens.
        int status = 0;
        for (int grantResult : grantResults) {
            status = grantResult;
            if (status == -1)
                break;
        }
        if (status == -1) {
            toast("权限获取失败");
            finish();
        }
    }
}
