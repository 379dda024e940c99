/*
 * Lists five share targets in a horizontal list. Tapping one hands the current ShareEntity to the
 * share library with that target's channel code, then closes the dialog. The entity comes from the
 * constructor or from showShareDialog, which builds it and then shows the dialog. The list and
 * views are built in onCreate, which runs on the first show(). The context must be an Activity,
 * because the click handler casts it to one.
 */
package com.ixderel.fhy.view.dialog.sharedailog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixderel.fhy.R;
import com.ixderel.fhy.view.dialog.DialogAnimat;
import com.xyzlf.share.library.bean.ShareEntity;
import com.xyzlf.share.library.util.ShareUtil;

import java.util.ArrayList;
import java.util.List;

public class ShareDialog extends Dialog {
    private Context mContext;
    /**
     * Stays null when the one-argument constructor is used and show() is called directly; in that
     * case it is passed to the share call as is.
     */
    private ShareEntity shareEntity;

    private List<ShareBean> mShareDatas = new ArrayList<>();
    private ShareAdapter mShareAdapter;

    public ShareDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        this.mContext = context;
    }

    public ShareDialog(@NonNull Context context, ShareEntity shareEntity) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.shareEntity = shareEntity;
    }

    /**
     * These views stay null until onCreate runs.
     */
    RecyclerView mRecyclerViewShare;
    TextView tv_cancel;
    TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        DialogAnimat.dialogSet(this, mContext, Gravity.BOTTOM, 1.0);
        mRecyclerViewShare = findViewById(R.id.recycler_view_share);
        tv_cancel = findViewById(R.id.tv_cancel);
        title = findViewById(R.id.title);
        // Cancel only closes the dialog, without sharing.
        tv_cancel.setOnClickListener(v -> dismiss());

        //初始化View
        initData();
    }

    /**
     * 显示分享窗口
     */
    public void showShareDialog(String url, String content) {
        // Replaces any entity given to the constructor, so the latest call decides what is shared.
        shareEntity = new ShareEntity("凤凰游", content, url, "");
        show();
    }

    /**
     * 显示分享窗口
     */
    public void showShareDialog(String url, String shareImg, String content) {
        shareEntity = new ShareEntity("凤凰游", content, url, "");
        show();
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * title is found in onCreate, so this needs the dialog to have been shown at least once.
     */
    public void settitle(String text) {
        title.setText(text);
    }

    /**
     * The order of these additions fixes list positions 0 to 4, which the click handler maps to
     * channels; reordering or inserting an item needs the same change in that handler.
     */
    public void initData() {
        //初始化业务
        mShareDatas.add(new ShareBean("QQ", R.mipmap.ic_qq_share));
        mShareDatas.add(new ShareBean("空间", R.mipmap.ic_qzone_share));
        mShareDatas.add(new ShareBean("微信", R.mipmap.ic_wx_share));
        mShareDatas.add(new ShareBean("朋友圈", R.mipmap.ic_wx_circle_share));
        mShareDatas.add(new ShareBean("微博", R.mipmap.ic_weibo_share));

        LinearLayoutManager mlinearlaLayoutManager = new LinearLayoutManager(mContext);
        mlinearlaLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        // The adapter is built over mShareDatas, the list filled above.
        mShareAdapter = new ShareAdapter(mShareDatas);

        mRecyclerViewShare.setLayoutManager(mlinearlaLayoutManager);
        mRecyclerViewShare.setAdapter(mShareAdapter);

        // 渠道: 8 QQ, 16 QQ空间, 1 微信, 2 朋友圈, 4 微博
        mShareAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only lay_all, which the adapter registers, can start a share; clicks on any other id
            // still reach the dismiss below.
            switch (view.getId()) {
                case R.id.lay_all:
                    // Position indexes mShareDatas in the order added above; for example, a tap on
                    // position 2, the third item, sends channel 1. Positions outside 0 to 4 share
                    // nothing.
                    if (position == 0) {
                        // The Activity cast throws ClassCastException if the dialog was built with
                        // a non-Activity context; the same 20112 is passed on every branch.
                        ShareUtil.startShare((Activity) mContext, 8, shareEntity, 20112);
                    } else if (position == 1) {
                        ShareUtil.startShare((Activity) mContext, 16, shareEntity, 20112);
                    } else if (position == 2) {
                        ShareUtil.startShare((Activity) mContext, 1, shareEntity, 20112);
                    } else if (position == 3) {
                        ShareUtil.startShare((Activity) mContext, 2, shareEntity, 20112);
                    } else if (position == 4) {
                        ShareUtil.startShare((Activity) mContext, 4, shareEntity, 20112);
                    }
                    break;
            }
            // Dismisses after every child click, whether or not a share was started.
            dismiss();
        });
    }

}
