/*
 * getInstance packs the store name and one package into the fragment's arguments. initParams reads
 * them back before initView uses them to fill the picture strip, the menu list and the text
 * fields. The buy button forwards the same package and store name to the order confirmation
 * screen. getTitle reads the arguments rather than the fields, so a pager can ask for the title
 * before this fragment's view exists.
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
import com.ixderel.fhy.app.base.BaseMvpFragment;
import com.ixderel.fhy.app.bean.FoodShopDetailData;
import com.ixderel.fhy.utils.NumberUtils;

/**
 * One food package as a tab of FoodBuyDetailMainActivity: pictures, menu, price and buy, the same
 * as FoodBuyDetailActivity shows it. The tab title is the package title.
 */
public class FragmentFoodDetail extends BaseMvpFragment {

    /**
     * Data travels in arguments rather than constructor parameters, so a fragment recreated by the
     * framework still has it.
     */
    public static FragmentFoodDetail getInstance(String storeName, FoodShopDetailData data) {
        FragmentFoodDetail fragment = new FragmentFoodDetail();
        Bundle bundle = new Bundle();
        bundle.putString("shopName", storeName);
        // putSerializable requires FoodShopDetailData to be Serializable. The package is read back
        // under the same "data" key in initParams and getTitle.
        bundle.putSerializable("data", data);
        fragment.setArguments(bundle);
        return fragment;
    }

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
    FoodShopDetailData detailData;
    String storeName;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_food_detail;
    }

    @Override
    public void initParams(Bundle bundle) {
        // The keys here must match the ones written in getInstance.
        storeName = bundle.getString("shopName");
        detailData = (FoodShopDetailData) bundle.getSerializable("data");
    }

    @Override
    protected void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // Pictures scroll sideways in one row, while the menu list keeps the default vertical
        // layout.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewImg.setLayoutManager(linearLayoutManager);
        recyclerViewFood.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewImg.setAdapter(new FoodBuyImageAdapter(detailData.getImgs()));
        recyclerViewFood.setAdapter(new AddFoodAdapterParent(detailData.getMenuList()));
        shopName.setText(storeName);
        title.setText(detailData.getTitle());
        // Example: a sold count of 12 shows as "已售:12".
        soldSum.setText("已售:" + detailData.getSold());
        priceSold.setText("￥" + NumberUtils.getFloat(detailData.getPresentPrice()));
    }

    @OnClick(R.id.buy)
    public void onViewClicked(View view) {
        // The order screen reads the package under "goods" and the store name under "shopName".
        startActivity(new Intent(mContext, FoodConfirOrderActivity.class).putExtra("goods", detailData).putExtra("shopName", storeName));
    }

    @Override
    public String getTitle() {
        // With no arguments the title is an empty string. Otherwise it is the package title from
        // the same bundle initParams reads.
        return getArguments() == null ? "" : ((FoodShopDetailData) getArguments().getSerializable("data")).getTitle();
    }
}
