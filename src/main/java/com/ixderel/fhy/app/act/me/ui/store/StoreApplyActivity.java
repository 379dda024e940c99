/*
 * Collects a store application or edit form and sends it through StoreApplyPresenter. The form
 * holds a store type, name, person in charge, region, street address, introduction and four
 * picture grids. initView sets up the grids and asks for storage access. initData either loads an
 * existing store through the presenter, which calls back setStoreInfo, or starts a blank form.
 * submit checks the text fields, the region and three of the grids, then checkAndSubmit joins each
 * grid's uploaded URLs; items still without a URL start uploads, and the uploading counter lets
 * the last successful upload retry the save, after which suc closes the screen.
 */
package com.ixderel.fhy.app.act.me.ui.store;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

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
 * CancelAdapt is the AutoSize marker interface that makes that library skip its screen-size
 * adaptation for this activity.
 */
public class StoreApplyActivity extends BaseMvpActivity<StoreApplyPresenter> implements StoreApplyContract.View, CancelAdapt {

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
     * The region chosen in the picker or rebuilt by setStoreInfo. A null provence means no region
     * has been chosen, which submit rejects. Later code reads only the area names of these
     * objects.
     */
    Province provence;
    City city;
    County area;
    long lat;
    long lon;

    MyStoreInfoBean info;
    @BindView(R.id.lay_type)
    LinearLayout layType;

    /**
     * mPicImgPics backs the picture grid for types 1 and 2, and mPicImgCovert backs it for type 3.
     * switchType swaps which list adapterImgPics shows, so pictures picked under one kind of type
     * stay in their own list when the user switches.
     */
    ArrayList<PictureSelectionBean> mPicImgPics = new ArrayList<>();
    ArrayList<PictureSelectionBean> mPicImgCovert = new ArrayList<>();
    PictureSelectionAdapter adapterLogo = new PictureSelectionAdapter(new ArrayList<>(), 1, mCompositeDisposable, false);
    PictureSelectionAdapter adapterzz = new PictureSelectionAdapter(new ArrayList<>(), 1, mCompositeDisposable, false);
    PictureSelectionAdapter adapterImgLis = new PictureSelectionAdapter(new ArrayList<>(), 8, mCompositeDisposable, false);
    /**
     * adapterImgPics starts on the cover list; switchType then replaces its list, tip, limit and
     * video option.
     */
    PictureSelectionAdapter adapterImgPics = new PictureSelectionAdapter(mPicImgCovert, 1, mCompositeDisposable, true);

    /**
     * Type codes stored in selectType, sent to save and read back from data.getType(). Codes 1 and
     * 2 share the multi-picture list, and code 3 uses the single cover list.
     */
    final int TYPE_FYSC = 3;
    final int TYPE_RWJD = 1;
    final int TYPE_FSMS = 2;

    /**
     * Defaults to TYPE_RWJD, the same type initData selects for a blank form.
     */
    int selectType = 1;
    /**
     * Uploads started by uploadFile that have not answered yet.
     */
    int uploading;
    AddressPicker addressPicker;
    /**
     * Read from the "all" extra in initData. When it is false the license grid and the type row
     * are hidden, but submit still requires the license list to be non-empty; setStoreInfo fills
     * that list from the stored record.
     */
    boolean isEditAll = true;//是否能够编辑全部

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_apply;
    }


    @Override
    protected void initView() {
        pageTitle.setText("店铺注册");
        String title = getIntent().getStringExtra("title");
        if (title != null) pageTitle.setText(title);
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
        XPermissionUtil xPermissionUtil = new XPermissionUtil(this);
        xPermissionUtil.storage(new XPermissionUtil.OnNext() {
            @Override
            public void onNext() {
                if (!xPermissionUtil.checkCurPermissionStatus(Manifest.permission.READ_EXTERNAL_STORAGE))
                    finish();//如果拒绝就关闭
            }
        });
    }

    @Override
    public void initData() {
        isEditAll = getIntent().getBooleanExtra("all", true);
        info = (MyStoreInfoBean) getIntent().getSerializableExtra("info");
        mPresenter = new StoreApplyPresenter();
        mPresenter.attachView(this);
        if (info != null) {
            mPresenter.getStoreInfo(info.getId());
            if (!isEditAll) {
                permitRecyclerView.setVisibility(View.GONE);
                layType.setVisibility(View.GONE);
                submit.setText("确认修改");
            }
        } else {
            switchType(TYPE_RWJD);
        }
    }

    @OnClick({R.id.area, R.id.type_scenicspots, R.id.type_food, R.id.type_shop,
            R.id.back, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.area:
                showAddressPicker();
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
            case R.id.submit:
                submit();
                break;
            case R.id.back:
                HintConfirmDialog hintConfirmDialog = new HintConfirmDialog(mContext, "提示", "是否退出");
                hintConfirmDialog.setOkListener(v -> {
                    hintConfirmDialog.dismiss();
                    finish();
                });
                hintConfirmDialog.show();
                break;
        }
    }


    /**
     * Example: type 3 shows the cover list with limit 1 and no video, while types 1 and 2 share
     * the list with limit 8 and video allowed. Any other value leaves the adapter unchanged and
     * all three labels gray, but selectType still stores it.
     */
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
        typeScenicspots.setTextColor(ContextCompat.getColor(mContext, type == TYPE_RWJD ? R.color.all_orange_color : R.color.all_text_gray_color));
        typeFood.setTextColor(ContextCompat.getColor(mContext, type == TYPE_FSMS ? R.color.all_orange_color : R.color.all_text_gray_color));
        typeShop.setTextColor(ContextCompat.getColor(mContext, type == TYPE_FYSC ? R.color.all_orange_color : R.color.all_text_gray_color));
    }

    /**
     * Reads city.json and parses it into provinces on the io thread. On any read or parse error
     * the stack trace is printed and an empty list is still emitted, so the picker opens. A new
     * picker is built on the main thread for each call and preselects the current names, or "" for
     * a level that has no selection.
     */
    void showAddressPicker() {
        bindDispos(Observable.create((ObservableOnSubscribe<ArrayList<Province>>) emitter -> {
            ArrayList<Province> provinces = new ArrayList<>();
            try {
                String data = ConvertUtils.toString(mContext.getAssets().open("city.json"));
                provinces.addAll(JSON.parseArray(data, Province.class));
            } catch (Exception e) {
                e.printStackTrace();
            }
            emitter.onNext(provinces);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ArrayList<Province>>() {
                    @Override
                    public void accept(ArrayList<Province> list) throws Exception {
                        addressPicker = new AddressPicker(StoreApplyActivity.this, list);
                        addressPicker.setCanLoop(true);//不禁用循环
                        addressPicker.setSelectedItem(provence == null ? "" : provence.getAreaName(), city == null ? "" : city.getAreaName(),
                                area == null ? "" : area.getAreaName());
                        addressPicker.setColumnWeight(0.25f, 0.375f, 0.375f);//省级别、市级别、县级别
                        addressPicker.setOnLinkageListener(new AddressPickTask.Callback() {
                            @Override
                            public void onAddressPicked(Province sProvince, City sCity, County sCounty) {
                                provence = sProvince;
                                city = sCity;
                                area = sCounty;
                                tvarea.setText(provence.getAreaName() + city.getAreaName() + area.getAreaName());
                            }

                            @Override
                            public void onAddressInitFailed() {

                            }
                        });
                        addressPicker.show();
                    }
                }));
    }

    /**
     * 提交 按顺序去check img 然后判断
     */
    void submit() {
        // Checks run in order, and the first failing check shows its toast and stops. The
        // certificate grid (adapterImgLis) is not required, so it may be empty.
        if (title.getText().toString().length() == 0) {
            XToast.toast(mContext, "请输入标题");
            return;
        }
        if (admin.getText().toString().length() == 0) {
            XToast.toast(mContext, "请输入负责人");
            return;
        }
        if (provence == null) {
            XToast.toast(mContext, "请选中地区");
            return;
        }
        if (address.getText().toString().length() == 0) {
            XToast.toast(mContext, "请输入地址");
            return;
        }
        if (adapterLogo.getmDatas().size() == 0) {
            XToast.toast(mContext, "请上传门头图片");
            return;
        }
        if (adapterzz.getmDatas().size() == 0) {
            XToast.toast(mContext, "请上传营业执照图片");
            return;
        }
        if (adapterImgPics.getmDatas().size() == 0) {
            XToast.toast(mContext, "请上传店铺图片");
            return;
        }
        checkAndSubmit();
    }

    /**
     * @return 图片列表 逗号分隔，未上传完成时返回 null
     */
    String check(PictureSelectionAdapter adapterImgPics, String tag) {
        StringBuilder imgs = new StringBuilder();
        for (PictureSelectionBean datum : adapterImgPics.getmDatas()) {
            if (!datum.isCompleteUpload() || datum.getImgUrl() == null) {
                toast("请等待文件上传完成");
                uploadFile(adapterImgPics, tag);
                return null;
            }
            if (imgs.length() != 0) imgs.append(",");
            imgs.append(datum.getImgUrl());
        }
        return imgs.toString();
    }


    /**
     * All four checks run before the null test, so every grid with pending items starts its
     * uploads in the same pass. The id is 0 for a new store, and both coordinates are sent as 0.
     */
    void checkAndSubmit() {
        String logos = check(adapterLogo, "logo");
        String lise = check(adapterImgLis, "资质");
        String certivicate = check(adapterzz, "证书");
        String imgs = check(adapterImgPics, "图片");
        if (logos == null || lise == null || certivicate == null || imgs == null) return;

        mPresenter.save(info == null ? 0 : info.getId(), selectType, title.getText().toString(), admin.getText().toString(),
                introduct.getText().toString(), provence.getAreaName(), city.getAreaName(), area.getAreaName(), address.getText().toString(),
                0, 0, logos, certivicate, lise, imgs);
    }


    /**
     * Each item without a finished upload gets one presenter upload, addressed by its index, and
     * adds one to uploading.
     */
    void uploadFile(PictureSelectionAdapter adapterImgPics, String tag) {
        for (int i = 0; i < adapterImgPics.getmDatas().size(); i++) {
            PictureSelectionBean bean = adapterImgPics.getmDatas().get(i);
            if (!bean.isCompleteUpload() || bean.getImgUrl() == null) {
                uploading++;
                mPresenter.uploadFile(adapterImgPics, i, tag);
            }
        }
    }

    @Override
    public void fail() {

    }

    @Override
    public void suc() {
        finish();
    }

    @Override
    public void setStoreInfo(StoreApplyContract.ApplyStoreRequestParamBean data) {
        switchType(data.getType());
        title.setText(data.getName());
        admin.setText(data.getRelatedPerson());
        tvarea.setText(data.getProvince() + data.getCity() + data.getArea());
        provence = new Province();
        provence.setAreaName(data.getProvince());
        city = new City();
        city.setAreaName(data.getCity());
        area = new County();
        area.setAreaName(data.getArea());

        address.setText(data.getAddress());
        introduct.setText(data.getDetails());
        String[] logos = data.getLogo().split(",");
        for (String logo : logos) {
            PictureSelectionBean bean = new PictureSelectionBean();
            bean.setImgUrl(logo);
            bean.setCompleteUpload(true);
            adapterLogo.getmDatas().add(bean);
        }

        // The guard matters because "".split(",") returns one empty string, which would add an
        // item with an empty URL. With the guard, an empty or null certificate field gives no
        // items.
        String[] imgs = data.getCertificate() == null || data.getCertificate().isEmpty() ? new String[0] : data.getCertificate().split(",");
        for (String img : imgs) {
            PictureSelectionBean bean = new PictureSelectionBean();
            bean.setImgUrl(img);
            bean.setCompleteUpload(true);
            adapterImgLis.getmDatas().add(bean);
        }

        String[] logs = data.getLicense().split(",");
        for (String logo : logs) {
            PictureSelectionBean bean = new PictureSelectionBean();
            bean.setImgUrl(logo);
            bean.setCompleteUpload(true);
            adapterzz.getmDatas().add(bean);
        }

        String[] allImgs = data.getImg().split(",");
        for (String img : allImgs) {
            PictureSelectionBean bean = new PictureSelectionBean();
            bean.setImgUrl(img);
            bean.setCompleteUpload(true);
            adapterImgPics.getmDatas().add(bean);
        }
        // Each grid is refreshed only after all four lists are filled.
        adapterLogo.notifyDataSetChanged();
        adapterImgLis.notifyDataSetChanged();
        adapterzz.notifyDataSetChanged();
        adapterImgPics.notifyDataSetChanged();
    }

    @Override
    public void onUploadFailed(PictureSelectionBean bean) {
        uploading--;
    }

    @Override
    public void onUploadProgress(int proges, PictureSelectionBean bean) {

    }

    @Override
    public void onUploadSuc(String url, PictureSelectionBean bean) {
        bean.setImgUrl(url);
        bean.setCompleteUpload(true);
        // The last upload to answer looks over all four lists. Save is sent only once every item in
        // all four lists has a URL.
        uploading--;
        if (uploading == 0 && isUploaded(adapterLogo) && isUploaded(adapterImgLis) && isUploaded(adapterzz) && isUploaded(adapterImgPics)) {
            checkAndSubmit();
        }
    }

    /**
     * Uses the same test as check but has no side effects. It returns true for an empty list.
     */
    private boolean isUploaded(PictureSelectionAdapter adapter) {
        for (PictureSelectionBean datum : adapter.getmDatas()) {
            if (!datum.isCompleteUpload() || datum.getImgUrl() == null) return false;
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any denied grant in the result shows a toast and closes the screen; break keeps finish
        // from running twice.
        for (int g : grantResults) {
            if (g == PackageManager.PERMISSION_DENIED) {
                toast("权限获取失败");
                finish();
                break;
            }
        }
    }
}
