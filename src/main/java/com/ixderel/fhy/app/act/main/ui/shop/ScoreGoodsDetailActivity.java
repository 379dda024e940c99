/*
 * Shows a points-redeemable product, loaded by the integer "id" intent extra, with a swipeable
 * image gallery and text fields; the user can redeem it, share it or toggle it as a favourite.
 * initData attaches three presenters. The callbacks setShopBeanInfo, setScore, saveCollectSuc and
 * deleteCollectSuc fill the detail and myScore fields and the favourite flag. The click handling
 * reads those fields, so buy, share and collect do nothing until detail has arrived.
 */
package com.ixderel.fhy.app.act.main.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.common.adapter.GalleryAdapter;
import com.ixderel.fhy.app.act.common.contract.CollectContract;
import com.ixderel.fhy.app.act.common.contract.ScoreNumContract;
import com.ixderel.fhy.app.act.common.presenter.CollectPresenter;
import com.ixderel.fhy.app.act.common.presenter.ScoreNumPresenter;
import com.ixderel.fhy.app.act.main.ui.shop.contract.GoodsDetailContract;
import com.ixderel.fhy.app.act.main.ui.shop.presenter.GoodsDetailPresenter;
import com.ixderel.fhy.app.base.BaseMvpActivity;
import com.ixderel.fhy.app.bean.ShopBean;
import com.ixderel.fhy.constant.Constant;
import com.ixderel.fhy.utils.NumberUtils;
import com.ixderel.fhy.view.dialog.sharedailog.ShareDialog;
import com.zzhoujay.richtext.RichText;

import java.util.Arrays;
import java.util.List;

public class ScoreGoodsDetailActivity extends BaseMvpActivity<GoodsDetailPresenter> implements GoodsDetailContract.View, ScoreNumContract.View, CollectContract.View {
    @BindView(R.id.imgs_pager)
    ViewPager imgsPager;
    @BindView(R.id.img_num_info)
    TextView imgNumInfo;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.store_num)
    TextView storeNum;
    @BindView(R.id.sold_sum)
    TextView soldSum;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.price_old)
    TextView priceOld;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_desc_title)
    TextView tvDescTitle;
    @BindView(R.id.layout_info)
    NestedScrollView layoutInfo;
    @BindView(R.id.collect)
    ImageView collect;

    GalleryAdapter galleryAdapter;
    CollectPresenter collectPresenter;
    /**
     * Null until setShopBeanInfo runs; buy, share and collect all return early while it is null.
     */
    ShopBean detail;
    /**
     * Product id from the intent, or 0 if the extra is missing.
     */
    int id;
    ScoreNumPresenter scoreNumPresenter;
    /**
     * Starts at 0, so until setScore delivers the balance, any item needing more than 0 points is
     * refused.
     */
    int myScore = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_score_goods_detail;
    }


    @Override
    protected void initView() {
        // Starts with no image data; setShopBeanInfo supplies the list later through resetData.
        galleryAdapter = new GalleryAdapter(mContext,null);
        imgsPager.setAdapter(galleryAdapter);
        imgsPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                // position is zero-based, so selecting the third of five images shows "3/5".
                imgNumInfo.setText((position + 1) + "/" + galleryAdapter.getCount());
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        id = getIntent().getIntExtra("id", 0);
        mPresenter = new GoodsDetailPresenter();
        mPresenter.attachView(this);
        // The request is sent with whatever id was read, including the default 0.
        mPresenter.getScoreShopInfo(id);

        collectPresenter = new CollectPresenter();
        collectPresenter.attachView(this);

        scoreNumPresenter = new ScoreNumPresenter();
        scoreNumPresenter.attachView(this);
        scoreNumPresenter.getScore();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and hooks onViewClicked to the five listed ids.
        ButterKnife.bind(this);
    }

    @Override
    public void setShopBeanInfo(ShopBean shopBean) {
        this.detail = shopBean;
        // img is a comma-separated list, so "a.jpg,b.jpg" becomes two pages and the counter starts
        // at "1/2". When img is null, neither the gallery nor the counter is changed.
        if (shopBean.getImg() != null) {
            List<String> imgs = Arrays.asList(shopBean.getImg().split(","));
            galleryAdapter.resetData(imgs);
            imgNumInfo.setText("1/" + imgs.size());
        }
        this.price.setText(NumberUtils.getFloat(shopBean.getNeedIntegral()) + "");
        storeNum.setText("库存:" + shopBean.getStock());
        soldSum.setText("销量:" + shopBean.getSold());
        title.setText(shopBean.getTitle());
        priceOld.setText("￥" + shopBean.getOriginalPrice());
        // Any isCollection value other than 0 shows the filled icon.
        collect.setImageDrawable(ContextCompat.getDrawable(mContext, (detail.getIsCollection() == 0 ? R.mipmap.icon_collect_n : R.mipmap.icon_collect_y)));
        if (shopBean.getDetails() != null) {
            // Details are rendered as rich text into tvDesc; a null details string leaves tvDesc
            // unchanged.
            RichText.from(shopBean.getDetails()).into(tvDesc);
        }
    }

    @Override
    public void setRecommendData(List<ShopBean> shopBeans) {

    }

    @Override
    public void setScore(int i) {
        myScore = i;
    }

    @OnClick({R.id.back, R.id.share, R.id.buy, R.id.collect, R.id.top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.top:
                layoutInfo.scrollTo(0, 0);
                break;
            case R.id.buy:
                if (detail == null) {
                    return;
                }
                // Only a stock of exactly 0 blocks redemption with the sold-out toast.
                if (detail.getStock() == 0) {
                    toast("已售罄");
                    return;
                }
                // With needIntegral 500 and myScore 300 the toast shows and nothing opens. With
                // 500 and 500 the check passes and the confirm screen opens.
                if (detail.getNeedIntegral() > myScore) {
                    toast("您的积分不够");
                    return;
                }
                // Passes the whole ShopBean to the confirm screen as the "goods" extra.
                startActivity(new Intent(mContext,ConfirScoreOrderShopActivity.class).putExtra("goods", detail));

                break;
            case R.id.collect:
                switchCollectState();
                break;
            case R.id.share:
                if (detail == null) {
                    break;
                }
                ShareDialog shareDialog = new ShareDialog(mContext);
                // The share image URL is the API host, then "/files/", then the item's logo name.
                shareDialog.showShareDialog(Constant.API_HOST + "/files/" + detail.getLogo(), detail.getTitle());
                break;
        }
    }

    /**
     * 收藏
     */
    void switchCollectState() {
        if (detail == null) {
            return;
        }
        // Only the value 1 counts as collected; any other value sends a save request.
        boolean isCollect = detail.getIsCollection() == 1; //已收藏

        if (isCollect) {
            // Both branches pass the item id and the fixed argument 3 to the presenter.
            collectPresenter.deleteCollect(detail.getId(), 3);
        } else {
            collectPresenter.saveCollect(detail.getId(), 3);
        }
    }

    @Override
    public void saveCollectSuc() {
        // Local state changes only in this success callback, and the icon is then redrawn. detail
        // is non-null here because a request is sent only after detail was set.
        detail.setIsCollection(1);
        collect.setImageDrawable(ContextCompat.getDrawable(mContext, (detail.getIsCollection() == 0 ? R.mipmap.icon_collect_n : R.mipmap.icon_collect_y)));
    }

    @Override
    public void deleteCollectSuc() {
        // Mirrors saveCollectSuc for removal, resetting the flag to 0 so the next tap saves again.
        detail.setIsCollection(0);
        collect.setImageDrawable(ContextCompat.getDrawable(mContext, (detail.getIsCollection() == 0 ? R.mipmap.icon_collect_n : R.mipmap.icon_collect_y)));
    }

}
