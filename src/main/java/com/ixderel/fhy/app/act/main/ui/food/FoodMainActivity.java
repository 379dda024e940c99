/*
 * Shows a paged food list in a two-column staggered grid with pull-to-refresh and load-more,
 * filtered by three tabs: category, area and distance. Clicking a tab calls changeState, which
 * opens, switches or closes one shared panel. The panel's first list, select1, shows that tab's
 * adapter, and select2 holds the sub-areas of a chosen area. A click on a panel item stores the
 * choice in selectLaber, selectArea, selectAddress or selectDestence and reloads page 1 through
 * getData. getData turns those fields and the location in lc into the presenter query.
 * FoodMainPresenter answers with setFoodData and setFoodArea, and LaberTypePresenter answers with
 * setLabers.
 */
package com.ixderel.fhy.app.act.main.ui.food;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.common.SearchActivity;
import com.ixderel.fhy.app.act.common.contract.LaberTypeContract;
import com.ixderel.fhy.app.act.common.presenter.LaberTypePresenter;
import com.ixderel.fhy.app.act.main.ui.food.adapter.AreaAdapterChild;
import com.ixderel.fhy.app.act.main.ui.food.adapter.AreaAdapterParent;
import com.ixderel.fhy.app.act.main.ui.food.adapter.DestenceAdapter;
import com.ixderel.fhy.app.act.main.ui.food.adapter.FoodAdapter2;
import com.ixderel.fhy.app.act.main.ui.food.adapter.LaberAdapter;
import com.ixderel.fhy.app.act.main.ui.food.contract.FoodMainContract;
import com.ixderel.fhy.app.act.main.ui.food.presenter.FoodMainPresenter;
import com.ixderel.fhy.app.base.BaseMvpActivity;
import com.ixderel.fhy.app.bean.DestanceAdapterBean;
import com.ixderel.fhy.app.bean.FoodAreaBean;
import com.ixderel.fhy.app.bean.LaberTypeBean;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.utils.CommonUtil;
import com.ixderel.fhy.utils.LocationGetter;
import com.ixderel.fhy.utils.XPermissionUtil;
import com.ixderel.fhy.view.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class FoodMainActivity extends BaseMvpActivity<FoodMainPresenter> implements FoodMainContract.View, LaberTypeContract.View {


    @BindView(R.id.back)
    ImageButton back;
    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.area)
    TextView area;
    @BindView(R.id.distance)
    TextView distance;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    @BindView(R.id.select1)
    RecyclerView select1;
    @BindView(R.id.select2)
    RecyclerView select2;
    @BindView(R.id.lay_select)
    LinearLayout laySelect;
    LaberAdapter laberAdapter;
    /**
     * Which tab's panel is open: -1 for closed, 0 for category, 1 for area, 2 for distance. Only
     * changeState changes it.
     */
    int selectPosition = -1;
    AreaAdapterParent areaAdapterParent;
    AreaAdapterChild areaAdapterChild;
    DestenceAdapter destenceAdapter;
    /**
     * Last page delivered by setFoodData. Load-more asks it for the next page number, so it is
     * null until the first page arrives.
     */
    ListPageBean listPageBean;
    LaberTypePresenter laberTypePresenter;
    FoodAdapter2 adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_food_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.icon_search_gray);
        pageTitle.setText("丰盛美食");
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // Two columns with 11dp gaps converted to pixels; the span count matches the layout
        // manager above.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, CommonUtil.dip2px(mContext, 11), true));
        // Starts with no data; setFoodData fills it.
        adapter = new FoodAdapter2(mContext, null);
        // A pull refresh always restarts from page 1 with whatever filters are currently selected.
        refreshlayout.setOnRefreshListener(refreshLayout -> {
            getData(1);
        });

        refreshlayout.setOnLoadMoreListener(refreshLayout -> {
            getData(listPageBean.getNextPage());
        });
        recyclerView.setAdapter(adapter);
        initAdapter();
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_empty, null, false);
        adapter.setEmptyView(emptyView);
        registFinishLoad(refreshlayout);
        // swallow clicks so they don't reach the list behind the filter panel
        laySelect.setOnClickListener(view -> {

        });
    }




    @Override
    public void initData() {
        super.initData();
        this.mPresenter = new FoodMainPresenter();
        mPresenter.attachView(this);
        laberTypePresenter = new LaberTypePresenter();
        laberTypePresenter.attachView(this);
        // Requests the first page while every selection field and lc are still null, so it is
        // unfiltered. The area tree and the category labels for the filter panels are requested
        // after it.
        getData(1);

        mPresenter.getArea();
        laberTypePresenter.getLaber(5);
    }

    @OnClick({R.id.back, R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_right: {
                startActivity(new Intent(mContext, SearchActivity.class).putExtra("type", 0));
            }
            break;
        }
    }

    @Override
    public void setFoodData(ListPageBean listPageBean) {
        this.listPageBean = listPageBean;
        // Page 1 replaces the list, as after a refresh or a filter change; any other page is
        // appended. Load-more stays enabled only while the response reports a further page.
        if (listPageBean.getPageNum() == 1) {
            adapter.reset(listPageBean.getList());
        } else {
            adapter.addData(listPageBean.getList());
        }
        refreshlayout.setEnableLoadMore(listPageBean.isHasNextPage());
    }

    @Override
    public void setFoodArea(List<FoodAreaBean> data) {
        // Prepends an all-areas placeholder that has no child list. The parent click handler
        // treats position 0 as clearing the area filter and never reads its children. The incoming
        // list is modified in place.
        FoodAreaBean foodAreaBean = new FoodAreaBean();
        foodAreaBean.setRegionName("全部区域");
        data.add(0, foodAreaBean);
        areaAdapterParent.resetData(data);
    }

    @OnClick({R.id.type, R.id.area, R.id.distance})
    public void onSelectViewClick(View view) {
        switch (view.getId()) {
            case R.id.type:
                changeState(0);
                select2.setVisibility(View.GONE);
                break;
            case R.id.area:
                changeState(1);
                break;
            case R.id.distance:
                changeState(2);
                select2.setVisibility(View.GONE);
                break;
        }
    }

    void initAdapter() {
        // Distance choices in kilometres. The click handler turns the 0 entry into a null filter,
        // so it means no limit.
        List<DestanceAdapterBean> destanceAdapterBeans = new ArrayList<>();
        destanceAdapterBeans.add(new DestanceAdapterBean(0, false));
        destanceAdapterBeans.add(new DestanceAdapterBean(1, false));
        destanceAdapterBeans.add(new DestanceAdapterBean(2, false));
        destanceAdapterBeans.add(new DestanceAdapterBean(5, false));
        destanceAdapterBeans.add(new DestanceAdapterBean(10, false));
        // The category and area adapters start empty and are filled by setLabers and setFoodArea.
        laberAdapter = new LaberAdapter(null);
        areaAdapterParent = new AreaAdapterParent(null);
        areaAdapterChild = new AreaAdapterChild(null);
        destenceAdapter = new DestenceAdapter(destanceAdapterBeans);
        select1.setLayoutManager(new LinearLayoutManager(mContext));
        select2.setLayoutManager(new LinearLayoutManager(mContext));

        // select2 only ever shows sub-areas, so its adapter is fixed here, while changeState swaps
        // select1's adapter.
        select2.setAdapter(areaAdapterChild);
        // The panel is open on tab 0 when this runs. changeState(0) therefore closes it, resets
        // selectPosition to -1 and restores the tab colours.
        laberAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            selectLaber = laberAdapter.getItem(position);
            for (LaberTypeBean data : laberAdapter.getData()) {
                data.setSelect(false);
            }
            selectLaber.setSelect(true);
            laberAdapter.notifyDataSetChanged();
            type.setText(selectLaber.getTitle());
            laySelect.setVisibility(View.GONE);
            changeState(0);
            // Position 0 is the placeholder from setLabers. It is shown as selected and its title
            // goes on the tab, but the filter is cleared before the reload.
            if (position == 0)
                selectLaber = null;
            getData(1);
        });
        areaAdapterParent.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                for (FoodAreaBean data : areaAdapterParent.getData()) {
                    data.setSelect(false);
                }
                areaAdapterParent.getItem(position).setSelect(true);
                // Picking a real area clears any earlier sub-area and opens that area's children
                // without reloading. The list reloads only once a child is picked.
                if (position != 0) {
                    selectArea = areaAdapterParent.getItem(position);
                    selectAddress = null;
                } else {
                    // The all-areas entry clears both levels, hides the panel and reloads.
                    // changeState(1) then resets selectPosition and the colours, because tab 1 was
                    // open.
                    selectArea = selectAddress = null;
                    select2.setVisibility(View.GONE);
                    laySelect.setVisibility(View.GONE);
                    area.setText("全部区域");
                    getData(1);
                    changeState(1);
                    return;
                }


                // Child selection flags are reset before the children are shown, so no highlight
                // carries over from an earlier visit.
                for (FoodAreaBean family : areaAdapterParent.getData().get(position).getChildList()) {
                    family.setSelect(false);
                }
                areaAdapterParent.notifyDataSetChanged();
                areaAdapterChild.resetData(areaAdapterParent.getData().get(position).getChildList());
                select2.setVisibility(View.VISIBLE);
            }
        });

        areaAdapterChild.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                selectAddress = areaAdapterChild.getItem(position);
                for (FoodAreaBean child : areaAdapterChild.getData()) {
                    child.setSelect(false);
                }
                selectAddress.setSelect(true);
                areaAdapterChild.notifyDataSetChanged();
                // The tab shows the parent area's name, not the child's, although both names are
                // sent as filters.
                area.setText(selectArea.getRegionName());
                laySelect.setVisibility(View.GONE);
                changeState(1);
                getData(1);
            }
        });

        // Example: picking 5 stores the 5 km entry and labels the tab with 5 km. Picking index 0
        // marks the 0 entry as selected, then clears the filter and shows the no-limit text.
        destenceAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            selectDestence = destenceAdapter.getItem(i);
            for (DestanceAdapterBean data : destenceAdapter.getData()) {
                data.setSelect(false);
            }
            selectDestence.setSelect(true);
            destenceAdapter.notifyDataSetChanged();
            distance.setText(selectDestence.getDesKm() + "千米");
            laySelect.setVisibility(View.GONE);
            changeState(2);
            if (i == 0) {
                selectDestence = null;
                distance.setText("距离不限");
            }
            // The reload runs inside the permission callback, so it depends on XPermissionUtil
            // calling onNext. The location returned here is not stored in lc.
            new XPermissionUtil(this).locatton(new XPermissionUtil.OnNext() {
                @Override
                public void onNext() {
                    LocationGetter.getLocation(mContext);
                    getData(1);
                }
            });
        });

    }

    @Override
    public void setLabers(List<LaberTypeBean> body) {
        // Prepends a placeholder whose title serves as the category heading; the category click
        // handler maps position 0 to no filter.
        LaberTypeBean laberTypeBean = new LaberTypeBean();
        laberTypeBean.setTitle("美食分类");
        body.add(0, laberTypeBean);
        laberAdapter.resetData(body);
    }

    /**
     * Current filter choices; null means that filter is off, and getData sends null for it.
     */
    LaberTypeBean selectLaber;
    /**
     * selectArea is a top-level area and selectAddress is one of its children; picking a new area
     * clears selectAddress.
     */
    FoodAreaBean selectArea, selectAddress;
    DestanceAdapterBean selectDestence;
    /**
     * Location from LocationGetter, read as lc[0] and lc[1]. It is assigned only in
     * changeState(2), and null means the lookup failed.
     */
    double[] lc;

    void changeState(int checkIndex) {
        // The distance tab fetches the location on every click, including a click that closes the
        // panel, so lc is refreshed before a distance choice is made.
        if (checkIndex == 2) {
            new XPermissionUtil(this).locatton(new XPermissionUtil.OnNext() {
                @Override
                public void onNext() {
                    lc = LocationGetter.getLocation(mContext);
                    if (lc == null) {
                        toast("获取位置失败");
                    }
                }
            });
        }
        // From closed, the panel opens on the clicked tab; clicking the open tab closes it;
        // clicking another tab switches without closing. Example: from -1, clicking area gives 1
        // and a visible panel, and clicking area again gives -1 and hides it. From 1, clicking
        // type gives 0 and the panel stays visible.
        if (selectPosition == -1) {
            laySelect.setVisibility(View.VISIBLE);
            selectPosition = checkIndex;
        } else {
            if (checkIndex == selectPosition) {
                selectPosition = -1;
                laySelect.setVisibility(View.GONE);
            } else {
                selectPosition = checkIndex;
            }
        }
        // Only the tab matching selectPosition turns orange; at -1 all three return to the title
        // colour.
        type.setTextColor(ContextCompat.getColor(mContext, selectPosition == 0 ? R.color.all_orange_color : R.color.text_main_title));
        area.setTextColor(ContextCompat.getColor(mContext, selectPosition == 1 ? R.color.all_orange_color : R.color.text_main_title));
        distance.setTextColor(ContextCompat.getColor(mContext, selectPosition == 2 ? R.color.all_orange_color : R.color.text_main_title));
        // At -1 select1 keeps its last adapter, which is hidden along with the panel.
        if (selectPosition == 0) {
            select1.setAdapter(laberAdapter);
        } else if (selectPosition == 1) {
            select1.setAdapter(areaAdapterParent);
        } else if (selectPosition == 2) {
            select1.setAdapter(destenceAdapter);
        }
    }

    void getData(int pagenum) {
        // Example: category id 7, no area, 5 km and lc set gives page 1, the text 7, null, null,
        // lc[0], lc[1] and 5 times 1000 metres. With a distance chosen but lc null, both
        // coordinates go as null while the radius is still sent.
        mPresenter.getData(pagenum, selectLaber == null ? null : selectLaber.getId() + "", selectArea == null ? null : selectArea.getRegionName(),
                selectAddress == null ? null : selectAddress.getRegionName(),
                selectDestence == null || lc == null ? null : lc[0] + "",
                selectDestence == null || lc == null ? null : lc[1] + "",
                selectDestence == null ? null : selectDestence.getDesKm() * 1000 + ""
        );
    }
}
