/*
 * Runs the shop goods search screen, which shows history and hot tag grids until a result page
 * arrives and then hides them behind a two-column result grid. ShopMainPresenter fetches result
 * pages through searData(page, type, searchTitle) and the cart count, and SearchPresenter loads
 * tags and clears history. The fields searchTitle (keyword), type (sort mode) and listPageBean
 * (last page received) are shared by every trigger. Typed searches, tag taps, sort buttons and
 * pull-to-refresh request page 1, load-more requests the next page, and setData either replaces or
 * appends depending on the page number.
 */
package com.ixderel.fhy.app.act.main.ui.shop;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.common.adapter.search.SearchTagAdapter;
import com.ixderel.fhy.app.act.common.contract.SearchContract;
import com.ixderel.fhy.app.act.common.presenter.SearchPresenter;
import com.ixderel.fhy.app.act.main.ui.shop.adapter.ShopAdapter;
import com.ixderel.fhy.app.act.main.ui.shop.contract.ShopMainContract;
import com.ixderel.fhy.app.act.main.ui.shop.presenter.ShopMainPresenter;
import com.ixderel.fhy.app.base.BaseMvpActivity;
import com.ixderel.fhy.app.bean.SearchResultBean;
import com.ixderel.fhy.app.bean.SearchTag;
import com.ixderel.fhy.app.bean.ShopBean;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.utils.CommonUtil;
import com.ixderel.fhy.view.GridSpacingItemDecoration;

public class ShopSearchActivity extends BaseMvpActivity<ShopMainPresenter> implements SearchContract.View, ShopMainContract.View{

    @BindView(R.id.back)
    ImageButton back;
    @BindView(R.id.search)
    EditText search;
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
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    ShopAdapter mDataAdapter;

    ListPageBean listPageBean;
    SearchPresenter searchPresenter;
    @BindView(R.id.recycleViewHis)
    RecyclerView recycleViewHis;
    @BindView(R.id.recycleViewHot)
    RecyclerView recycleViewHot;
    SearchTagAdapter hotadapter;
    SearchTagAdapter hisadapter;
    @BindView(R.id.lay_search_tag)
    LinearLayout laySearchTag;

    /**
     * Consumes only the keyboard's search action by returning true, so other editor actions keep
     * their default handling; an empty box shows a toast and sends no request.
     */
    TextView.OnEditorActionListener etListener = new TextView.OnEditorActionListener()
    {
        @Override
        public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent)
        {
            if (i == EditorInfo.IME_ACTION_SEARCH)
            {
                String s = search.getText().toString();
                if (s.length() > 0)
                {
                    search(s);
                }
                else
                {
                    toast("请输入搜索关键字");
                }
                return true;
            }
            return false;
        }
    };

    /**
     * Keyword of the current search, set by the "title" extra, a tag tap or search(); refresh,
     * load-more and the sort buttons reuse it.
     */
    String searchTitle;
    @Override
    protected void initView() {
        registFinishLoad(refreshlayout);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Results use two columns with 11dp spacing, converted to pixels by dip2px.
        mDataRecyclerView.setLayoutManager(new GridLayoutManager(mContext,2));
        mDataRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, CommonUtil.dip2px(mContext,11), true));

        // History and hot tags use three columns; both adapters start empty and are filled later
        // by setSearTags.
        recycleViewHis.setLayoutManager(new GridLayoutManager(mContext,3));
        recycleViewHot.setLayoutManager(new GridLayoutManager(mContext,3));
        hotadapter = new SearchTagAdapter(null);
        hisadapter = new SearchTagAdapter(null);
        recycleViewHis.setAdapter(hisadapter);
        recycleViewHot.setAdapter(hotadapter);

        mDataAdapter = new ShopAdapter(null);
        mDataRecyclerView.setAdapter(mDataAdapter);

        // Pull-to-refresh reloads page 1 with the current sort mode and keyword.
        refreshlayout .setOnRefreshListener(refreshLayout -> mPresenter.searData(1,type,searchTitle));

        // Load-more asks for the page after the last one received; before any page has arrived
        // listPageBean is null and nothing is requested.
        refreshlayout.setOnLoadMoreListener(refreshLayout ->
        {
            if(listPageBean != null)
            {

                mPresenter.searData(listPageBean.getNextPage(),type,searchTitle);
            }
        });

        // A result item's child click opens GoodsDetailActivity, passing the goods id under the
        // "id" extra.
        mDataAdapter.setOnItemChildClickListener(((adapter, view, position) ->
        {
            ShopBean bean = (ShopBean)adapter.getItem(position);
            startActivity(new Intent(mContext, GoodsDetailActivity.class).putExtra("id",bean.getId()));
        }));
        search.setOnEditorActionListener(etListener);
        // Tapping a hot tag copies its text into the box, puts the cursor at the end and searches
        // page 1; type is left unchanged, so the sort highlight stays correct without calling
        // switchTag.
        hotadapter.setOnItemChildClickListener((adapter,view, position)->{
            SearchTag tag = (SearchTag)adapter.getItem(position);
                search.setText(tag.getSearchContent());
                search.setSelection(tag.getSearchContent().length());
                searchTitle = tag.getSearchContent();
                mPresenter.searData(1,type,searchTitle);
        } );
        // History tags behave the same as hot tags.
        hisadapter.setOnItemChildClickListener((adapter, view, position)->{
            SearchTag tag = (SearchTag)adapter.getItem(position);
            search.setText(tag.getSearchContent());
            search.setSelection(tag.getSearchContent().length());
            searchTitle = tag.getSearchContent();
            mPresenter.searData(1,type,searchTitle);
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Presenters are created and attached here, before any request goes out, so their replies
        // have a view to call back.
        mPresenter = new ShopMainPresenter();
        mPresenter.attachView(this);
        searchPresenter= new SearchPresenter();
        searchPresenter.attachView(this);
        // Replies arrive in setSearTags, which sends type 0 to the history grid and type 1 to the
        // hot grid.
        searchPresenter.getSearchTag(1,1);
        searchPresenter.getSearchTag(1,0);
        mPresenter.getCarNum(); //获取购物车数量
        // Paints the starting highlight for type 0, the "all" button.
        switchTag();
        // An optional "title" extra starts a search right away; without it the tag layout stays in
        // view.
        searchTitle = getIntent().getStringExtra("title");
        if(searchTitle != null)
        {
            search.setText(searchTitle);
            search.setSelection(searchTitle.length());
            mPresenter.searData(1,type,searchTitle);
        }

    }

    /**
     * Each sort button sets type, repaints and reloads page 1. Price toggles: from any other mode
     * the first tap gives 2, the next gives 3, then 2 again. search_bt runs the typed-text check
     * in shoppingcarClick, and clearhis asks for history deletion, which is confirmed in
     * clearHisSuc.
     */
    @OnClick({R.id.top,R.id.back, R.id.all, R.id.sellnum, R.id.price, R.id.free_seal,R.id.search_bt,R.id.clearhis})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_bt:
                shoppingcarClick();
                break;
            case R.id.back:
                back();
                break;
            case R.id.all:
                type = 0;
                switchTag();
                mPresenter.searData(1,type,searchTitle);
                break;
            case R.id.sellnum:
                type = 1;
                switchTag();
                mPresenter.searData(1,type,searchTitle);
                break;
            case R.id.price:
                if(type == 2)
                {
                    type = 3 ;
                }
                else
                {
                    type = 2;
                }
                switchTag();
                mPresenter.searData(1,type,searchTitle);
                break;
            case R.id.free_seal:
                type = 4;
                switchTag();
                mPresenter.searData(1,type,searchTitle);
                break;
            case R.id.top:
                scrollView.scrollTo(0,0);
                break;
            case R.id.clearhis:
                searchPresenter.deleteHis();
                break;

        }
    }

    @Override
    public void setSearResult(ListPageBean<SearchResultBean> searchTagListPageBean) {

    }

    /**
     * The parameter type hides the sort field; values other than 0 and 1 are ignored.
     */
    @Override
    public void setSearTags(ListPageBean<SearchTag> searchTagListPageBean, int type) {
        if(type == 0)
        {
            hisadapter.resetData(searchTagListPageBean.getList());
        }
        else if (type == 1)
        {
            hotadapter.resetData(searchTagListPageBean.getList());
        }
    }


    /**
     * Sort or filter mode sent with every search: 0 all, 1 sell count, 2 and 3 the two price
     * orders, 4 free_seal.
     */
    int type = 0;
    /**
     * Colours the active button white and the others orange, with price active for both 2 and 3;
     * the arrow is order_up for 2, order_down for 3 and order_none otherwise, so type 3 gives a
     * white price label with the down arrow.
     */
    void switchTag()
    {
        all.setTextColor(ContextCompat.getColor(mContext,type == 0 ? R.color.white:R.color.shop_search_tag_orange));
        sellnum.setTextColor(ContextCompat.getColor(mContext,type == 1 ? R.color.white:R.color.shop_search_tag_orange));
        price.setTextColor(ContextCompat.getColor(mContext,type == 2 || type == 3 ? R.color.white:R.color.shop_search_tag_orange));
        freeSeal.setTextColor(ContextCompat.getColor(mContext,type != 4 ? R.color.shop_search_tag_orange:R.color.white));
        if(type == 2)
        {
            priceSourt.setImageResource(R.mipmap.order_up);
        }
        else if(type == 3)
        {
            priceSourt.setImageResource(R.mipmap.order_down);
        }
        else
        {
            priceSourt.setImageResource(R.mipmap.order_none);
        }
    }


    /**
     * The back key goes through back(), so a result view first returns to the tags instead of
     * closing the screen.
     */
    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * The tag layout is GONE only after setData has shown results, so the first back re-shows the
     * tags and the second one finishes.
     */
    void back()
    {
        if(laySearchTag.getVisibility() == View.GONE)
        {
            cancerSearch();
        }
        else
        {
            finish();
        }
    }


    /**
     * Stores the keyword, refreshes the highlight and restarts from page 1 under the current sort
     * mode.
     */
    void search(String title)
    {
        searchTitle = title;
        switchTag();
        mPresenter.searData(1,type,searchTitle);
    }

    /**
     * Only re-shows the tag layout; the results, searchTitle and type are kept.
     */
    void cancerSearch()
    {
        laySearchTag.setVisibility(View.VISIBLE);
    }

    @Override
    public void setData(ListPageBean<ShopBean> listPageBean, boolean end) {
        // Page 1 replaces the list and later pages append, so page 1 of 3 resets the grid and page
        // 2 adds to it.
        if(listPageBean.getPageNum() == 1)
        {
            mDataAdapter.resetData(listPageBean.getList());
        }
        else
        {
            mDataAdapter.addData(listPageBean.getList());
        }
         // Kept so load-more can ask for getNextPage().
         this.listPageBean=listPageBean;

        // Load-more is enabled only while another page exists; on the last page it is switched
        // off.
        refreshlayout.setEnableLoadMore(listPageBean.isHasNextPage());
        laySearchTag.setVisibility(View.GONE);
    }

    @Override
    public void needLogin() {

    }

    /**
     * Despite its name this is the search button handler: it searches the typed text, or shows a
     * toast when the box is empty.
     */
    void shoppingcarClick()
    {
        String s = search.getText().toString();
        if(s.length() > 0)
        {
            search(s);
        }
        else
        {
            toast("请输入搜索标题");
        }
    }

    @Override
    public void setCarNum(int num) {

    }

    @Override
    public void clearHisSuc() {
        // Empties the history grid only after the presenter reports that deletion succeeded.
        hisadapter.clear();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the cart count each time the screen comes back to the foreground.
        mPresenter.getCarNum();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_search;
    }
}
