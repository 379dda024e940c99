/*
 * Shows the details of one food offer and lets the user move on to buying it. initView reads a
 * FoodShopDetailData from the launching Intent's "data" extra and a store name from "shopName". It
 * gives the image list a horizontal layout and the menu list a vertical one, then fills the
 * adapters and texts only when the data is present. The buy click passes the same data object and
 * store name on to FoodConfirOrderActivity as "goods" and "shopName".
 */
package com.ixderel.fhy.app.act.main.ui.food;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.main.ui.food.adapter.FoodBuyImageAdapter;
import com.ixderel.fhy.app.act.me.ui.adapter.AddFoodAdapterParent;
import com.ixderel.fhy.app.base.BaseMvpActivity;
import com.ixderel.fhy.app.bean.FoodShopDetailData;
import com.ixderel.fhy.utils.NumberUtils;

public class FoodBuyDetailActivity extends BaseMvpActivity {

    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.goods)
    RecyclerView goods;
    @BindView(R.id.shopName)
    TextView shopName;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.sold_sum)
    TextView soldSum;
    @BindView(R.id.recycler_view_img)
    RecyclerView recyclerViewImg;
    @BindView(R.id.recycler_view_food)
    RecyclerView recyclerViewFood;
    @BindView(R.id.price_sold)
    TextView priceSold;

    FoodBuyImageAdapter adapterimage;
    FoodShopDetailData detailData;
    /**
     * Set only when "data" is present, and then kept so the buy click can forward it unchanged.
     */
    AddFoodAdapterParent adapterParent;
    String storeName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        detailData = (FoodShopDetailData) getIntent().getSerializableExtra("data");
        storeName = getIntent().getStringExtra("shopName");
        // The image strip scrolls horizontally, while the menu list keeps LinearLayoutManager's
        // default vertical direction.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewImg.setLayoutManager(linearLayoutManager);
        recyclerViewFood.setLayoutManager(new LinearLayoutManager(mContext));
        // Without the extra, both lists get layout managers but no adapters, and every text keeps
        // whatever the layout defines.
        if(detailData!=null) {
            adapterimage = new FoodBuyImageAdapter(detailData.getImgs());
            recyclerViewImg.setAdapter(adapterimage);
            adapterParent = new AddFoodAdapterParent(detailData.getMenuList());
            recyclerViewFood.setAdapter(adapterParent);
            shopName.setText(storeName);
            title.setText(detailData.getTitle());
            // The price is shown with a ￥ prefix and formatted by NumberUtils.getFloat.
            priceSold.setText("￥" + NumberUtils.getFloat(detailData.getPresentPrice()));
        }

    }

    /**
     * Left empty, because everything this screen needs is read and shown in initView.
     */
    @Override
    public void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_food_buy_detail;
    }

    @OnClick({R.id.back, R.id.buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.buy:
                // detailData can be null here if "data" was missing;
                // FoodConfirOrderActivity.initData finishes itself at once when its "goods" extra
                // is null.
                startActivity(new Intent(mContext, FoodConfirOrderActivity.class).putExtra("goods", detailData).putExtra("shopName",storeName));
                break;
        }
    }



}
