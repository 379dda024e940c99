/*
 * Editable list row for one dish. Binding copies the item's name, quantity and price into three
 * EditTexts, and TextWatchers write every edit straight back into the same FoodEditDataBean. The
 * list data therefore tracks what the user typed with no separate save step. The delete button is
 * registered as a child click for the adapter's listener.
 */
package com.ixderel.fhy.app.act.me.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.baseadapter.AppBaseQuickAdapter;
import com.ixderel.fhy.app.bean.FoodEditDataBean;

import java.util.List;

public class AddFoodAdapterEdit extends AppBaseQuickAdapter<FoodEditDataBean> {
    public AddFoodAdapterEdit(@Nullable List<FoodEditDataBean> data) {
        super(R.layout.item_addfood_edit, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FoodEditDataBean item) {
        // Registers delete with BaseQuickAdapter's child-click mechanism. The listener set on the
        // adapter decides what deleting does.
        helper.addOnClickListener(R.id.delete);
        helper.setText(R.id.name, item.getMenuName() == null ? "" : item.getMenuName());
        // Zero is shown as an empty field rather than "0", so a new row starts blank. The watchers
        // below map an empty field back to 0, which keeps the round trip consistent.
        helper.setText(R.id.num, item.getMenuNum() == 0 ? "" : item.getMenuNum() + "");
        helper.setText(R.id.price, item.getMenuPrice() == 0 ? "" : item.getMenuPrice() + "");

        ((EditText) helper.getView(R.id.name)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field stores "" rather than null, so after one edit the name is never
                // null.
                if (s.length() != 0) item.setMenuName(s.toString());
                else item.setMenuName("");

            }
        });

        ((EditText) helper.getView(R.id.num)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text is parsed with Integer.valueOf, so "12" stores 12. Clearing the field
                // stores 0, which the next bind shows as blank.
                if (s.length() != 0) item.setMenuNum(Integer.valueOf(s.toString()));
                else item.setMenuNum(0);

            }
        });

        ((EditText) helper.getView(R.id.price)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Parsed with Float.valueOf, so "9.5" stores 9.5f. An empty field stores 0.0f,
                // shown as blank on the next bind.
                if (s.length() != 0) item.setMenuPrice(Float.valueOf(s.toString()));
                else item.setMenuPrice(0.0F);

            }
        });

    }
}
