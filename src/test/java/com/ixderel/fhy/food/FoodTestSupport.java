package com.ixderel.fhy.food;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixderel.fhy.app.bean.Order;
import com.ixderel.fhy.net.RetrofitClient;

import java.util.List;

/** Steps the food, scenic and pay tests share. */
final class FoodTestSupport {
    private FoodTestSupport() {
    }

    /** How many rows of data the list holds (its empty view aside). */
    static int size(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** The member's orders of one state (0 unpaid), as my orders lists them. */
    static List<Order> orders(String state) {
        return RetrofitClient.getInstance().getMeApi().getOrderList(state, 1, 50, null).blockingFirst().getData().getList();
    }
}
