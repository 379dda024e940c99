/*
 * Lets the user pick one video, preview its first frame as a cover, and publish it with a title
 * and description. Publishing runs in three steps, driven by callbacks: the video file is
 * uploaded, then a cover image is extracted from it and uploaded, then the post is created through
 * mPresenter.upload. The shared fields file, imgFile, serverFilePath and serverImgFile record how
 * far that chain has got, so a repeated tap on add resumes from the last finished step. The delete
 * button resets all four fields.
 */
package com.ixderel.fhy.app.act.main.ui.videos;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.common.contract.UploadFileContract;
import com.ixderel.fhy.app.act.common.presenter.UploadFilePresenter;
import com.ixderel.fhy.app.act.main.ui.videos.contract.UploadVideoContract;
import com.ixderel.fhy.app.act.main.ui.videos.presenter.UploadVideoPresenter;
import com.ixderel.fhy.app.base.BaseMvpActivity;
import com.ixderel.fhy.utils.CommonUtil;
import com.ixderel.fhy.utils.MediaUtil;
import com.ixderel.fhy.utils.NOpenFiles;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

public class UploadVideoActivity extends BaseMvpActivity<UploadVideoPresenter> implements UploadFileContract.View, UploadVideoContract.View {
    @BindView(R.id.back)
    ImageButton back;
    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.l_right)
    FrameLayout lRight;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.img_add)
    ImageView img_add;
    @BindView(R.id.delete)
    ImageView delete;
    @BindView(R.id.covert_img)
    ImageView covertImg;
    @BindView(R.id.img)
    ImageView img;
    File file;
    File imgFile;
    /**
     * A separate presenter handles raw file uploads, while mPresenter creates the post. Both
     * report back to this activity through different view contracts.
     */
    UploadFilePresenter uploadFilePresenter;

    @Override
    protected void initView() {
        pageTitle.setText("发布");
    }

    @Override
    public void initData() {
        super.initData();
        // Both presenters are attached to this activity here, so this must run before any click
        // handler that uses them.
        uploadFilePresenter = new UploadFilePresenter();
        uploadFilePresenter.attachView(this);

        mPresenter = new UploadVideoPresenter();
        mPresenter.attachView(this);
    }

    @OnClick({R.id.back, R.id.add, R.id.img_add, R.id.delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.add:
                // With no video chosen, nothing is uploaded and the user is asked to pick a file.
                if (file == null) {
                    toast("请选择文件");
                    return;
                }
                // Resumes from saved progress. If both server references exist, only the post is
                // created. If only the video reference exists, the video-finished step is replayed
                // so the cover is extracted and uploaded again. Otherwise everything starts with
                // the video upload.
                if (serverFilePath != null && serverImgFile != null) {
                    mPresenter.upload(etTitle.getText().toString(), etContent.getText().toString(), serverFilePath, serverImgFile);
                } else if (serverFilePath != null && serverImgFile == null) {
                    onUploadSuc(serverFilePath, file.getAbsolutePath());
                } else {
                    // The local absolute path is passed as the last argument, and onUploadSuc
                    // relies on getting it back as its first extra string to tell the video result
                    // from the cover result.
                    uploadFilePresenter.uploadFile(file, "视频文件", file.getAbsolutePath());
                }
                break;
            case R.id.img_add:
                // The same button picks a video when none is chosen and opens the chosen one
                // otherwise.
                if (file == null) {
                    selectVideo();
                } else {
                    playVideo();
                }
                break;
            case R.id.delete:
                changeVideoStatue(false);
                break;
        }
    }

    /**
     * true switches the UI to "video chosen" and starts extracting a cover preview. false clears
     * both local files and both server references, so the next publish starts with a fresh video
     * upload.
     */
    void changeVideoStatue(boolean isShow) {
        if (isShow) {
            img_add.setVisibility(View.GONE);
            delete.setVisibility(View.VISIBLE);
            covertImg.setVisibility(View.VISIBLE);
            // The cover file is named after the current title inside CommonUtil.getPath(), so a
            // video chosen again with the same title overwrites the same jpg.
            imgFile = new File(CommonUtil.getPath(), etTitle.getText().toString() + ".jpg");
            // extract the first frame off the main thread, then show it as the cover
            bindDispos(Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                    // Runs on the io scheduler, so frame extraction does not block the UI thread.
                    // The result is observed on the main thread, where Glide and views may be
                    // touched.
                    emitter.onNext(MediaUtil.getFirstImg(file, imgFile.getAbsolutePath()));
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                @Override
                public void accept(String s) throws Exception {
                    // Loads from imgFile's path, not from the emitted string, so the preview shows
                    // whatever file the extraction wrote there.
                    Glide.with(mContext).load(imgFile.getAbsolutePath()).into(covertImg);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    toast("封面获取失败");
                }
            }));
        } else {
            file = null;
            serverFilePath = null;
            imgFile = null;
            serverImgFile = null;
            img_add.setVisibility(View.VISIBLE);
            delete.setVisibility(View.GONE);
            covertImg.setVisibility(View.GONE);
        }

    }

    /**
     * Hands the local file to NOpenFiles for viewing. With no video chosen this does nothing.
     */
    void playVideo() {
        if (file != null) {
            NOpenFiles.openFile(UploadVideoActivity.this, file);
        }
    }

    /**
     * Opens a single-choice video picker. Only the first result is used, and an empty result
     * leaves the current state untouched.
     */
    void selectVideo() {
        Album.video(mContext)
                .singleChoice()
                .columnCount(3)
                .widget(Widget.newLightBuilder(mContext).statusBarColor(Color.WHITE).toolBarColor(Color.WHITE).navigationBarColor(Color.WHITE).build())
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(ArrayList<AlbumFile> result) {
                        if (result.size() > 0) {
                            file = new File(result.get(0).getPath());
                            changeVideoStatue(true);
                        }
                    }
                })
                .start();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // ButterKnife binds against the window, so this finds the views only if super.onCreate has
        // already set the layout.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_video;
    }

    /**
     * Server-side references returned by finished uploads, with null meaning "not uploaded yet".
     * serverImgFile is only set after serverFilePath, which is what the resume logic in
     * onViewClicked depends on.
     */
    String serverFilePath, serverImgFile;

    // Called first for the video upload, which then triggers the cover upload; the cover upload publishes the post.
    @Override
    public void onUploadSuc(String serverFilePath, String... strings) {
        // An empty varargs array would throw here. The code requires at least the local path of
        // the upload that finished.
        String path = strings[0];
        if (file != null && path.equals(file.getAbsolutePath())) {
            this.serverFilePath = serverFilePath;
            // The cover path is rebuilt from the title as it is now, so a title edited after
            // choosing the video gives a cover under the new name.
            imgFile = new File(CommonUtil.getPath(), etTitle.getText().toString() + ".jpg");
            // The files are captured in finals so the background extraction and the cover upload
            // use exactly the files in place at this moment, even if the fields are reassigned in
            // the meantime.
            final File video = file;
            final File cover = imgFile;
            bindDispos(Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                    emitter.onNext(MediaUtil.getFirstImg(video, cover.getAbsolutePath()));
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                @Override
                public void accept(String s) throws Exception {
                    // An identity check. If delete was pressed or the chain restarted while
                    // extraction ran, imgFile is now a different object or null, and the stale
                    // cover is not uploaded.
                    if (cover == imgFile) {
                        uploadFilePresenter.uploadFile(cover, "封面图", cover.getAbsolutePath());
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    toast("封面获取失败");
                }
            }));
        } else if (imgFile != null && path.equals(imgFile.getAbsolutePath())) {
            serverImgFile = serverFilePath;
            mPresenter.upload(etTitle.getText().toString(), etContent.getText().toString(), this.serverFilePath, serverImgFile);
        }
    }

    /**
     * A failed upload sets no server reference, so the next tap on add retries from the step that
     * failed.
     */
    @Override
    public void onUploadFailed(String... strings) {

    }

    @Override
    public void onUploadProgress(int i, String... strings) {

    }

    /**
     * Called after the post is created. It confirms to the user and closes the screen.
     */
    @Override
    public void uploadSuc() {
        toast("已发布");
        finish();
    }
}
