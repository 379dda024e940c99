/*
 * Edits one menu group, made of its name and a list of menu items, for the goods form. initData
 * takes the group from the "data" extra or starts an empty one, then gives its menus to the
 * adapter; the name watcher writes each change straight into that bean. Submit returns the bean
 * under "data" with RESULT_OK. Back, from either the button or the system key, closes only after
 * confirmation and returns no result.
 */
package com.ixderel.fhy.app.act.me.ui.store;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.me.ui.adapter.AddFoodAdapterEdit;
import com.ixderel.fhy.app.base.BaseMvpActivity;
import com.ixderel.fhy.app.bean.FoodEditDataBean;
import com.ixderel.fhy.app.bean.FoodEidtTypeBean;
import com.ixderel.fhy.utils.CommonUtil;
import com.ixderel.fhy.view.SpacesItemDecoration;
import com.ixderel.fhy.view.dialog.common.HintConfirmDialog;

import java.util.ArrayList;

/**
 * 编辑商品
 */
public class AddFoodGoodsEditActivity extends BaseMvpActivity {
    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Item list for the group's menus; it is built empty in initView and filled in initData.
     */
    AddFoodAdapterEdit adapterEdit;
    /**
     * Group being edited; the name watcher, add and submit all act on this one instance.
     */
    FoodEidtTypeBean foodEidtTypeBean;

    @Override
    protected void initView() {
        pageTitle.setText("编辑商品");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapterEdit = new AddFoodAdapterEdit(null);
        recyclerView.setAdapter(adapterEdit);
        recyclerView.addItemDecoration(new SpacesItemDecoration(CommonUtil.dip2px(mContext, 8)));
        // Any child click on an item row offers to delete that row; there is no switch on the view
        // id.
        adapterEdit.setOnItemChildClickListener((adapter1, view, position) -> {
            HintConfirmDialog dialog = new HintConfirmDialog(mContext, "删除", "删除数据无法恢复,是否删除?");
            dialog.setOkListener(v -> {
                adapterEdit.remove(position);
                dialog.dismiss();
            });
            dialog.show();
        });
        name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the group name in step with the field on every change, so submit needs no
                // separate read of the name.
                foodEidtTypeBean.setMenuGroup(s.toString());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_food_goods_edit;
    }

    @Override
    public void initData() {
        foodEidtTypeBean = (FoodEidtTypeBean) getIntent().getSerializableExtra("data");
        // No extra means a new group, which starts with an empty name.
        if (foodEidtTypeBean == null) {
            foodEidtTypeBean = new FoodEidtTypeBean();
            foodEidtTypeBean.setMenuGroup("");
        }
        name.setText(foodEidtTypeBean.getMenuGroup());
        // Guarantees a non-null menu list so add can append to it.
        if (foodEidtTypeBean.getMenus() == null) {
            foodEidtTypeBean.setMenus(new ArrayList<>());
        }
        adapterEdit.resetData(foodEidtTypeBean.getMenus());
    }

    @OnClick({R.id.back, R.id.add, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                back();
                break;
            case R.id.add:
                // Appends a blank item to the group's own menu list, then redraws the list.
                FoodEditDataBean bean = new FoodEditDataBean();
                foodEidtTypeBean.getMenus().add(bean);
                adapterEdit.notifyDataSetChanged();
                break;
            case R.id.submit:
                Intent intent = new Intent();
                // The caller reads this extra in onActivityResult for request 1000.
                intent.putExtra("data", foodEidtTypeBean);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        back();
    }

    void back() {
        HintConfirmDialog dialog = new HintConfirmDialog(mContext, "退出", "是否取消修改,直接退出?");
        dialog.setOkListener(v -> {
            // Finishing without setResult leaves the default RESULT_CANCELED, so the caller keeps
            // its data unchanged.
            finish();
            dialog.dismiss();
        });
        dialog.show();
    }
}
