/*
 * Shows one goods item's detail screen. It reads an item id from the launching intent and requests
 * the item, a recommended list and its comments from two presenters. As the view callbacks receive
 * data, it fills an image pager, price, stock and title labels, a rich-text description and two
 * lists. The loaded bean is kept in `detail` and read by the share, cart, collect, quantity, order
 * and all-comments actions, and the click handlers that use it check it for null first. A scroll
 * listener fades in a second title bar and highlights one of three section tabs, and a quantity
 * panel opens the order confirmation screen with the chosen count.
 */
package com.ixderel.fhy.app.act.main.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import butterknife.ButterKnife;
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
import com.ixderel.fhy.app.act.main.ui.shop.adapter.ShopAdapter;
import com.ixderel.fhy.app.act.main.ui.shop.contract.GoodsDetailContract;
import com.ixderel.fhy.app.act.main.ui.shop.presenter.GoodsDetailPresenter;
import com.ixderel.fhy.app.base.BaseMvpActivity;
import com.ixderel.fhy.app.bean.CommentBean;
import com.ixderel.fhy.app.bean.ShopBean;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.constant.Constant;
import com.ixderel.fhy.utils.CommonUtil;
import com.ixderel.fhy.utils.NumberUtils;
import com.ixderel.fhy.view.GridSpacingItemDecoration;
import com.ixderel.fhy.view.dialog.sharedailog.ShareDialog;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Description: 购物详情
 */
public class GoodsDetailActivity extends BaseMvpActivity<GoodsDetailPresenter> implements GoodsDetailContract.View, CommentContract.View, CollectContract.View {

    @BindView(R.id.back1)
    ImageView back1;
    @BindView(R.id.share1)
    ImageView share1;
    @BindView(R.id.collect1)
    ImageView collect1;
    @BindView(R.id.imgs_pager)
    ViewPager imgsPager;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.price)
    TextView price;

    @BindView(R.id.store_num)
    TextView storeNum;
    @BindView(R.id.sold_sum)
    TextView soldSum;
    @BindView(R.id.shop_img)
    ImageView shopImg;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.recommend_recyclerView)
    RecyclerView recommendRecyclerView;
    /**
     * Recommended items shown in a two-column grid; tapping a child view of an item opens this
     * same screen for that item.
     */
    ShopAdapter shopAdapter;

    @BindView(R.id.commentRecyclerView)
    RecyclerView commentRecyclerView;
    @BindView(R.id.message_all)
    TextView messageAll;
    @BindView(R.id.img_num_info)
    TextView imgNumInfo;

    //底部
    @BindView(R.id.addShoppingCar)
    TextView addShoppingCar;
    @BindView(R.id.buy)
    TextView buy;
    //选择界面
    @BindView(R.id.lay_select)
    LinearLayout laySelect;
    @BindView(R.id.num_layout)
    LinearLayout numLayout;
    @BindView(R.id.close_ticket)
    ImageView closeTicket;
    @BindView(R.id.tick_img)
    ImageView tickImg;
    @BindView(R.id.price2)
    TextView price2;
    @BindView(R.id.store_num2)
    TextView storeNum2;
    @BindView(R.id.title2)
    TextView title2;
    //加减操作
    @BindView(R.id.tv_reduce)
    TextView tvReduce;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.submit)
    TextView submit;
    //顶部滑动
    @BindView(R.id.lay_title_2)
    LinearLayout layTitle2;
    @BindView(R.id.back2)
    ImageButton back2;
    @BindView(R.id.collect2)
    ImageView collect2;
    @BindView(R.id.share2)
    ImageView share2;
    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.bt_message)
    TextView btMessage;
    @BindView(R.id.bt_introduct)
    TextView btIntroduct;
    @BindView(R.id.bt_recommend)
    TextView btRecommend;
    @BindView(R.id.lay_message_tip)
    LinearLayout layMessageTip;
    @BindView(R.id.bt_message_line)
    View btMessageLine;
    @BindView(R.id.bt_introduct_line)
    View btIntroductLine;
    @BindView(R.id.bt_recommend_line)
    View btRecommendLine;
    @BindView(R.id.layout_info)
    NestedScrollView layoutInfo;
    @BindView(R.id.goods_num)
    TextView goodsNum;
    @BindView(R.id.tv_desc_title)
    TextView tvDescTitle;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    //底部
    @BindView(R.id.recommend_tip)
    TextView recommendTip;

    /**
     * The three adapters start with null data and are filled later through resetData when results
     * arrive.
     */
    GalleryAdapter galleryAdapter;
    CommentAdapter commentAdapter;
    /**
     * Comment and collect requests have their own presenters besides mPresenter, each attached to
     * this activity as its view.
     */
    CommentPresenter commentPresenter;
    CollectPresenter collectPresenter;
    /**
     * Null until setShopBeanInfo runs, so taps that need item data before the load finishes are
     * ignored.
     */
    ShopBean detail;
    /**
     * Item id from the intent extra "id", 0 when the extra is absent; used for the first info and
     * comment requests.
     */
    int id;

    @Override
    protected void initView() {
        commentRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recommendRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        // The spacing of 11 dp is converted to pixels, and the column count 2 matches the
        // GridLayoutManager above.
        recommendRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, CommonUtil.dip2px(mContext, 11), false));
        commentAdapter = new CommentAdapter(null);
        shopAdapter = new ShopAdapter(null);
        galleryAdapter = new GalleryAdapter(mContext, null);
        commentRecyclerView.setAdapter(commentAdapter);
        recommendRecyclerView.setAdapter(shopAdapter);
        imgsPager.setAdapter(galleryAdapter);
        imgsPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The counter is 1-based over the adapter's page count, e.g. selecting position 2
                // of five pages shows "3/5".
                imgNumInfo.setText((position + 1) + "/" + galleryAdapter.getCount());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        shopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ShopBean data = shopAdapter.getItem(position);
            // Each tap starts a new instance of this activity on top of the current one, so going
            // back returns to the previous item.
            startActivity(new Intent(mContext, GoodsDetailActivity.class).putExtra("id", data.getId()));
        });
        layoutInfo.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The second title bar appears on any scroll away from the top and hides again
                // only when the scroll is exactly back at 0.
                if (scrollY > 0 && layTitle2.getVisibility() == View.GONE) {
                    layTitle2.setVisibility(View.VISIBLE);
                } else if (scrollY == 0) {
                    layTitle2.setVisibility(View.GONE);
                }
                //消息层位置
                int topMessage = layMessageTip.getTop() - layTitle2.getHeight();
                //介绍层位置
                int topIntroduct = tvDescTitle.getTop() - layTitle2.getHeight();
                //推荐层位置
                int topRecomend = recommendTip.getTop() - layTitle2.getHeight();
                // 渐变度
                float alpha = (scrollY < topMessage) ? ((float) scrollY / topMessage) : 1.0f;
                layTitle2.setAlpha(alpha);
                // 区域范围内，字体高亮
                if (scrollY < topIntroduct) {
                    changeSelectStatue(1);
                } else if (scrollY < topRecomend) {
                    changeSelectStatue(2);
                } else {
                    changeSelectStatue(3);
                }
            }
        });
        registEmptyView(commentAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        id = getIntent().getIntExtra("id", 0);
        // Presenters are created and attached before any request is sent so that their results
        // have a view to go to.
        mPresenter = new GoodsDetailPresenter();
        mPresenter.attachView(this);
        commentPresenter = new CommentPresenter();
        commentPresenter.attachView(this);

        // Data comes back through setShopBeanInfo, setRecommendData and setComment below.
        mPresenter.getInfo(id);
        mPresenter.getRecommend();
        commentPresenter.getComment(2, id, 1, 3);
        // The collect presenter is only used when the user taps a collect icon, through
        // switchCollectState.
        collectPresenter = new CollectPresenter();
        collectPresenter.attachView(this);
    }

    @Override
    public void setShopBeanInfo(ShopBean bean) {
        // Stored first because setCollectImg and later click handlers read it.
        detail = bean;
        if (bean.getImg() != null) {
            // The image field is a comma-separated list, e.g. "a.jpg,b.jpg" gives two pages and
            // the counter starts at "1/2"; when it is null the pager keeps whatever it had.
            List<String> imgs = Arrays.asList(bean.getImg().split(","));
            galleryAdapter.resetData(imgs);
            imgNumInfo.setText("1/" + imgs.size());
        }
        // The logo is loaded into the selection panel's image by prefixing Constant.IMG_HOST, with
        // a default picture shown until it loads.
        Glide.with(mContext).load(Constant.IMG_HOST + bean.getLogo()).placeholder(R.mipmap.head_default).into(tickImg);
        // The main view and the selection panel each get the same price, stock and title, so both
        // stay consistent.
        price.setText("￥" + NumberUtils.getFloat(bean.getPresentPrice()));
        price2.setText("￥" + NumberUtils.getFloat(bean.getPresentPrice()));
        storeNum.setText("库存:" + bean.getStock());
        storeNum2.setText("库存:" + bean.getStock());
        soldSum.setText("销量:" + bean.getSold());
        title.setText(bean.getTitle());
        title2.setText(bean.getTitle());
        setCollectImg();
        if (bean.getDetails() != null) {
            // The description is rendered as rich text only when present; otherwise tvDesc keeps
            // its previous content.
            RichText.from(bean.getDetails()).into(tvDesc);
        }
        // Comments are requested again, this time with the id taken from the loaded bean instead
        // of the intent.
        commentPresenter.getComment(2, detail.getId(), 1, 3);
    }

    @Override
    public void setRecommendData(List<ShopBean> data) {
        // Replaces the whole recommended grid with the new list.
        shopAdapter.resetData(data);
    }

    @Override
    public void setComment(ListPageBean<CommentBean> commentBeanListPageBean) {
        // Only the list part of the paged result is shown; the adapter's contents are replaced,
        // not appended.
        commentAdapter.resetData(commentBeanListPageBean.getList());
    }

    /**
     * For position 1 to 3, exactly that tab turns black and shows its underline while the other
     * two turn gray and hide theirs; any other value grays all three.
     */
    void changeSelectStatue(int position) {
        btMessage.setTextColor(position == 1 ? ContextCompat.getColor(mContext, R.color.black) : ContextCompat.getColor(mContext, R.color.all_text_gray_color));
        btIntroduct.setTextColor(position == 2 ? ContextCompat.getColor(mContext, R.color.black) : ContextCompat.getColor(mContext, R.color.all_text_gray_color));
        btRecommend.setTextColor(position == 3 ? ContextCompat.getColor(mContext, R.color.black) : ContextCompat.getColor(mContext, R.color.all_text_gray_color));
        btMessageLine.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
        btIntroductLine.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
        btRecommendLine.setVisibility(position == 3 ? View.VISIBLE : View.GONE);
    }

    /**
     * An isCollection value of 0 shows the not-collected icon and any other value the collected
     * one, on both title bars; detail must already be set.
     */
    void setCollectImg() {
        collect1.setImageDrawable(ContextCompat.getDrawable(mContext, detail.getIsCollection() == 0 ? R.mipmap.icon_collect_n : R.mipmap.icon_collect_y));
        collect2.setImageDrawable(ContextCompat.getDrawable(mContext, detail.getIsCollection() == 0 ? R.mipmap.icon_collect_n : R.mipmap.icon_collect_y));
    }


    /**
     * Uses the same offsets as the scroll listener, so after the jump the listener highlights the
     * same tab that was tapped.
     */
    void selectContent(int position) {
        changeSelectStatue(position);
        if (position == 1) {
            int top = layMessageTip.getTop() - layTitle2.getHeight();
            layoutInfo.scrollTo(0, top);
        }
        if (position == 2) {
            int top = tvDescTitle.getTop() - layTitle2.getHeight();
            layoutInfo.scrollTo(0, top);
        }
        if (position == 3) {
            int top = recommendTip.getTop() - layTitle2.getHeight();
            layoutInfo.scrollTo(0, top);
        }
    }

    /**
     * Both title bars have back, share and collect buttons, and each pair is handled by one shared
     * case.
     */
    @OnClick({R.id.back1, R.id.tv_reduce, R.id.tv_add, R.id.submit, R.id.bt_message, R.id.bt_introduct, R.id.bt_recommend,
            R.id.back2, R.id.share1, R.id.share2, R.id.collect1, R.id.collect2, R.id.addShoppingCar, R.id.buy, R.id.message_all, R.id.close_ticket})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back1:
            case R.id.back2:
                finish();
                break;
            case R.id.collect1:
            case R.id.collect2:
                switchCollectState();
                break;
            case R.id.share1:
            case R.id.share2:
                if (detail != null) {
                    ShareDialog dialog = new ShareDialog(mContext);
                    dialog.showShareDialog(Constant.IMG_HOST + detail.getLogo(), detail.getTitle());
                }
                break;
            case R.id.addShoppingCar:
                if (detail != null) {
                    // Adds the item to the cart directly, without the selection panel or the
                    // chosen quantity.
                    mPresenter.addCar(detail.getId(), 1, 1);
                }
                break;
            case R.id.buy:
                // Buy only opens the selection panel; the order is started from its submit button.
                laySelect.setVisibility(View.VISIBLE);
                break;
            case R.id.close_ticket:
                laySelect.setVisibility(View.GONE);
                break;
            case R.id.tv_reduce:
                int currentNum1 = Integer.valueOf(tvNum.getText().toString());
                // The count never drops below 1: "3" becomes "2", but "1" stays "1".
                currentNum1 = currentNum1 > 1 ? currentNum1 - 1 : currentNum1;
                tvNum.setText(currentNum1 + "");
                break;
            case R.id.tv_add:
                if (detail != null) {
                    int currentNum = Integer.valueOf(tvNum.getText().toString());
                    // The count rises only while it is below stock, e.g. with stock 5 a shown "5"
                    // stays "5".
                    currentNum = currentNum < detail.getStock() ? currentNum + 1 : currentNum;
                    tvNum.setText(currentNum + "");
                }
                break;
            case R.id.submit:
                if (detail != null) {
                    // A stock of 0 shows a sold-out toast and breaks out of the switch before any
                    // order screen opens.
                    if (detail.getStock() == 0) {
                        toast("已售罄");
                        break;
                    }
                    ArrayList<String> ids = new ArrayList<>();
                    // The order screen receives the item id as a single-element string list, and
                    // the chosen quantity under its id.
                    ids.add(detail.getId() + "");
                    HashMap<Integer, Integer> num = new HashMap<>();
                    // The quantity is read from the counter text at the moment of submit.
                    num.put(detail.getId(), Integer.valueOf(tvNum.getText().toString()));
                    startActivity(new Intent(mContext, ConfirOrderShopActivity.class).putExtra("ids", ids).putExtra("num", num));
                }
                break;
            case R.id.bt_message:
                selectContent(1);
                break;
            case R.id.bt_introduct:
                selectContent(2);
                break;
            case R.id.bt_recommend:
                selectContent(3);
                break;
            case R.id.message_all:
                if (detail != null) {
                    // Opens the full comment list for this item, passing its title along.
                    CommentActivity.startCommentAct(mContext, 2, detail.getId(), "全部评论", detail.getTitle());
                }
                break;
        }
    }

    /**
     * Sends a delete request when the item is collected (value 1) and a save request otherwise;
     * the icons are not changed here but only in the success callbacks below.
     */
    void switchCollectState() {
        if (detail == null) {
            return;
        }
        boolean isCollect = detail.getIsCollection() == 1;
        if (isCollect) {
            collectPresenter.deleteCollect(detail.getId(), 3);
        } else {
            collectPresenter.saveCollect(detail.getId(), 3);
        }
    }

    /**
     * Marks the item as collected and repaints both collect icons with the same rule as
     * setCollectImg.
     */
    @Override
    public void saveCollectSuc() {
        detail.setIsCollection(1);
        collect1.setImageDrawable(ContextCompat.getDrawable(mContext, detail.getIsCollection() == 0 ? R.mipmap.icon_collect_n : R.mipmap.icon_collect_y));
        collect2.setImageDrawable(ContextCompat.getDrawable(mContext, detail.getIsCollection() == 0 ? R.mipmap.icon_collect_n : R.mipmap.icon_collect_y));
    }

    /**
     * Marks the item as not collected and repaints both icons the same way.
     */
    @Override
    public void deleteCollectSuc() {
        detail.setIsCollection(0);
        collect1.setImageDrawable(ContextCompat.getDrawable(mContext, detail.getIsCollection() == 0 ? R.mipmap.icon_collect_n : R.mipmap.icon_collect_y));
        collect2.setImageDrawable(ContextCompat.getDrawable(mContext, detail.getIsCollection() == 0 ? R.mipmap.icon_collect_n : R.mipmap.icon_collect_y));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the onViewClicked handler to this activity's views.
        ButterKnife.bind(this);
    }

    /**
     * Layout that supplies every view id bound above.
     */
    @Override

    protected int getLayoutId() {
        return R.layout.activity_goods_detail;
    }
}
