package com.ixderel.fhy.app.act.main.ui.food.adapter;

import android.content.Context;
import android.content.Intent;

import com.ixderel.fhy.app.act.main.ui.food.FoodDetailActivity;
import com.ixderel.fhy.app.bean.FoodShop;

import java.util.List;

/**
 * The food list's cards; a tapped card opens FoodDetailActivity for its shop.
 */
public class FoodAdapter2 extends FoodAdapter {
    public FoodAdapter2(Context context, List<FoodShop> data) {
        super(data);
        setOnItemChildClickListener((adapter, view, position) ->
                context.startActivity(new Intent(context, FoodDetailActivity.class).putExtra("id", getItem(position).getId())));
    }

    /**
     * Replaces the rows with a new first page.
     */
    public void reset(List<FoodShop> data) {
        resetData(data);
    }
}
