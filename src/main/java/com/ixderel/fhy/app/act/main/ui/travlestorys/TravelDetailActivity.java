/*
 * Shows one travel story. initData reads the story id from the intent and asks
 * TravelDetailPresenter for it. setDetail then fills the title, cover image, rich-text body,
 * author, post time and counters. The loaded story is kept so that the comment counter can open
 * the comment screen for it.
 */
package com.ixderel.fhy.app.act.main.ui.travlestorys;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.common.CommentActivity;
import com.ixderel.fhy.app.act.main.ui.travlestorys.adapter.TravelDetaildapter;
import com.ixderel.fhy.app.act.main.ui.travlestorys.contract.TravelContract;
import com.ixderel.fhy.app.act.main.ui.travlestorys.presenter.TravelDetailPresenter;
import com.ixderel.fhy.app.base.BaseMvpActivity;
import com.ixderel.fhy.app.bean.TravelStoryBean;
import com.ixderel.fhy.constant.Constant;
import com.zzhoujay.richtext.RichText;

public class TravelDetailActivity extends BaseMvpActivity<TravelDetailPresenter> implements TravelContract.DetailView {
    @BindView(R.id.back)
    ImageButton back;
    @BindView(R.id.corvertimg)
    ImageView corvertimg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.autor_img)
    ImageView autorImg;
    @BindView(R.id.autor_name)
    TextView autorName;
    @BindView(R.id.post_time)
    TextView postTime;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.scansum)
    TextView scansum;
    @BindView(R.id.commentsum)
    TextView commentsum;
    @BindView(R.id.contentRecyclerView)
    RecyclerView contentRecyclerView;
    TravelDetaildapter adapter;
    /**
     * Story id from the "id" intent extra; it is 0 when the extra is absent.
     */
    int id;
    /**
     * Null until setDetail runs; the comment click checks it before use.
     */
    TravelStoryBean travelBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_travel_detail;
    }

    @Override
    protected void initView() {
        contentRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new TravelDetaildapter(null);
        contentRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
        id = getIntent().getIntExtra("id", 0);
        mPresenter = new TravelDetailPresenter();
        mPresenter.attachView(this);
        mPresenter.getDetail(id);
    }

    @Override
    public void setDetail(TravelStoryBean bean) {
        travelBean = bean;
        title.setText(bean.getTitle());
        // The cover URL is Constant.IMG_HOST with the story's img path appended; the placeholder
        // shows until the image loads.
        Glide.with(mContext).load(Constant.IMG_HOST + bean.getImg())
                .placeholder(R.mipmap._custom_default_img)
                .into(corvertimg);
        // RichText parses details as rich text and renders the result into the content TextView.
        RichText.from(bean.getDetails()).bind(mContext).into(content);
        autorName.setText(bean.getMemberName());
        postTime.setText(bean.getCreateTime());
        // Counts are turned into strings before setText, since an int argument would be read as a
        // string resource id.
        scansum.setText("" + bean.getWatchNum());
        commentsum.setText("" + bean.getCommentCount());

    }

    @OnClick({R.id.back, R.id.commentsum})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.commentsum:
                // Taps before the detail has loaded do nothing. Afterwards the comment screen
                // opens with 5, the story's id and title, and the label 游记感言.
                if (travelBean != null) {
                    CommentActivity.startCommentAct(mContext, 5, travelBean.getId(), travelBean.getTitle(), "游记感言");
                }
                break;
        }
    }
}
