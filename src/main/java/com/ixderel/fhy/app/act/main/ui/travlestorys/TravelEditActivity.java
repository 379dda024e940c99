/*
 * Lets the user write a travel story from ordered text and image blocks plus a title and a cover,
 * then posts it. Text blocks are typed in TravelEditInputActivity and return through
 * onActivityResult, and image blocks come from the album picker and start uploading at once. Each
 * upload result comes back through onUploadSuc, tagged "corver" or "content" together with the
 * local path, and that callback stores the server result and calls uploadContent again. A save tap
 * sets submitting; the story is posted either straight from submit or from the upload callback
 * that completes the set. TravelEditPresenter reports a successful post through postSuc.
 */
package com.ixderel.fhy.app.act.main.ui.travlestorys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.common.contract.UploadFileContract;
import com.ixderel.fhy.app.act.common.presenter.UploadFilePresenter;
import com.ixderel.fhy.app.act.main.ui.travlestorys.adapter.TravelEditAdapter;
import com.ixderel.fhy.app.act.main.ui.travlestorys.contract.TravelContract;
import com.ixderel.fhy.app.act.main.ui.travlestorys.presenter.TravelEditPresenter;
import com.ixderel.fhy.app.base.BaseMvpActivity;
import com.ixderel.fhy.app.bean.TravelStoryEditBean;
import com.ixderel.fhy.utils.CommonUtil;
import com.ixderel.fhy.utils.RichTextSwitch;
import com.ixderel.fhy.view.SpacesItemDecoration;
import com.ixderel.fhy.view.dialog.common.HintConfirmDialog;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TravelEditActivity extends BaseMvpActivity<TravelEditPresenter> implements TravelContract.EditView, UploadFileContract.View {

    @BindView(R.id.back)
    ImageButton back;
    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.face)
    ImageView face;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.folder)
    ImageView folder;
    @BindView(R.id.detailRecyclerView)
    RecyclerView detailRecyclerView;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.corvertimg)
    ImageView corvertimg;
    /**
     * Server result for the cover; null until the cover's upload succeeds, and set back to null
     * whenever a new cover is picked.
     */
    String corverImgPathServer;
    /**
     * Local path of the picked cover; it also serves as the upload id, which onUploadSuc compares.
     */
    String corverImgPath;
    TravelEditAdapter adapter;
    /**
     * The text block being edited in TravelEditInputActivity.
     */
    int editPosition;
    /**
     * Set by a save tap that has to wait for uploads; the last upload to finish then posts.
     */
    boolean submitting;
    UploadFilePresenter uploadFilePresenter;
    /**
     * The list given to the adapter; type 1 blocks hold text and type 2 blocks hold an image with
     * its local path and, after upload, its server result.
     */
    List<TravelStoryEditBean> mData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_travel_edit;
    }

    @Override
    protected void initView() {
        pageTitle.setText("编辑我的游记");
        detailRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        detailRecyclerView.addItemDecoration(new SpacesItemDecoration(CommonUtil.dip2px(mContext, 12)));
        adapter = new TravelEditAdapter(mData);
        detailRecyclerView.setAdapter(adapter);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("保存");
        // Tapping a text block opens it for editing, and the delete button asks for confirmation
        // before the block is removed.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            TravelStoryEditBean bean = (TravelStoryEditBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.lay_all:
                    if (bean.getType() == 1) {
                        // The result comes back under its own request code, so onActivityResult
                        // replaces this block's text.
                        editPosition = position;
                        startActivityForResult(new Intent(mContext, TravelEditInputActivity.class)
                                .putExtra("text", bean.getContent()), 1001);
                    }
                    break;
                case R.id.delete:
                    HintConfirmDialog dialog = new HintConfirmDialog(mContext, "删除", "是否删除选中内容,删除后无法恢复");
                    dialog.setOkListener(view1 -> {
                        // position is the one from the tap that opened the dialog.
                        adapter.remove(position);
                        dialog.dismiss();
                    });
                    dialog.show();
                    break;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        super.initData();
        // Two presenters report to this activity: mPresenter posts the story and
        // uploadFilePresenter uploads files, answering through the UploadFileContract callbacks
        // below.
        mPresenter = new TravelEditPresenter();
        mPresenter.attachView(this);
        uploadFilePresenter = new UploadFilePresenter();
        uploadFilePresenter.attachView(this);
    }

    @Override
    public void postSuc() {
        toast("已上传");
        finish();
    }

    @OnClick({R.id.back, R.id.tv_right, R.id.changecorvertimg, R.id.folder, R.id.img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_right:
                submit();
                break;
            case R.id.changecorvertimg:
                selectCorverImg();
                break;
            case R.id.folder:
                // Request 1000 opens the editor with no "text" extra, so the result is added as a
                // new text block.
                startActivityForResult(new Intent(mContext, TravelEditInputActivity.class), 1000);
                break;
            case R.id.img:
                addImg();
                break;
        }
    }

    void submit() {
        // The title, the cover and the content are checked in that order, and each failure returns
        // before submitting is set. For example, when every block is text and the cover is already
        // uploaded, uploadContent returns true and the story is posted at once.
        if (etTitle.getText().toString().length() == 0) {
            toast("请输入标题");
            return;
        }
        if (corverImgPathServer == null && corverImgPath == null) {
            toast("请选择封面图");
            return;
        }
        if (mData.size() == 0) {
            toast("请点击下方按钮编辑内容");
            return;
        }

        // A picked cover that is not yet uploaded is uploaded first. Its success callback
        // continues with the content images, and the last upload to finish posts the story.
        submitting = true;
        // A cover that is picked but not yet uploaded is uploaded here, and posting then waits for
        // its onUploadSuc.
        if (corverImgPath != null && corverImgPathServer == null) {
            uploadCorvert();
        } else {
            boolean uploaded = uploadContent();
            if (uploaded) {
                post();
            } else {
                toast("请等待图片上传完成");
            }
        }
    }

    void post() {
        // Clearing the flag first means later upload callbacks do not post the same story again.
        submitting = false;
        // The blocks are packed into one rich-text value and sent with the cover's server result
        // and the title.
        mPresenter.post(RichTextSwitch.packDetailsRichText(mData), corverImgPathServer, etTitle.getText().toString());
    }

    void selectCorverImg() {
        Album.image(mContext)
                .singleChoice()
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(ArrayList<AlbumFile> result) {
                        // Closing the picker without a choice leaves the current cover unchanged.
                        if (result.size() > 0) {
                            corverImgPath = result.get(0).getPath();
                            // Clearing the old server result means a save cannot post the previous
                            // cover while the new one is uploading.
                            corverImgPathServer = null;
                            Glide.with(mContext).load(corverImgPath).placeholder(R.mipmap._custom_default_img).into(corvertimg);
                            uploadCorvert();
                        }
                    }
                })
                .start();
    }

    void addImg() {
        Album.image(mContext)
                .singleChoice()
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(ArrayList<AlbumFile> result) {
                        if (result.size() > 0) {
                            // A new image block starts with no text and no server result, so
                            // uploadContent treats it as pending until its upload succeeds.
                            TravelStoryEditBean bean = new TravelStoryEditBean(2, null, result.get(0).getPath(), null);
                            adapter.addData(bean);
                            // The label comes from mData.size() after the add: with 4 items it
                            // reads 第4张图片. The id is the block's local path.
                            uploadFilePresenter.uploadFile(
                                    new File(bean.getLocalFile()),
                                    "第" + mData.size() + "张图片",
                                    "content",
                                    bean.getLocalFile()
                            );
                        }
                    }
                })
                .start();
    }

    void uploadCorvert() {
        // Does nothing when no cover was picked or when the cover is already on the server.
        if (corverImgPath != null && corverImgPathServer == null) {
            uploadFilePresenter.uploadFile(
                    new File(corverImgPath),
                    "封面图",
                    "corver",
                    corverImgPath
            );
        }
    }

    // Starts uploading the first image not yet on the server; returns true once every image is uploaded.
    boolean uploadContent() {
        // With blocks [text, uploaded image, image without a server result], the loop starts the
        // third block's upload and returns false. With no pending image, including an empty list,
        // it returns true.
        boolean uploaded = true;
        for (int i = 0; i < mData.size(); i++) {
            TravelStoryEditBean bean = mData.get(i);
            if (bean.getType() == 2 && bean.getLocalFile() != null && bean.getServerImg() == null) {
                uploaded = false;
                uploadFilePresenter.uploadFile(
                        new File(bean.getLocalFile()),
                        "图片",
                        "content", bean.getLocalFile()
                );
                break;
            }
        }
        return uploaded;
    }

    /**
     * Upload progress is not shown.
     */
    @Override
    public void onUploadProgress(int progress, String... id) {

    }

    @Override
    public void onUploadSuc(String result, String... id) {
        // id[0] tells what was uploaded, and id[1] which cover or image it was
        if (id[0].equals("corver")) {
            // The cover and content ids differ, so at most one branch runs.
            // Only the result for the cover currently picked is kept.
            if (id[1].equals(corverImgPath)) {
                corverImgPathServer = result;
            }
        }

        if (id[0].equals("content")) {
            // id[1] is the local path passed by addImg or uploadContent; the block is found by it,
            // since positions shift when blocks are deleted.
            for (TravelStoryEditBean bean : mData) {
                if (bean.getType() == 2 && id[1].equals(bean.getLocalFile()) && bean.getServerImg() == null) {
                    bean.setServerImg(result);
                    break;
                }
            }
        }
        // starts the next image; once all are up, a waiting save posts the story
        if (uploadContent() && submitting && corverImgPathServer != null) {
            // The cover's result is required too, so a content upload that finishes before the
            // cover's does not post.
            post();
        }
    }

    @Override
    public void onUploadFailed(String... id) {
        if (submitting) {
            submitting = false;
            toast("图片上传失败,请重新保存");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1000 appends a new text block at the end.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            String text = data.getStringExtra("text");
            TravelStoryEditBean bean = new TravelStoryEditBean(1, text, null, null);
            adapter.addData(bean);
        }
        // Request 1001 replaces the text of the block whose position was stored in editPosition
        // when it was tapped.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            mData.get(editPosition).setContent(data.getStringExtra("text"));
            adapter.notifyItemChanged(editPosition);
        }
    }
}
