/*
 * Drives a shop listing screen with a horizontal strip of search tags, an image banner, a sort bar
 * and a two-column product grid that supports pull-to-refresh and load-more. initData attaches
 * three presenters and requests banner media, tags, the cart count and the first product page.
 * Results come back through the View callbacks setSearTags, setConfigMedias, setCarNum and
 * setData. The sort mode in type and the keyword in searchTitle are shared state read by every
 * product request, and switchTag recolors the sort bar and reloads page 1 whenever either changes.
 * A null searchTitle means browse mode; a non-null one means keyword mode, which hides the top
 * layout and changes what back does.
 */
package com.ixderel.fhy.app.act.main.ui.shop;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.common.adapter.GalleryAdapter;
import com.ixderel.fhy.app.act.common.contract.ConfigsImgContract;
import com.ixderel.fhy.app.act.common.contract.SearchContract;
import com.ixderel.fhy.app.act.common.presenter.ConfigsImgPresenter;
import com.ixderel.fhy.app.act.common.presenter.SearchPresenter;
import com.ixderel.fhy.app.act.main.ui.shop.adapter.ShopAdapter;
import com.ixderel.fhy.app.act.main.ui.shop.adapter.ShopSearchTagAdapter;
import com.ixderel.fhy.app.act.main.ui.shop.contract.ShopMainContract;
import com.ixderel.fhy.app.act.main.ui.shop.presenter.ShopMainPresenter;
import com.ixderel.fhy.app.base.BaseMvpActivity;
import com.ixderel.fhy.app.bean.SearchResultBean;
import com.ixderel.fhy.app.bean.SearchTag;
import com.ixderel.fhy.app.bean.ShopBean;
import com.ixderel.fhy.app.bean.WelcomeBean;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.utils.CommonUtil;
import com.ixderel.fhy.view.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ShopMainActivity extends BaseMvpActivity<ShopMainPresenter> implements SearchContract.View, ShopMainContract.View, ConfigsImgContract.View {

    @BindView(R.id.back)
    ImageButton back;
    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.shoppingcar)
    ImageView shoppingcar;
    @BindView(R.id.searchhot)
    RecyclerView searchhot;
    @BindView(R.id.layout_top)
    LinearLayout layoutTop;
    @BindView(R.id.all)
    TextView all;
    @BindView(R.id.sellnum)
    TextView sellnum;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.price_sourt)
    ImageView priceSourt;
    @BindView(R.id.free_seal)
    TextView freeSeal;
    @BindView(R.id.mDataRecyclerView)
    RecyclerView mDataRecyclerView;
    @BindView(R.id.top)
    ImageView top;
    @BindView(R.id.tv_all_count)
    TextView tvAllCount;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    @BindView(R.id.shop_banner)
    ViewPager shopBanner;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    ConfigsImgPresenter configsImgPresenter;

    GalleryAdapter galleryAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_main;
    }



    @Override
    protected void initView() {
        registFinishLoad(refreshlayout);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        searchhot.setLayoutManager(linearLayoutManager);
        // The span count of 2 given to the decoration must match the GridLayoutManager span, or
        // the spacing is computed for the wrong number of columns; the 11dp gap is converted to
        // pixels first.
        mDataRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, CommonUtil.dip2px(mContext, 11), true));


        // Both adapters start with null data, and their contents arrive later through resetData in
        // the presenter callbacks.
        shopSearchTagAdapter = new ShopSearchTagAdapter(null);
        searchhot.setAdapter(shopSearchTagAdapter);
        mDataAdapter = new ShopAdapter(null);
        mDataRecyclerView.setAdapter(mDataAdapter);

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            // The trailing icon doubles as a search button. With text typed it shows the search
            // image and the cart badge is hidden, and shoppingcarClick applies the same length
            // test to choose between searching and opening the cart.
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() == 0) {
                    tvAllCount.setVisibility(View.VISIBLE);
                    shoppingcar.setImageResource(R.mipmap.shoppingcar);
                } else {
                    tvAllCount.setVisibility(View.GONE);
                    shoppingcar.setImageResource(R.mipmap.search);
                }
            }
        });

        // Pull-to-refresh always restarts at page 1 with the current sort mode and keyword.
        refreshlayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.searData(1, type, searchTitle);
        });
        // Load-more needs a page received earlier. Before the first setData, listPageBean is null
        // and nothing is requested; setData also turns load-more off when there is no next page.
        refreshlayout.setOnLoadMoreListener(refreshLayout -> {
            if (listPageBean != null)
                mPresenter.searData(listPageBean.getNextPage(), type, searchTitle);
        });
        mDataAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ShopBean bean = (ShopBean) adapter.getItem(position);
            startActivity(new Intent(mContext, GoodsDetailActivity.class).putExtra("id", bean.getId()));
        });
        // Tapping a tag fills the search field and opens the separate search screen with the tag
        // text, instead of filtering this list in place.
        shopSearchTagAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            SearchTag tag = (SearchTag) adapter.getItem(position);
            search.setText(tag.getSearchContent());
            startActivity(new Intent(mContext, ShopSearchActivity.class).putExtra("title", tag.getSearchContent()));
        });
        galleryAdapter = new GalleryAdapter(mContext, null);
        shopBanner.setAdapter(galleryAdapter);
        search.setOnEditorActionListener(etListener);
    }

    @Override
    public void initData() {
        super.initData();
        // The presenter must be attached before the switchTag call at the end of this method,
        // because switchTag issues the first product request through mPresenter.
        mPresenter = new ShopMainPresenter();
        mPresenter.attachView(this);
        searchPresenter = new SearchPresenter();
        searchPresenter.attachView(this);
        configsImgPresenter = new ConfigsImgPresenter();
        configsImgPresenter.attachView(this);
        configsImgPresenter.getConfigMedias(3);
        searchPresenter.getSearchTag(1, 1);
        mPresenter.getCarNum();
        switchTag();
    }

    SearchPresenter searchPresenter;
    ShopAdapter mDataAdapter;
    ShopSearchTagAdapter shopSearchTagAdapter;

    String searchTitle;

    @Override
    public void setSearTags(ListPageBean<SearchTag> listPageBean, int type) {
        shopSearchTagAdapter.resetData(listPageBean.getList());
    }

    int type = 0;//0:全部|1:销量|2:升序|3:降序|4:免邮

    /**
     * Each sort click sets type and then calls switchTag, which reloads page 1. A price click
     * moves 2 to 3 and any other value to 2, so repeated clicks go 0 → 2 → 3 → 2 and alternate
     * between ascending and descending.
     */
    @OnClick({R.id.all, R.id.back, R.id.free_seal, R.id.search, R.id.sellnum, R.id.shoppingcar, R.id.price, R.id.top, R.id.score_shop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                back();
                break;
            case R.id.search:
                startActivity(new Intent(mContext, ShopSearchActivity.class));
                break;
            case R.id.shoppingcar:
                shoppingcarClick();
                break;
            case R.id.all:
                type = 0;
                switchTag();
                break;
            case R.id.sellnum:
                type = 1;
                switchTag();
                break;
            case R.id.price:
                if (type == 2) type = 3;
                else type = 2;
                switchTag();
                break;
            case R.id.free_seal:
                type = 4;
                switchTag();
                break;
            case R.id.top:
                scrollView.scrollTo(0, 0);
                break;
            case R.id.score_shop:
                startActivity(new Intent(mContext, ScoreShopMainActivity.class));
                break;
        }

    }

    /**
     * The color pair depends on the mode. In browse mode the active label is orange and the rest
     * gray; in keyword mode the active label is white and the rest tag-orange. Price is
     * highlighted for both 2 and 3, and only the arrow icon tells the two apart.
     */
    void switchTag() {

        if (searchTitle == null) {
            all.setTextColor(ContextCompat.getColor(mContext, type == 0 ? R.color.all_orange_color : R.color.all_text_gray_color));
            sellnum.setTextColor(ContextCompat.getColor(mContext, type == 1 ? R.color.all_orange_color : R.color.all_text_gray_color));
            price.setTextColor(ContextCompat.getColor(mContext, type == 2 || type == 3 ? R.color.all_orange_color : R.color.all_text_gray_color));
            freeSeal.setTextColor(ContextCompat.getColor(mContext, type == 4 ? R.color.all_orange_color : R.color.all_text_gray_color));
        } else {
            all.setTextColor(ContextCompat.getColor(mContext, type == 0 ? R.color.white : R.color.shop_search_tag_orange));
            sellnum.setTextColor(ContextCompat.getColor(mContext, type == 1 ? R.color.white : R.color.shop_search_tag_orange));
            price.setTextColor(ContextCompat.getColor(mContext, type == 2 || type == 3 ? R.color.white : R.color.shop_search_tag_orange));
            freeSeal.setTextColor(ContextCompat.getColor(mContext, type == 4 ? R.color.white : R.color.shop_search_tag_orange));
        }

        if (type == 2) {
            priceSourt.setImageResource(R.mipmap.order_up);
        } else if (type == 3) {
            priceSourt.setImageResource(R.mipmap.order_down);
        } else {
            priceSourt.setImageResource(R.mipmap.order_none);
        }

        mPresenter.searData(1, type, searchTitle);
    }

    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * In keyword mode the first back press leaves the search and restores browse mode, and only a
     * later press finishes the activity.
     */
    void back() {
        if (searchTitle != null)
            cancerSearch();
        else
            finish();
    }

    /**
     * switchTag already requests page 1 with the new keyword, so the explicit request that follows
     * sends the same query a second time.
     */
    void search(String keyWords) {
        searchTitle = keyWords;
        layoutTop.setVisibility(View.GONE);
        switchTag();
        mPresenter.searData(1, type, searchTitle);
    }


    /**
     * searchTitle is cleared before switchTag so the sort bar reverts to the browse palette and
     * the reload carries no keyword; the tags are fetched again for the restored top layout.
     */
    void cancerSearch() {
        searchTitle = null;
        layoutTop.setVisibility(View.VISIBLE);
        searchPresenter.getSearchTag(1, 1);
        switchTag();
    }

    ListPageBean listPageBean;

    /**
     * Page 1 replaces the list and later pages are appended. For example, a refresh that returns
     * page 1 resets the grid, and a load-more that returns page 2 adds to it. The stored page
     * supplies getNextPage for the next load-more.
     */
    @Override
    public void setData(ListPageBean<ShopBean> listPageBean, boolean isEmpty) {
        if (listPageBean.getPageNum() == 1) {
            mDataAdapter.resetData(listPageBean.getList());
        } else {
            mDataAdapter.addData(listPageBean.getList());
        }
        this.listPageBean = listPageBean;
        refreshlayout.setEnableLoadMore(listPageBean.isHasNextPage());

    }

    /**
     * A keyboard search action with non-empty text starts a keyword search, and empty text shows a
     * toast instead. It returns true only for the search action, so other editor actions keep
     * their default handling.
     */
    TextView.OnEditorActionListener etListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String id = search.getText().toString();
                if (id.length() > 0) {
                    search(id);
                } else {
                    toast("请输入搜索关键字");
                }
                return true;
            }
            return false;
        }
    };

    @Override
    public void setSearResult(ListPageBean<SearchResultBean> listPageBean) {

    }

    @Override
    public void clearHisSuc() {

    }

    @Override
    public void needLogin() {

    }

    @Override
    public void setCarNum(int carNum) {
        // Concatenating with "" turns the int into text. Passing an int straight to setText would
        // be read as a string resource id.
        tvAllCount.setText("" + carNum);
    }

    void shoppingcarClick() {
        String id = search.getText().toString();
        if (id.length() > 0) {
            search(id);
        } else {
            startActivity(new Intent(mContext, ShoppingCarActivity.class));
        }
    }

    @Override
    public void setConfigMedias(List<WelcomeBean> list) {
        // The banner receives only the image string of each WelcomeBean, in list order.
        List<String> list1 = new ArrayList<>();
        for (WelcomeBean bean : list) {
            list1.add(bean.getImg());
        }
        galleryAdapter.resetData(list1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting the count on every resume updates the badge whenever this screen returns to
        // the foreground, for example after the cart screen closes.
        mPresenter.getCarNum();
    }
}
