/*
 * Runs a search within one content category, chosen by the launching Intent's "type" extra. Before
 * any search it shows history and hot tag grids loaded by SearchPresenter. A search from the
 * keyboard, the search button, a tag or pull-to-refresh asks the presenter for page 1.
 * setSearResult then swaps the tag area for the result list and fills the adapter that matches the
 * type, and load-more continues the query stored in listQuery. Tapping a result opens a detail
 * screen chosen by that result's own type, and back first returns from results to the tags before
 * it closes the screen.
 */
package com.ixderel.fhy.app.act.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.common.adapter.search.AllSearchResultAdapter;
import com.ixderel.fhy.app.act.common.adapter.search.CqStorysSearchAdapter;
import com.ixderel.fhy.app.act.common.adapter.search.FoodScenicSpotSearchAdapter;
import com.ixderel.fhy.app.act.common.adapter.search.SearchTagAdapter;
import com.ixderel.fhy.app.act.common.adapter.search.StrategySearchAdapter;
import com.ixderel.fhy.app.act.common.adapter.search.TravelStorySearchAdapter;
import com.ixderel.fhy.app.act.common.adapter.search.VideoSearchAdapter;
import com.ixderel.fhy.app.act.common.contract.SearchContract;
import com.ixderel.fhy.app.act.common.presenter.SearchPresenter;
import com.ixderel.fhy.app.act.main.ui.food.FoodDetailActivity;
import com.ixderel.fhy.app.act.main.ui.scenicspots.ScenicSpotsDetailActivity;
import com.ixderel.fhy.app.act.main.ui.shop.GoodsDetailActivity;
import com.ixderel.fhy.app.act.main.ui.shop.ScoreGoodsDetailActivity;
import com.ixderel.fhy.app.act.main.ui.skills.StrategyDetailActivity;
import com.ixderel.fhy.app.act.main.ui.storys.PlayAudioActivity;
import com.ixderel.fhy.app.act.main.ui.travlestorys.TravelDetailActivity;
import com.ixderel.fhy.app.act.main.ui.videos.TikTokActivity;
import com.ixderel.fhy.app.base.BaseMvpActivity;
import com.ixderel.fhy.app.bean.SearchResultBean;
import com.ixderel.fhy.app.bean.SearchTag;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.utils.XPermissionUtil;

public class SearchActivity extends BaseMvpActivity<SearchPresenter> implements SearchContract.View, BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.search_content)
    EditText searchContent;

    @BindView(R.id.recycleViewHis)
    RecyclerView recycleViewHis;
    @BindView(R.id.recycleViewHot)
    RecyclerView recycleViewHot;
    @BindView(R.id.layout_search_tag)
    LinearLayout layoutSearchTag;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;


    /**
     * History and hot tags, filled by setSearTags when ishot is 0 or 1.
     */
    SearchTagAdapter hisadapter;
    SearchTagAdapter hotadapter;
    @BindView(R.id.recycleViewResult)
    RecyclerView recycleViewResult;

    //搜素类型
    int type;

    /**
     * One result adapter per category. initView attaches only the one matching type, and
     * setSearResult fills that same one.
     */
    FoodScenicSpotSearchAdapter foodScenicSpotSearchAdapter;
    CqStorysSearchAdapter storysSearchAdapter;
    TravelStorySearchAdapter travelStorySearchAdapter;
    VideoSearchAdapter videoSearchAdapter;
    StrategySearchAdapter strategySearchAdapter;
    AllSearchResultAdapter allSearchResultAdapter;

    /**
     * Last result page received, or null before any search. Load-more reads its next page number.
     */
    ListPageBean listPageBean;

    /**
     * Search text of the result list on screen, taken when its first page arrives. Load-more
     * continues this query.
     */
    String listQuery;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Only the keyboard's search action starts a search, always from page 1 with trimmed text.
     * Returning true consumes the action; other actions pass on.
     */
    TextView.OnEditorActionListener etListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mPresenter.search(1, type, searchContent.getText().toString().trim());
                return true;
            }
            return false;
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        searchContent.setOnEditorActionListener(etListener);
        // Defaults to 1 when the extra is missing.
        type = getIntent().getIntExtra("type", 1);
        registFinishLoad(refreshlayout);

        recycleViewHis.setLayoutManager(new GridLayoutManager(mContext, 3));
        recycleViewHot.setLayoutManager(new GridLayoutManager(mContext, 3));
        recycleViewResult.setLayoutManager(new LinearLayoutManager(mContext));

        hotadapter = new SearchTagAdapter(null);
        hisadapter = new SearchTagAdapter(null);

        recycleViewHis.setAdapter(hisadapter);
        recycleViewHot.setAdapter(hotadapter);

        // The type picks the result adapter: 0 and 2 food and scenic spots, 5 stories, 4 travel
        // notes, 3 videos, 8 strategies and 7 mixed results. Any other value, including the
        // default 1, attaches no adapter, and setSearResult then fills no list.
        foodScenicSpotSearchAdapter = new FoodScenicSpotSearchAdapter(null);
        storysSearchAdapter = new CqStorysSearchAdapter(null);
        travelStorySearchAdapter = new TravelStorySearchAdapter(null);
        videoSearchAdapter = new VideoSearchAdapter(null);
        strategySearchAdapter = new StrategySearchAdapter(null);
        allSearchResultAdapter = new AllSearchResultAdapter(null);

        //设置搜索结果的内容
        if (type == 0 || type == 2) {
            recycleViewResult.setAdapter(foodScenicSpotSearchAdapter);
        } else if (type == 5) {
            recycleViewResult.setAdapter(storysSearchAdapter);
        } else if (type == 4) {
            recycleViewResult.setAdapter(travelStorySearchAdapter);
        } else if (type == 3) {
            recycleViewResult.setAdapter(videoSearchAdapter);
        } else if (type == 8) {
            recycleViewResult.setAdapter(strategySearchAdapter);
        } else if (type == 7) {
            recycleViewResult.setAdapter(allSearchResultAdapter);
        }

        // Tapping a hot tag puts its text in the search box, moves the cursor to the end and
        // searches page 1.
        hotadapter.setOnItemChildClickListener((adapter, view, position) -> {
            SearchTag searchTag = (SearchTag) adapter.getItem(position);
            searchContent.setText(searchTag.getSearchContent());
            searchContent.setSelection(searchTag.getSearchContent().length());
            mPresenter.search(1, type, searchTag.getSearchContent());
        });

        // History tags behave the same way as hot tags.
        hisadapter.setOnItemChildClickListener((adapter, view, position) -> {
            SearchTag searchTag = (SearchTag) adapter.getItem(position);
            searchContent.setText(searchTag.getSearchContent());
            searchContent.setSelection(searchTag.getSearchContent().length());
            mPresenter.search(1, type, searchTag.getSearchContent());
        });

        foodScenicSpotSearchAdapter.setOnItemChildClickListener(this);
        storysSearchAdapter.setOnItemChildClickListener(this);
        travelStorySearchAdapter.setOnItemChildClickListener(this);
        videoSearchAdapter.setOnItemChildClickListener(this);
        strategySearchAdapter.setOnItemChildClickListener(this);
        allSearchResultAdapter.setOnItemChildClickListener(this);

        refreshlayout.setOnRefreshListener(refreshLayout -> {
            // The check uses untrimmed text, so a box holding only spaces still sends a search
            // with an empty query. With no text, the refresh is finished at once so the spinner
            // stops.
            if (searchContent.getText().toString().length() > 0) {
                mPresenter.search(1, type, searchContent.getText().toString().trim());
            } else {
                refreshLayout.finishRefresh();
            }
        });

        refreshlayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more needs an earlier page and text in the box, but it sends listQuery rather
            // than the box text. For example, after page 1 for "noodles" arrives and the user
            // types "rice" without searching, load-more still requests page 2 of "noodles".
            if (listPageBean != null && searchContent.getText().toString().length() > 0) {
                mPresenter.search(listPageBean.getNextPage(), type, listQuery);
            } else {
                refreshlayout.finishLoadMore();
            }
        });

        // Asks for location permission when the screen is set up.
        getPermission();

    }


    @Override
    public void initData() {
        super.initData();
        mPresenter = new SearchPresenter();
        mPresenter.attachView(this);
        // The second argument selects the list: 0 for history and 1 for hot, matching how
        // setSearTags routes them.
        mPresenter.getSearchTag(type, 0);
        mPresenter.getSearchTag(type, 1);
    }


    @OnClick({R.id.back, R.id.clearhis, R.id.tv_right})
    public void onViewClicked(View view) {
        // Back goes through back(). clearhis asks the presenter to delete history, and clearHisSuc
        // empties the grid once that succeeds. tv_right searches page 1 with the trimmed box text.
        switch (view.getId()) {
            case R.id.back:
                back();
                break;
            case R.id.clearhis:
                mPresenter.deleteHis();
                break;
            case R.id.tv_right:
                mPresenter.search(1, type, searchContent.getText().toString().trim());
                break;
        }
    }

    /**
     * The system back key uses the same two-step behaviour as the on-screen back button.
     */
    @Override
    public void onBackPressed() {
        back();
    }

    void back(){
        // While results are visible, back hides them and shows the tag area again. Only from the
        // tag area does it close the activity.
        if (recycleViewResult.getVisibility() == View.VISIBLE) {
            recycleViewResult.setVisibility(View.GONE);
            layoutSearchTag.setVisibility(View.VISIBLE);
        } else {
            finish();
        }
    }

    @Override
    public void setSearTags(ListPageBean<SearchTag> list, int ishot) {
        if (ishot == 0) {
            hisadapter.resetData(list.getList());
        } else if (ishot == 1) {
            hotadapter.resetData(list.getList());
        }
    }

    @Override
    public void clearHisSuc() {
        hisadapter.clear();
    }

    @Override
    public void setSearResult(ListPageBean<SearchResultBean> searchBeanList) {
        // Any result page switches the screen from the tag area to the result list.
        recycleViewResult.setVisibility(View.VISIBLE);
        layoutSearchTag.setVisibility(View.GONE);
        listPageBean = searchBeanList;
        // listQuery is captured only with page 1, so later pages keep the query that started the
        // list.
        if (searchBeanList.getPageNum() == 1) {
            listQuery = searchContent.getText().toString().trim();
        }
        // Load-more is allowed only while the server reports a further page.
        refreshlayout.setEnableLoadMore(searchBeanList.isHasNextPage());
        // Uses the same type-to-adapter mapping as initView. In each branch, page 1 replaces the
        // rows and later pages append to them.
        if (type == 0 || type == 2) {
            registEmptyView(foodScenicSpotSearchAdapter);
            if (searchBeanList.getPageNum() == 1) {
                foodScenicSpotSearchAdapter.resetData(searchBeanList.getList());
            } else {
                foodScenicSpotSearchAdapter.addData(searchBeanList.getList());
            }
        } else if (type == 5) {
            registEmptyView(storysSearchAdapter);
            if (searchBeanList.getPageNum() == 1) {
                storysSearchAdapter.resetData(searchBeanList.getList());
            } else {
                storysSearchAdapter.addData(searchBeanList.getList());
            }
        } else if (type == 4) {
            registEmptyView(travelStorySearchAdapter);
            if (searchBeanList.getPageNum() == 1) {
                travelStorySearchAdapter.resetData(searchBeanList.getList());
            } else {
                travelStorySearchAdapter.addData(searchBeanList.getList());
            }
        } else if (type == 3) {
            registEmptyView(videoSearchAdapter);
            if (searchBeanList.getPageNum() == 1) {
                videoSearchAdapter.resetData(searchBeanList.getList());
            } else {
                videoSearchAdapter.addData(searchBeanList.getList());
            }
        } else if (type == 8) {
            registEmptyView(strategySearchAdapter);
            if (searchBeanList.getPageNum() == 1) {
                strategySearchAdapter.resetData(searchBeanList.getList());
            } else {
                strategySearchAdapter.addData(searchBeanList.getList());
            }
        } else if (type == 7) {
            registEmptyView(allSearchResultAdapter);
            if (searchBeanList.getPageNum() == 1) {
                allSearchResultAdapter.resetData(searchBeanList.getList());
            } else {
                allSearchResultAdapter.addData(searchBeanList.getList());
            }
        }
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Routing uses the result's own type, not the screen's type, so mixed results open the
        // matching detail screen. Every case passes the result id as "id", and the video and story
        // screens also get isScroll set to false. Types with no case, such as 7, open nothing.
        SearchResultBean bean = (SearchResultBean) adapter.getItem(position);
        switch (bean.getType()) {
            case 8://攻略
                startActivity(new Intent(mContext, StrategyDetailActivity.class)
                        .putExtra("id", bean.getId()));
                break;
            case 0://美食
                startActivity(new Intent(mContext, FoodDetailActivity.class)
                        .putExtra("id", bean.getId()));
                break;
            case 2://景点
                startActivity(new Intent(mContext, ScenicSpotsDetailActivity.class)
                        .putExtra("id", bean.getId()));
                break;
            case 3://视频
                startActivity(new Intent(mContext, TikTokActivity.class)
                        .putExtra("id", bean.getId())
                        .putExtra("isScroll", false));
                break;
            case 5://故事
                startActivity(new Intent(mContext, PlayAudioActivity.class)
                        .putExtra("id", bean.getId())
                        .putExtra("isScroll", false));
                break;
            case 4://游记
                startActivity(new Intent(mContext, TravelDetailActivity.class)
                        .putExtra("id", bean.getId()));
                break;
            case 1://商品
                startActivity(new Intent(mContext, GoodsDetailActivity.class)
                        .putExtra("id", bean.getId()));
                break;
            case 6://积分商品
                startActivity(new Intent(mContext, ScoreGoodsDetailActivity.class)
                        .putExtra("id", bean.getId()));
                break;
        }
    }

    /**
     * Requests location permission through XPermissionUtil. The onNext callback has no body, so no
     * step waits on the grant.
     */
    void getPermission() {
        XPermissionUtil xPermissionUtil = new XPermissionUtil(this);
        xPermissionUtil.locatton(new XPermissionUtil.OnNext() {
            @Override
            public void onNext() {

            }
        });
    }
}
