/*
 * Read-only list row for one dish inside a menu group. It shows the name with the quantity in
 * parentheses and the price after a yuan sign.
 */
package com.ixderel.fhy.app.act.me.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.baseadapter.AppBaseQuickAdapter;
import com.ixderel.fhy.app.bean.FoodEditDataBean;

import java.util.List;

public class AddFoodAdapterChild extends AppBaseQuickAdapter<FoodEditDataBean> {
    public AddFoodAdapterChild(@Nullable List<FoodEditDataBean> data) {
        super(R.layout.item_addfood_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FoodEditDataBean item) {
        // Example: name "Rice" with menuNum 2 shows "Rice(2)". Concatenation turns a null name
        // into the text "null".
        helper.setText(R.id.name, item.getMenuName() + "(" + item.getMenuNum() + ")");
        helper.setText(R.id.price, "￥" + item.getMenuPrice());

    }
}
