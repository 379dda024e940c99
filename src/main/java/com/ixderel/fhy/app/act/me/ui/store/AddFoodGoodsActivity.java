/*
 * Drives the store goods form. It fills the fields from an optional "data" extra, lets the user
 * manage menu groups by opening AddFoodGoodsEditActivity for a result, and submits everything
 * through EditGoodsPresenter. initData preloads the title, details, images, prices, rush-buy
 * switch and menu list, and initView wires the two recycler views, the row buttons and the number
 * watchers. editPosition is set before each launch with request code 1000, and onActivityResult
 * reads it to decide whether to append a new group or overwrite an existing row. When the
 * presenter reports success through suc(), the activity returns RESULT_OK to its caller.
 */
package com.ixderel.fhy.app.act.me.ui.store;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.me.contract.EditGoodsContract;
import com.ixderel.fhy.app.act.me.presenter.EditGoodsPresenter;
import com.ixderel.fhy.app.act.me.ui.adapter.AddFoodAdapterParent;
import com.ixderel.fhy.app.base.BaseMvpActivity;
import com.ixderel.fhy.app.baseadapter.PictureSelectionAdapter;
import com.ixderel.fhy.app.baseadapter.PictureSelectionBean;
import com.ixderel.fhy.app.bean.FoodEidtTypeBean;
import com.ixderel.fhy.app.bean.MyStoreDataBean;
import com.ixderel.fhy.utils.NumberUtils;
import com.ixderel.fhy.utils.XToast;
import com.ixderel.fhy.view.dialog.common.HintConfirmDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加商品
 */
public class AddFoodGoodsActivity extends BaseMvpActivity<EditGoodsPresenter> implements EditGoodsContract.View {

    @BindView(R.id.page_title)
    TextView pageTitle;

    @BindView(R.id.title)
    EditText etTitle;
    @BindView(R.id.introduct)
    EditText introduct;

    @BindView(R.id.imgRecyclerView)
    RecyclerView imgRecyclerView;
    /**
     * Image tiles for the grid, one PictureSelectionBean each; on submit, only tiles whose image
     * URL is set are sent.
     */
    PictureSelectionAdapter adapterimages = new PictureSelectionAdapter(new ArrayList<>(), 8, mCompositeDisposable);

    @BindView(R.id.foodRecyclerView)
    RecyclerView foodRecyclerView;
    AddFoodAdapterParent adapterParent;
    /**
     * List handed to adapterParent when it is built; initData loads the existing goods' menu
     * groups into it.
     */
    List<FoodEidtTypeBean> mDatas = new ArrayList<>();

    @BindView(R.id.price_old)
    EditText priceOld;
    @BindView(R.id.price_sold)
    EditText priceSold;

    /**
     * Store id from the "storeId" extra, 0 when the extra is absent; it is passed unchanged to
     * editFood.
     */
    int storeId;
    @BindView(R.id.presold)
    SwitchCompat presold;
    @BindView(R.id.rub_num)
    EditText rubNum;
    @BindView(R.id.lay_rub)
    LinearLayout layRub;
    /**
     * Goods being edited, or null when the form creates new goods; null makes submit send id 0.
     */
    MyStoreDataBean goodsBean;

    @Override
    public void initData() {
        super.initData();
        storeId = getIntent().getIntExtra("storeId", 0);
        goodsBean = (MyStoreDataBean) getIntent().getSerializableExtra("data");
        if (goodsBean != null) {
            etTitle.setText(goodsBean.getTitle());
            introduct.setText(goodsBean.getDetails());
            List<String> imgs = goodsBean.getImgs();
            // Existing images get their URL set and are marked complete, so submit collects them
            // the same way as finished uploads.
            for (String img : imgs) {
                PictureSelectionBean bean = new PictureSelectionBean();
                bean.setImgUrl(img);
                bean.setCompleteUpload(true);
                adapterimages.getmDatas().add(bean);
            }
            priceSold.setText(NumberUtils.getFloat(goodsBean.getPresentPrice()));
            priceOld.setText(NumberUtils.getFloat(goodsBean.getOriginalPrice()));
            // The switch is on when isPanicbuying is 0; submit maps it back the same way, checked
            // to 0 and unchecked to 1.
            presold.setChecked(goodsBean.getIsPanicbuying() == 0);
            rubNum.setText(String.valueOf(goodsBean.getPanicNum()));
            // Cleared first so the list holds only the loaded groups; a null menu list leaves it
            // empty.
            mDatas.clear();
            if (goodsBean.getMenuList() != null) {
                mDatas.addAll(goodsBean.getMenuList());
            }
        }
        // attachView lets the presenter call back into suc() after editFood.
        mPresenter = new EditGoodsPresenter();
        mPresenter.attachView(this);
    }

    @Override
    protected void initView() {
        pageTitle.setText("编辑商品");
        foodRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        imgRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        adapterParent = new AddFoodAdapterParent(mDatas);
        foodRecyclerView.setAdapter(adapterParent);
        adapterimages.setTips("上传视频或图\n片(可多张)");
        imgRecyclerView.setAdapter(adapterimages);
        // Delete asks for confirmation, then removes the row at the clicked position; edit stores
        // that position in editPosition and opens the group editor with the row's bean.
        adapterParent.setOnItemChildClickListener((adapter1, view, position) -> {
            FoodEidtTypeBean item = (FoodEidtTypeBean) adapter1.getItem(position);
            switch (view.getId()) {
                case R.id.delete:
                    HintConfirmDialog dialog = new HintConfirmDialog(mContext, "删除", "删除数据无法恢复,是否删除?");
                    dialog.setOkListener(v -> {
                        adapterParent.remove(position);
                        dialog.dismiss();
                    });
                    dialog.show();
                    break;
                case R.id.edit:
                    editPosition = position;
                    startActivityForResult(new Intent(mContext, AddFoodGoodsEditActivity.class)
                            .putExtra("data", item), 1000);
                    break;
            }
        });
        presold.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The rush-buy count row shows only while the switch is off, which is the state submit
            // sends as 1.
            layRub.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        });

        rubNum.addTextChangedListener(new MyNumTextWatch(rubNum));
        priceOld.addTextChangedListener(new MyNumTextWatch(priceOld));
        priceSold.addTextChangedListener(new MyNumTextWatch(priceSold));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_food_goods;
    }


    @OnClick({R.id.back, R.id.add, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.add:
                // -1 marks the next result for request 1000 as a new group to append.
                editPosition = -1;
                startActivityForResult(new Intent(mContext, AddFoodGoodsEditActivity.class), 1000);
                break;
            case R.id.submit:
                submit();
                break;
        }
    }

    /**
     * Row index being edited, or -1 when adding; onActivityResult reads it to choose between
     * append and overwrite.
     */
    int editPosition = -1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as leaving the editor through back, leaves the
        // list untouched.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            FoodEidtTypeBean typeBean = (FoodEidtTypeBean) data.getSerializableExtra("data");
            if (editPosition == -1) {
                if (typeBean != null) {
                    adapterParent.addData(typeBean);
                }
            } else {
                // The edit path copies the returned group name and menus onto the existing row in
                // place; for example, editPosition 2 updates the third group instead of adding a
                // fourth.
                adapterParent.getItem(editPosition).setMenuGroup(typeBean.getMenuGroup());
                adapterParent.getItem(editPosition).setMenus(typeBean.getMenus());
            }
            // Redraws all rows so both an in-place edit and an appended group appear.
            adapterParent.notifyDataSetChanged();
        }
    }

    void submit() {
        String title = etTitle.getText().toString();
        // Checks run in order and stop at the first failure: an empty text field, then no image
        // tiles, then no tile with a URL yet.
        if (TextUtils.isEmpty(priceSold.getText().toString()) || TextUtils.isEmpty(priceOld.getText().toString())
                || TextUtils.isEmpty(etTitle.getText().toString()) || TextUtils.isEmpty(introduct.getText().toString())) {
            toast("请完成信息录入");
            return;
        }
        if (adapterimages.getmDatas().size() == 0) {
            XToast.toast(mContext, "请上传轮播图片");
            return;
        }
        List<String> imgs = new ArrayList<>();
        // Tiles with a null URL are skipped. For example, three tiles with one still uploading
        // give two URLs; if every tile is pending, submit stops with a wait message.
        for (PictureSelectionBean item : adapterimages.getmDatas()) {
            if (item.getImgUrl() != null) {
                imgs.add(item.getImgUrl());
            }
        }
        if (imgs.isEmpty()) {
            toast("请等待图片上传完成");
            return;
        }
        // Sends id 0 when creating. The first collected URL is passed on its own ahead of the full
        // list, and an empty rush-buy count becomes 0.
        mPresenter.editFood(goodsBean == null ? 0 : goodsBean.getId(), storeId, title,
                Float.valueOf(priceOld.getText().toString()), Float.valueOf(priceSold.getText().toString()),
                introduct.getText().toString(), 0, introduct.getText().toString(),
                imgs.get(0), imgs, presold.isChecked() ? 0 : 1,
                Integer.valueOf(TextUtils.isEmpty(rubNum.getText().toString()) ? "0" : rubNum.getText().toString()),
                adapterParent.getData());
    }

    @Override
    public void suc() {
        // Tells the caller the goods were saved, then closes.
        setResult(RESULT_OK);
        finish();
    }
}
