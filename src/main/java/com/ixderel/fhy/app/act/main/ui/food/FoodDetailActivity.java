/*
 * Shows one food shop's detail page and its actions. initData reads the shop id from the intent
 * and asks FoodDetailPresenter for the detail. setDetail stores the result in foodShopDetail and
 * fills the texts, the image gallery and the goods list; it then requests three comments, the
 * distance, and the collect and praise icons. Clicks on collect or praise go to presenters whose
 * success callbacks flip the flag on foodShopDetail and redraw the icon. The route button sets
 * roteRequested before asking for location permission, and onRequestPermissionsResult reads that
 * flag to decide whether to open the map picker.
 */
package com.ixderel.fhy.app.act.main.ui.food;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.common.CommentActivity;
import com.ixderel.fhy.app.act.common.adapter.CommentAdapter;
import com.ixderel.fhy.app.act.common.adapter.GalleryAdapter;
import com.ixderel.fhy.app.act.common.contract.CollectContract;
import com.ixderel.fhy.app.act.common.contract.CommentContract;
import com.ixderel.fhy.app.act.common.presenter.CollectPresenter;
import com.ixderel.fhy.app.act.common.presenter.CommentPresenter;
import com.ixderel.fhy.app.act.common.presenter.PrisePresenter;
import com.ixderel.fhy.app.act.main.ui.food.adapter.FoodDataAdapter;
import com.ixderel.fhy.app.act.main.ui.food.contract.FoodDetailContract;
import com.ixderel.fhy.app.act.main.ui.food.presenter.FoodDetailPresenter;
import com.ixderel.fhy.app.base.BaseMvpActivity;
import com.ixderel.fhy.app.bean.CommentBean;
import com.ixderel.fhy.app.bean.FoodShopDetail;
import com.ixderel.fhy.app.bean.FoodShopDetailData;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.utils.AmapUtil;
import com.ixderel.fhy.utils.LocationGetter;
import com.ixderel.fhy.utils.NumberUtils;
import com.ixderel.fhy.utils.XPermissionUtil;
import com.ixderel.fhy.view.dialog.RotePickDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as the view for three contracts at once (detail, comments and collection), each fed by its
 * own presenter.
 */
public class FoodDetailActivity extends BaseMvpActivity<FoodDetailPresenter> implements FoodDetailContract.View, CommentContract.View, CollectContract.View {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.rote)
    TextView rote;
    @BindView(R.id.collect)
    ImageView collect;
    @BindView(R.id.prise)
    ImageView prise;
    @BindView(R.id.introduct)
    TextView introduct;
    @BindView(R.id.shopinfo)
    TextView shopinfo;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.messageRecyclerView)
    RecyclerView messageRecyclerView;
    @BindView(R.id.expand)
    LinearLayout expand;
    @BindView(R.id.img_num_info)
    TextView imgNumInfo;
    @BindView(R.id.imgs_pager)
    ViewPager imgsPager;
    @BindView(R.id.foodRecyclerView)
    RecyclerView foodRecyclerView;
    @BindView(R.id.lay_shopinfo)
    LinearLayout layShopinfo;
    @BindView(R.id.message_all)
    TextView messageAll;
    @BindView(R.id.lay_prise)
    FrameLayout layPrise;
    /**
     * Null until setDetail runs. Click paths that depend on it check for null, while the success
     * callbacks and icon setters assume it is already set.
     */
    FoodShopDetail foodShopDetail;

    CommentPresenter commentPresenter;
    CommentAdapter commentAdapter;
    /**
     * Shop id from the launching intent; it is 0 when the extra is absent.
     */
    int id;
    FoodDataAdapter foodDataAdapter;
    GalleryAdapter galleryAdapter;
    CollectPresenter collectPresenter;
    PrisePresenter prisePresenter;
    /**
     * Set while a route-button permission request is waiting for its result.
     */
    boolean roteRequested;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_food_detail;
    }


    /**
     * Adapters start with null data and are filled later by setDetail and setComment. The empty
     * view registered on commentAdapter covers a shop without comments.
     */
    @Override
    protected void initView() {
        foodRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        messageRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        commentAdapter = new CommentAdapter(null);
        galleryAdapter = new GalleryAdapter(mContext, null);
        foodDataAdapter = new FoodDataAdapter(null);
        foodRecyclerView.setAdapter(foodDataAdapter);
        messageRecyclerView.setAdapter(commentAdapter);
        imgsPager.setAdapter(galleryAdapter);
        imgsPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions are 0-based, so the first page reads 1/N; with three images, selecting
                // position 2 shows 3/3.
                imgNumInfo.setText(position + 1 + "/" + galleryAdapter.getCount());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        foodDataAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            FoodShopDetailData foodShopDetailData = foodDataAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.buy:
                    // A panic-buying item (flag 1) with panicNum 0 is stopped with a toast. Other
                    // items, and panic items with stock left, go on to order confirmation.
                    if (foodShopDetailData.getIsPanicbuying() == 1 && foodShopDetailData.getPanicNum() == 0) {
                        toast("已售罄");
                        return;
                    }
                    // Passes the tapped goods item and the shop name. foodShopDetail is set by
                    // this point because the goods list is only filled from setDetail.
                    startActivity(new Intent(mContext, FoodConfirOrderActivity.class)
                            .putExtra("goods", foodDataAdapter.getItem(position))
                            .putExtra("shopName", foodShopDetail.getName()));
                    break;
                case R.id.lay_all:
                    // Sends the whole goods list; the cast to ArrayList picks the Serializable
                    // putExtra overload.
                    startActivity(new Intent(mContext, FoodBuyDetailMainActivity.class).putExtra("datas", (ArrayList) foodDataAdapter.getData()).putExtra("shopName", foodShopDetail.getName()));
                    break;
            }
        });

        registEmptyView(commentAdapter);
    }


    /**
     * Each presenter used for requests is attached before any request is made, so its callbacks
     * reach this activity. getDetail comes last and starts the load that ends in setDetail.
     */
    @Override
    public void initData() {
        super.initData();
        id = getIntent().getIntExtra("id", 0);
        commentPresenter = new CommentPresenter();
        commentPresenter.attachView(this);
        mPresenter = new FoodDetailPresenter();
        mPresenter.attachView(this);
        collectPresenter = new CollectPresenter();
        collectPresenter.attachView(this);
        prisePresenter = new PrisePresenter();
        mPresenter.getDetail(id);
    }

    /**
     * One handler for all bound clicks, split by view id. message_all, rote and lay_prise do
     * nothing until the detail has arrived.
     */
    @OnClick({R.id.back, R.id.openinfo, R.id.rote, R.id.expand, R.id.lay_collect, R.id.lay_prise, R.id.message_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.message_all:
                if (foodShopDetail != null) {
                    CommentActivity.startCommentAct(mContext, 0, foodShopDetail.getId(), "全部评论", foodShopDetail.getName());
                }
                break;
            case R.id.back:
                finish();
                break;
            case R.id.openinfo:
                openInfo();
                break;
            case R.id.rote:
                if (foodShopDetail != null) {
                    rote(foodShopDetail.getLatitude(), foodShopDetail.getLongitude());
                }
                break;
            case R.id.expand:
                closeInfo();
                break;
            case R.id.lay_collect:
                switchCollectState();
                break;
            case R.id.lay_prise:
                if (foodShopDetail != null) {
                    // isParise 0 means not yet praised, so a praise is sent; any other value
                    // cancels it. The flag changes only when the matching success callback
                    // arrives.
                    if (foodShopDetail.getIsParise() == 0) {
                        mPresenter.praise(foodShopDetail.getId());
                    } else {
                        mPresenter.cancerPraise(foodShopDetail.getId());
                    }
                }
                break;
        }
    }

    /**
     * openInfo and closeInfo switch the same three views in opposite ways. Each acts only from the
     * opposite state, so repeated taps have no effect.
     */
    void openInfo() {
        if (layShopinfo.getVisibility() == View.GONE) {
            layShopinfo.setVisibility(View.VISIBLE);
            layoutBottom.setVisibility(View.GONE);
            expand.setVisibility(View.VISIBLE);
        }
    }

    void closeInfo() {
        if (layShopinfo.getVisibility() == View.VISIBLE) {
            layShopinfo.setVisibility(View.GONE);
            layoutBottom.setVisibility(View.VISIBLE);
            expand.setVisibility(View.GONE);
        }
    }

    @Override
    public void setComment(ListPageBean<CommentBean> pageBean) {
        // Replaces the adapter's rows with this page instead of appending to them.
        commentAdapter.resetData(pageBean.getList());
    }

    @Override
    public void setDetail(FoodShopDetail foodShopDetail) {
        // Stored first because every helper called below reads the field.
        this.foodShopDetail = foodShopDetail;
        title.setText(foodShopDetail.getName());
        // Empty or null hours leave the line blank; otherwise the hours are shown after a label.
        if (TextUtils.isEmpty(foodShopDetail.getBusinessHours())) {
            introduct.setText("");
        } else {
            introduct.setText("营业时间:" + (foodShopDetail.getBusinessHours() == null ? "无" : foodShopDetail.getBusinessHours()));
        }
        shopinfo.setText(foodShopDetail.getDetails());
        // Province, city, area and street are joined with no separator.
        address.setText(foodShopDetail.getProvince() +
                foodShopDetail.getCity() +
                foodShopDetail.getArea() +
                foodShopDetail.getAddress());
        if (foodShopDetail.getImg() != null) {
            // img holds comma-separated entries; for a,b,c the gallery gets three pages and the
            // counter starts at 1/3. When img is null, the gallery and counter keep their previous
            // content.
            List<String> data = Arrays.asList(foodShopDetail.getImg().split(","));
            galleryAdapter.resetData(data);
            imgNumInfo.setText("1/" + data.size());
        }
        foodDataAdapter.resetData(foodShopDetail.getGoodsList());
        // Asks for page 1 with three items, using type 0 as message_all does when it opens the
        // full list.
        commentPresenter.getComment(0, foodShopDetail.getId(), 1, 3);
        getDestance();
        setCollectImg();
        setPriseImg();
    }

    /**
     * On success the local flag is updated and the icon redrawn without reloading the detail.
     */
    @Override
    public void praiseSuc() {
        toast("点赞成功");
        this.foodShopDetail.setIsParise(1);
        setPriseImg();
    }

    @Override
    public void cancerPraiseSuc() {
        this.foodShopDetail.setIsParise(0);
        setPriseImg();
    }

    /**
     * isCollection 1 means collected, so the entry is deleted; any other value saves it. Both
     * calls pass 2 as the second argument.
     */
    void switchCollectState() {
        if (foodShopDetail == null) {
            return;
        }
        if (foodShopDetail.getIsCollection() == 1) {
            collectPresenter.deleteCollect(foodShopDetail.getId(), 2);
        } else {
            collectPresenter.saveCollect(foodShopDetail.getId(), 2);
        }
    }

    @Override
    public void saveCollectSuc() {
        this.foodShopDetail.setIsCollection(1);
        setCollectImg();
    }

    @Override
    public void deleteCollectSuc() {
        this.foodShopDetail.setIsCollection(0);
        setCollectImg();
    }

    void setCollectImg() {
        // Flag 0 shows the empty icon; any other value shows the filled one.
        collect.setImageDrawable(ContextCompat.getDrawable(mContext, foodShopDetail.getIsCollection() == 0 ? R.mipmap.icon_collect_n : R.mipmap.icon_collect_y));
    }

    void setPriseImg() {
        prise.setImageDrawable(ContextCompat.getDrawable(mContext, foodShopDetail.getIsParise() == 0 ? R.mipmap.icon_raise_n : R.mipmap.icon_raise_y));
    }

    /**
     * Computes the straight-line distance from the device to the shop inside the callback given to
     * XPermissionUtil.locatton. onRequestPermissionsResult holds a copy of the same steps.
     */
    void getDestance() {
        XPermissionUtil xPermissionUtil = new XPermissionUtil(this);
        xPermissionUtil.locatton(new XPermissionUtil.OnNext() {
            @Override
            public void onNext() {
                double[] ds = LocationGetter.getLocation(mContext);
                // A null result, or a zero latitude or longitude, counts as no fix; a toast is
                // shown and the label keeps its previous text.
                if (ds == null || ds[0] == 0 || ds[1] == 0) {
                    toast("获取位置信息失败");
                    return;
                }
                float[] results = new float[1];
                // distanceBetween writes metres into results[0]. A value of 850 is shown with an m
                // suffix; 2500 is divided down to 2.5 and shown with km.
                Location.distanceBetween(ds[0], ds[1], foodShopDetail.getLatitude(), foodShopDetail.getLongitude(), results);
                Log.i("距离", "" + results[0]);
                float distance = results[0];
                if (distance < 1000) {
                    //显示m为单位
                    rote.setText(NumberUtils.getFloat(distance) + "m");
                } else {
                    //显示km为单位
                    rote.setText(NumberUtils.getFloat(distance / 1000) + "km");
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The flag is read and reset before the grant check, so a denied request also clears it.
        boolean openRote = roteRequested;
        roteRequested = false;
        // Runs for every permission result whatever the requestCode. A grant repeats the distance
        // calculation from getDestance, so both copies must change together, and opens the map
        // picker when the request came from the route button.
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // The picker opens before the location lookup, so a failed fix, which returns early,
            // does not stop it from opening.
            if (openRote) rote(foodShopDetail.getLatitude(), foodShopDetail.getLongitude());
            double[] ds = LocationGetter.getLocation(mContext);
            if (ds == null || ds[0] == 0 || ds[1] == 0) {
                toast("获取位置信息失败");
                return;
            }
            float[] results = new float[1];
            Location.distanceBetween(ds[0], ds[1], foodShopDetail.getLatitude(), foodShopDetail.getLongitude(), results);
            Log.i("距离", "" + results[0]);
            float distance = results[0];
            if (distance < 1000) {
                //显示m为单位
                rote.setText(NumberUtils.getFloat(distance) + "m");
            } else {
                //显示km为单位
                rote.setText(NumberUtils.getFloat(distance / 1000) + "km");
            }
        } else {
            Toast.makeText(this, "拒绝权限", Toast.LENGTH_SHORT)
                    .show();
        }
    }


    /**
     * Sets roteRequested before the permission call, so a permission result for the request made
     * here can open the picker. The callback clears the flag when it runs, so a later result does
     * not open a second picker.
     */
    void rote(double latitude, double longitude) {
        roteRequested = true;
        XPermissionUtil xPermissionUtil = new XPermissionUtil(this);
        xPermissionUtil.locatton(new XPermissionUtil.OnNext() {
            @Override
            public void onNext() {
                roteRequested = false;
                RotePickDialog rotePickDialog = new RotePickDialog(mContext);
                rotePickDialog.setSelectLis(new RotePickDialog.SelectLis() {
                    @Override
                    public void bdSelect() {
                        // Baidu takes the coordinates as strings; the Tencent and Gaode calls take
                        // doubles plus the shop name.
                        AmapUtil.getInstance(mContext).openBaiduNavi(mContext, String.valueOf(latitude), String.valueOf(longitude));
                    }

                    @Override
                    public void txSelect() {
                        AmapUtil.getInstance(mContext).openTencent(mContext, latitude, longitude, foodShopDetail.getName());
                    }

                    @Override
                    public void gdSelect() {
                        AmapUtil.getInstance(mContext);
                        AmapUtil.openGaoDeNavi(mContext, latitude, longitude, foodShopDetail.getName());
                    }
                });
                rotePickDialog.show();
            }
        });
    }
}
