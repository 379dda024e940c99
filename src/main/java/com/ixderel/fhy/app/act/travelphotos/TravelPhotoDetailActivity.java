package com.ixderel.fhy.app.act.travelphotos;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.common.adapter.GalleryAdapter;
import com.ixderel.fhy.app.act.travelphotos.contract.TravelPhotoDetailContract;
import com.ixderel.fhy.app.act.travelphotos.presenter.TravelPhotoDetailPresenter;
import com.ixderel.fhy.app.base.BaseMvpActivity;
import com.ixderel.fhy.app.bean.photo.TravelPhotoDataBean;
import com.ixderel.fhy.view.CircleImageView;

/**
 * Detail screen for a travel photo set; data arrives through setDataInfo from the presenter.
 */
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
        // The presenter is created and attached here, before it can call back into this view.
        mPresenter = new TravelPhotoDetailPresenter();
        mPresenter.attachView(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_detail;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void setDataInfo(TravelPhotoDataBean bean) {

    }

    /**
     * The back button only closes this screen; the click reaches it through the generated binding.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
