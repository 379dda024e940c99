/*
 * Screen for writing a review. The user types text and attaches pictures, and the submit view
 * sends them to the presenter together with the type, typeId and title passed in by
 * startWriteCommentAct. The picture grid's adapter holds the chosen images, and at submit their
 * URLs are joined into one comma-separated string. When the presenter reports success through suc,
 * the screen shows a toast and closes.
 */
package com.ixderel.fhy.app.act.common;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.common.contract.WriteCommentContract;
import com.ixderel.fhy.app.act.common.presenter.WriteCommentPresenter;
import com.ixderel.fhy.app.base.BaseMvpActivity;
import com.ixderel.fhy.app.baseadapter.PictureSelectionAdapter;
import com.ixderel.fhy.app.baseadapter.PictureSelectionBean;

import java.util.ArrayList;

public class WriteCommentActivity extends BaseMvpActivity<WriteCommentPresenter> implements WriteCommentContract.View {

    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.coment)
    EditText coment;
    @BindView(R.id.img)
    RecyclerView img;
    /**
     * Created when the activity is constructed, before the views are bound, and attached to the
     * grid in initView.
     */
    PictureSelectionAdapter adapterimages = new PictureSelectionAdapter(new ArrayList<PictureSelectionBean>(), 5, mCompositeDisposable);
    int type;
    int typeId;
    String dataTitle;
    @BindView(R.id.dataTitle)
    TextView dataTitleTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_write_comment;
    }

    /**
     * Preferred way to open this screen; the three extras it sets are the ones initData reads
     * back.
     */
    public static void startWriteCommentAct(Context context, int type, int typeId, String dataTitle) {
        context.startActivity(new Intent(context, WriteCommentActivity.class)
                .putExtra("type", type)
                .putExtra("typeId", typeId)
                .putExtra("dataTitle", dataTitle));
    }

    @Override
    protected void initView() {
        pageTitle.setText("写点评");
        adapterimages.setTips("上传图片");
        // Three pictures per row.
        img.setLayoutManager(new GridLayoutManager(mContext, 3));
        img.setAdapter(adapterimages);
    }

    @Override
    public void initData() {
        // Missing extras fall back to 0 for both ids and to null for the title.
        type = getIntent().getIntExtra("type", 0);
        typeId = getIntent().getIntExtra("typeId", 0);
        dataTitle = getIntent().getStringExtra("dataTitle");
        dataTitleTv.setText(dataTitle);
        mPresenter = new WriteCommentPresenter();
        mPresenter.attachView(this);
    }

    @OnClick({R.id.back, R.id.edit2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.edit2:
                submit();
                break;
        }
    }

    void submit() {
        // Empty text stops the submit with a toast; pictures alone are not enough.
        if (TextUtils.isEmpty(coment.getText().toString())) {
            toast("请输入评论");
            return;
        }
        StringBuilder imgs = new StringBuilder();
        // Only entries with a non-empty URL are sent, and a comma goes before each one after the
        // first. So "a", "" and "b" give "a,b", and no pictures give "".
        for (PictureSelectionBean bean : adapterimages.getmDatas()) {
            if (!TextUtils.isEmpty(bean.getImgUrl())) {
                if (imgs.length() != 0) {
                    imgs.append(",");
                }
                imgs.append(bean.getImgUrl());
            }
        }
        // The text is read again here, so what is sent is the text at the moment of submit.
        mPresenter.add(type, typeId, coment.getText().toString(), imgs.toString());
    }

    @Override
    public void suc() {
        toast("发布成功");
        finish();
    }
}
