/*
 * Shows the details of one scenic spot. initData reads the "id" intent extra and asks
 * ScenicSpotsDetailPresenter for the spot. setInfo then stores it in sceniceSpotBean, fills the
 * text, image pager and ticket list, requests comments through CommentPresenter, computes the
 * distance after a location permission check and draws the collect icon. The collect, comment and
 * route actions read sceniceSpotBean and skip while it is still null. Tapping a ticket row swaps
 * the scroll view for a ticket panel whose buy button uses checkingTick, and roteRequested carries
 * a route request across the permission dialog.
 */
package com.ixderel.fhy.app.act.main.ui.scenicspots;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.common.CommentActivity;
import com.ixderel.fhy.app.act.common.adapter.CommentAdapter;
import com.ixderel.fhy.app.act.common.adapter.GalleryAdapter;
import com.ixderel.fhy.app.act.common.contract.CollectContract;
import com.ixderel.fhy.app.act.common.contract.CommentContract;
import com.ixderel.fhy.app.act.common.presenter.CollectPresenter;
import com.ixderel.fhy.app.act.common.presenter.CommentPresenter;
import com.ixderel.fhy.app.act.main.ui.scenicspots.contract.ScenicSpotsDetailContract;
import com.ixderel.fhy.app.act.main.ui.scenicspots.presenter.ScenicSpotsDetailPresenter;
import com.ixderel.fhy.app.base.BaseMvpActivity;
import com.ixderel.fhy.app.bean.CommentBean;
import com.ixderel.fhy.app.bean.SceniceSpotBean;
import com.ixderel.fhy.app.bean.SceniceSpotTickBean;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.constant.Constant;
import com.ixderel.fhy.utils.AmapUtil;
import com.ixderel.fhy.utils.CommonUtil;
import com.ixderel.fhy.utils.LocationGetter;
import com.ixderel.fhy.utils.NumberUtils;
import com.ixderel.fhy.utils.XPermissionUtil;
import com.ixderel.fhy.view.SpacesItemDecoration;
import com.ixderel.fhy.view.dialog.RotePickDialog;

import java.util.Arrays;
import java.util.List;

/**
 * 景区详情
 */
public class ScenicSpotsDetailActivity extends BaseMvpActivity<ScenicSpotsDetailPresenter> implements ScenicSpotsDetailContract.View, CollectContract.View, CommentContract.View {

    @BindView(R.id.layout_info)
    NestedScrollView layoutInfo;
    @BindView(R.id.imgs_pager)
    ViewPager imgsPager;
    @BindView(R.id.collect)
    ImageView collect;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.scansum)
    TextView scansum;
    @BindView(R.id.distend)
    TextView distend;
    @BindView(R.id.introduct)
    TextView introduct;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.rote)
    TextView rote;
    @BindView(R.id.ticketrecyclerView)
    RecyclerView ticketrecyclerView;
    @BindView(R.id.message_all)
    TextView messageAll;
    @BindView(R.id.messageRecyclerView)
    RecyclerView messageRecyclerView;
    @BindView(R.id.expand)
    TextView expand;
    @BindView(R.id.lay_content)
    LinearLayout lay_content;
    @BindView(R.id.introduct_tip)
    ImageView introductTip;
    @BindView(R.id.close_ticket)
    ImageView closeTicket;
    @BindView(R.id.tick_img)
    ImageView tickImg;
    @BindView(R.id.tick_name)
    TextView tickName;
    @BindView(R.id.sold_sum)
    TextView soldSum;
    @BindView(R.id.syff)
    TextView syff;
    @BindView(R.id.hpsj)
    TextView hpsj;
    @BindView(R.id.rydz)
    TextView rydz;
    @BindView(R.id.price_sold)
    TextView priceSold;
    @BindView(R.id.price_old)
    TextView priceOld;
    @BindView(R.id.buy2)
    TextView buy2;
    @BindView(R.id.bz)
    TextView bz;
    @BindView(R.id.layout_ticket)
    LinearLayout layoutTicket;
    @BindView(R.id.img_num_info)
    TextView imgNumInfo;
    /**
     * Both list adapters start with null data and are filled later through resetData, in setInfo
     * for tickets and in setComment for comments.
     */
    ScenicSpotTicketAdapter adapterTicket;
    CommentAdapter adapter;
    /**
     * Spot id from the "id" intent extra; it is 0 when the extra is absent, and it is passed to
     * getInfo as it is.
     */
    int id;
    CommentPresenter commentPresenter;
    GalleryAdapter galleryAdapter;
    /**
     * Null until setInfo runs. saveCollectSuc and deleteCollectSuc write the collection flag back
     * into it, so setCollcetImg and switchCollectState always read the latest state.
     */
    SceniceSpotBean sceniceSpotBean;
    CollectPresenter collectPresenter;
    /**
     * Set while a route-button permission request is waiting for its result.
     */
    boolean roteRequested;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scenic_spots_detail;
    }


    @Override
    protected void initView() {
        adapter = new CommentAdapter(null);
        adapterTicket = new ScenicSpotTicketAdapter(null);

        ticketrecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The 11 dp gap between ticket rows is converted to pixels for this screen's density
        // before it is handed to the decoration.
        ticketrecyclerView.addItemDecoration(new SpacesItemDecoration(CommonUtil.dip2px(mContext, 11)));
        ticketrecyclerView.setAdapter(adapterTicket);

        messageRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        messageRecyclerView.setAdapter(adapter);

        galleryAdapter = new GalleryAdapter(mContext, null);
        imgsPager.setAdapter(galleryAdapter);
        imgsPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Shows a 1-based index over the image count, so selecting the third of five
                // images reads "3/5".
                imgNumInfo.setText((position + 1) + "/" + galleryAdapter.getCount());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Two child views of a ticket row are handled. "buy" opens the order screen straight away
        // with the ticket and the spot logo, while "lay_all" opens the ticket detail panel
        // instead.
        adapterTicket.setOnItemChildClickListener((adapter, view, position) -> {
            SceniceSpotTickBean checkData = (SceniceSpotTickBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.buy:
                    startActivity(new Intent(mContext, ConfirScenicSpotsOrderActivity.class)
                            .putExtra("goods", checkData)
                            .putExtra("logo", sceniceSpotBean.getLogo())
                    );
                    break;
                case R.id.lay_all:
                    setTicketInfo(checkData);
                    break;
            }

        });

        registEmptyView(adapter);
        registEmptyView(adapterTicket);

    }


    @Override
    public void initData() {
        super.initData();
        // All three presenters are attached to this activity before any request is made, because
        // their results come back through its View callbacks.
        mPresenter = new ScenicSpotsDetailPresenter();
        mPresenter.attachView(this);

        collectPresenter = new CollectPresenter();
        collectPresenter.attachView(this);
        commentPresenter = new CommentPresenter();
        commentPresenter.attachView(this);

        id = getIntent().getIntExtra("id", 0);


        mPresenter.getInfo(id);

    }




    /**
     * Handles the page-level buttons. The comments and route cases check sceniceSpotBean here, and
     * the collect case checks it inside switchCollectState.
     */
    @OnClick({R.id.back, R.id.collect, R.id.expand, R.id.message_all, R.id.introduct, R.id.rote})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                //返回
                finish();
                break;
            case R.id.collect:
                //收藏
                switchCollectState();
                break;
            // The "expand" view is the collapse control; the description text itself is what
            // expands.
            case R.id.expand:
                //收起
                changeStatue(false);
                break;
            case R.id.introduct:
                //展开
                changeStatue(true);
                break;
            case R.id.message_all:
                //更多评论
                if (null != sceniceSpotBean)
                    CommentActivity.startCommentAct(mContext, 1, sceniceSpotBean.getId(), "旅途感言", sceniceSpotBean.getName());
                break;
            case R.id.rote:
                if (null != sceniceSpotBean)
                    rote(mContext, sceniceSpotBean.getLatitude(), sceniceSpotBean.getLongitude(), sceniceSpotBean.getName());
                break;
        }
    }

    @Override
    public void setInfo(SceniceSpotBean bean) {
        sceniceSpotBean = bean;

        // sceniceSpotBean is assigned above before anything else, because getDestance,
        // setCollcetImg and later clicks all read it from the field.
        title.setText(bean.getName());
        // Appending "" turns the praise count into text, so setText is never given an int.
        scansum.setText(bean.getPraiseNum()+"");
        introduct.setText(TextUtils.isEmpty(bean.getDetails()) ? "暂无简介" : bean.getDetails());
        // The province, city, area and street parts are joined with no separator between them.
        address.setText(bean.getProvince() + bean.getCity() + bean.getArea() + bean.getAddress());
        adapterTicket.resetData(bean.getGoodsList());

        // The image field holds a comma-separated list, so "a.jpg,b.jpg" becomes two pager pages
        // and the counter starts at "1/2". When the field is null the pager keeps its empty data.
        if (null != bean.getImg()) {
            List<String> imgs = Arrays.asList(bean.getImg().split(","));
            galleryAdapter.resetData(imgs);
            imgNumInfo.setText("1/" + imgs.size());
        }

        // The comment reply arrives in setComment, which replaces the comment list.
        commentPresenter.getComment(1, bean.getId(), 1, 3);

        // The distance step needs the spot's coordinates, so it must run after the bean is stored.
        getDestance();

        setCollcetImg();
    }


    @Override
    public void setComment(ListPageBean<CommentBean> listPageBean) {
        adapter.resetData(listPageBean.getList());
    }

    /**
     * true shows up to 100 lines of the description, hides lay_content and the tip icon, and shows
     * the collapse control. false restores the two-line view.
     */
    void changeStatue(boolean isOpen) {
        if (isOpen) {
            introduct.setMaxLines(100);
            lay_content.setVisibility(View.GONE);
            expand.setVisibility(View.VISIBLE);
            introductTip.setVisibility(View.GONE);
        } else {
            introduct.setMaxLines(2);
            lay_content.setVisibility(View.VISIBLE);
            expand.setVisibility(View.GONE);
            introductTip.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The ticket shown in the detail panel. setTicketInfo sets it and the buy2 button reads it.
     */
    SceniceSpotTickBean checkingTick;

    @OnClick({R.id.close_ticket, R.id.buy2})
    public void onViewClicked2(View view) {
        switch (view.getId()) {
            case R.id.close_ticket:
                //关闭
                layoutInfo.setVisibility(View.VISIBLE);
                layoutTicket.setVisibility(View.GONE);
                break;
            case R.id.buy2:
                //购买
                startActivity(new Intent(mContext, ConfirScenicSpotsOrderActivity.class)
                        .putExtra("goods", checkingTick)
                        .putExtra("logo", sceniceSpotBean.getLogo())
                );
                break;
        }

    }

    /**
     * Hides the info view, shows the ticket panel and fills it from the chosen ticket. The ticket
     * is kept in checkingTick so the panel's buy button orders the same ticket.
     */
    private void setTicketInfo(SceniceSpotTickBean checkData) {
        checkingTick = checkData;

        layoutInfo.setVisibility(View.GONE);
        layoutTicket.setVisibility(View.VISIBLE);
        // The logo path is relative: it is appended to Constant.API_HOST + "/files/", and a
        // placeholder image shows until it loads.
        Glide.with(mContext).load(Constant.API_HOST + "/files/" + checkData.getLogo()).placeholder(R.mipmap._custom_default_img).into(tickImg);
        tickName.setText(checkData.getTitle());
        soldSum.setText("已售" + checkData.getSold());
        syff.setText(checkData.getUseWay());
        // The change window is shown as "start-end", using the two date values as the bean returns
        // them.
        hpsj.setText(checkData.getChangeStartDate() + "-" + checkData.getChangeEndDate());
        bz.setText(checkData.getRemark());
        // Both prices are formatted through NumberUtils.getFloat and prefixed with "￥".
        priceSold.setText("￥" + NumberUtils.getFloat(checkData.getPresentPrice()));
        priceOld.setText("￥" + NumberUtils.getFloat(checkData.getOriginalPrice()));
        rydz.setText(checkData.getAddress());


    }

    void switchCollectState() {
        if (null == sceniceSpotBean) return;
        // Only the value 1 counts as collected here. The server call is made first, and the local
        // flag changes only in its success callback.
        boolean isCollcet = sceniceSpotBean.getIsCollection() == 1;

        if (isCollcet) {
            collectPresenter.deleteCollect(sceniceSpotBean.getId(), 0);
        } else {
            collectPresenter.saveCollect(sceniceSpotBean.getId(), 0);
        }
    }

    @Override
    public void saveCollectSuc() {
        // The local state is updated only after the server reports success, and the icon is then
        // redrawn from it.
        sceniceSpotBean.setIsCollection(1);
        setCollcetImg();
    }

    @Override
    public void deleteCollectSuc() {
        sceniceSpotBean.setIsCollection(0);
        setCollcetImg();
    }

    void setCollcetImg() {
        // A flag of 0 shows the not-collected icon, and any other value shows the collected icon.
        collect.setImageDrawable(ContextCompat.getDrawable(mContext, sceniceSpotBean.getIsCollection() == 0 ? R.mipmap.icon_collect_n : R.mipmap.icon_collect_y));
    }

    /**
     * The location callback runs only once XPermissionUtil lets it through. When the permission
     * has to be requested, onRequestPermissionsResult repeats this same calculation.
     */
    void getDestance() {
        new XPermissionUtil(this)
                .locatton(new XPermissionUtil.OnNext() {
                              @Override
                              public void onNext() {
                                  double[] mlay = LocationGetter.getLocation(mContext);
                                  // A null result, or an exact 0 in either coordinate, is treated
                                  // as a failed fix. A toast is shown and no distance is written.
                                  if (null == mlay || mlay[0] == 0 || mlay[1] == 0) {
                                      toast("获取位置信息失败");
                                      return;
                                  }
                                  // distanceBetween writes the distance in metres into result[0].
                                  float result[] = new float[1];
                                  Location.distanceBetween(mlay[0], mlay[1], sceniceSpotBean.getLatitude(), sceniceSpotBean.getLongitude(), result);
                                  Log.i("距离", result[0] + "");
                                  // Below 1000 m the distance is shown in metres. Otherwise it is
                                  // divided by 1000, so 2500 m becomes 2.5 before getFloat formats
                                  // it and "km" is appended.
                                  if (result[0] < 1000) {
                                      rote.setText(NumberUtils.getFloat(result[0]) + "m");
                                      distend.setText("距离您" + NumberUtils.getFloat(result[0]) + "m");
                                  } else {
                                      rote.setText(NumberUtils.getFloat(result[0] / 1000) + "km");
                                      distend.setText("距离您" + NumberUtils.getFloat(result[0] / 1000) + "km");
                                  }
                              }
                          }
                );
    }


    /**
     * Repeats the distance step when the permission result arrives, and opens the map picker when
     * the request came from the route button.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The flag is copied and cleared first, so the next permission result, for example one
        // from getDestance, cannot open the map picker again.
        boolean openRote = roteRequested;
        roteRequested = false;

        // Only the first grant result decides the outcome; an empty result array counts as a
        // refusal.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // The map picker opens only when the route button made the request and the spot is
            // loaded. The distance is then refreshed in either case.
            if (openRote && null != sceniceSpotBean)
                showRotePick(mContext, sceniceSpotBean.getLatitude(), sceniceSpotBean.getLongitude(), sceniceSpotBean.getName());
            // Repeats the distance calculation from getDestance, with the same failure check and
            // the same metre and kilometre rule.
            double[] mlay = LocationGetter.getLocation(mContext);
            if (null == mlay || mlay[0] == 0 || mlay[1] == 0) {
                toast("获取位置信息失败");
                return;
            }
            float result[] = new float[1];
            Location.distanceBetween(mlay[0], mlay[1], sceniceSpotBean.getLatitude(), sceniceSpotBean.getLongitude(), result);
            Log.i("距离", result[0] + "");
            if (result[0] < 1000) {
                rote.setText(NumberUtils.getFloat(result[0]) + "m");
                distend.setText("距离您" + NumberUtils.getFloat(result[0]) + "m");
            } else {
                rote.setText(NumberUtils.getFloat(result[0] / 1000) + "km");
                distend.setText("距离您" + NumberUtils.getFloat(result[0] / 1000) + "km");
            }

        } else {
            Toast.makeText(this, "拒绝权限", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * The flag is set before the permission check so that onRequestPermissionsResult knows to open
     * the picker. The flag is cleared in onNext before the picker is shown, so a later permission
     * result cannot show it a second time.
     */
    void rote(Context mContext, double desLat, double desLon, String desName) {
        roteRequested = true;
        new XPermissionUtil(this)
                .locatton(new XPermissionUtil.OnNext() {
                              @Override
                              public void onNext() {
                                  roteRequested = false;
                                  showRotePick(mContext, desLat, desLon, desName);
                              }
                          }

                );

    }

    /**
     * Offers three map apps, and each one is given the same destination. Baidu receives the
     * coordinates as strings, while Tencent and Gaode receive the doubles together with the place
     * name.
     */
    private void showRotePick(Context mContext, double desLat, double desLon, String desName) {
                                  RotePickDialog rotePickDialog = new RotePickDialog(mContext);
                                  rotePickDialog.setSelectLis(new RotePickDialog.SelectLis() {
                                      @Override
                                      public void bdSelect() {
                                          //百度地图
                                          AmapUtil.getInstance(mContext).openBaiduNavi(mContext, String.valueOf(desLat), String.valueOf(desLon));
                                      }

                                      @Override
                                      public void txSelect() {
                                          //腾讯地图
                                          AmapUtil.getInstance(mContext).openTencent(mContext, desLat, desLon, desName);
                                      }

                                      @Override
                                      public void gdSelect() {
                                          //高德地图
                                          AmapUtil.getInstance(mContext);
                                          AmapUtil.openGaoDeNavi(mContext, desLat, desLon, desName);
                                      }
                                  });
                                  rotePickDialog.show();
    }
}
