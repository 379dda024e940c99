/*
 * Row for one menu group. It shows the group name, exposes edit and delete as child clicks, and
 * nests a vertical RecyclerView that lists the group's dishes through AddFoodAdapterChild.
 */
package com.ixderel.fhy.app.act.me.ui.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.baseadapter.AppBaseQuickAdapter;
import com.ixderel.fhy.app.bean.FoodEidtTypeBean;

import java.util.List;

public class AddFoodAdapterParent extends AppBaseQuickAdapter<FoodEidtTypeBean> {
    public AddFoodAdapterParent(@Nullable List<FoodEidtTypeBean> data) {
        super(R.layout.item_addfood_parent, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FoodEidtTypeBean item) {
        helper.addOnClickListener(R.id.edit);
        helper.addOnClickListener(R.id.delete);
        helper.setText(R.id.name, item.getMenuGroup());
        RecyclerView recyclerView = helper.getView(R.id.goodsRecyclerView);
        // A fresh LinearLayoutManager and child adapter are set on every bind, so a recycled row
        // shows the menus of the item now bound, not the previous one.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The child adapter is given item.getMenus() directly, with no copy made here.
        AddFoodAdapterChild adapter = new AddFoodAdapterChild(item.getMenus());
        recyclerView.setAdapter(adapter);

    }
}
