/*
 * Shows one travel photo's detail: on start the presenter is created, attached and asked for the
 * item whose id came in the launching intent, and when it answers setDataInfo fills a one-image
 * gallery, the page counter, the texts and the author's avatar. initView must have created the
 * gallery adapter before setDataInfo runs, since both the pager and the counter read it. The back
 * button only closes the screen.
 */
package com.ixderel.fhy.app.act.travelphotos;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.common.adapter.GalleryAdapter;
import com.ixderel.fhy.app.act.travelphotos.contract.TravelPhotoDetailContract;
import com.ixderel.fhy.app.act.travelphotos.presenter.TravelPhotoDetailPresenter;
import com.ixderel.fhy.app.base.BaseMvpActivity;
import com.ixderel.fhy.app.bean.photo.TravelPhotoDataBean;
import com.ixderel.fhy.constant.Constant;
import com.ixderel.fhy.view.CircleImageView;

import java.util.Collections;

public class TravelPhotoDetailActivity extends BaseMvpActivity<TravelPhotoDetailPresenter> implements TravelPhotoDetailContract.View {
    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.num_info)
    TextView numInfo;
    @BindView(R.id.download)
    Button download;
    @BindView(R.id.autor_img)
    CircleImageView autorImg;
    @BindView(R.id.autor_name)
    TextView autorName;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.intoduct)
    TextView intoduct;

    GalleryAdapter adapter;

    @Override
    public void initData() {
        super.initData();
        mPresenter = new TravelPhotoDetailPresenter();
        mPresenter.attachView(this);
        // A missing id extra falls back to 0, which is still sent to the presenter.
        mPresenter.getData(getIntent().getIntExtra("id", 0));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_detail;
    }

    @Override
    protected void initView() {
        pageTitle.setText("旅拍详情");
        // The gallery starts with no data; setDataInfo supplies the images later.
        adapter = new GalleryAdapter(mContext, null);
        pager.setAdapter(adapter);
        // the counter follows the page shown, e.g. 2/5
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                numInfo.setText((position + 1) + "/" + adapter.getCount());
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void setDataInfo(TravelPhotoDataBean bean) {
        // The gallery is reset to a single image, so the counter reads 1/1 and paging never moves
        // past the first page.
        adapter.resetData(Collections.singletonList(bean.getImg()));
        numInfo.setText("1/" + adapter.getCount());
        title.setText(bean.getTitle());
        // The address is shown in the intro text view.
        intoduct.setText(bean.getAddress());
        autorName.setText(bean.getAuthor());
        Glide.with(mContext).load(Constant.IMG_HOST + bean.getAuthorImg())
                .placeholder(R.mipmap.head_default)
                .into(autorImg);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
