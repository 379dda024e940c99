/*
 * Shows picked pictures in a grid with one trailing tip cell, adds files from the device album,
 * compresses images and uploads each item. Tapping the tip cell opens the picker, and each result
 * becomes a bean appended to mDatas. Images go through Luban before presenter.uploadFile, while
 * other files upload at once. The adapter is itself the presenter's view, so upload callbacks set
 * fields on the bean and call notifyDataSetChanged, and binding turns those fields into overlays.
 * mContext is set only in onCreateViewHolder, so toasts, the picker and the dialogs rely on a
 * holder having been created first.
 */
package com.ixderel.fhy.app.baseadapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.account.LoginWithSMSActivity;
import com.ixderel.fhy.appcatch.MemeryCatch;
import com.ixderel.fhy.appcatch.SPUtils;
import com.ixderel.fhy.constant.Constant;
import com.ixderel.fhy.net.error.exception.NetErrorException;
import com.ixderel.fhy.utils.CommonUtil;
import com.ixderel.fhy.utils.NOpenFiles;
import com.ixderel.fhy.utils.XToast;
import com.ixderel.fhy.view.dialog.common.HintConfirmDialog;
import com.uber.autodispose.AutoDisposeConverter;
import com.xyzlf.share.library.util.ToastUtil;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;
import com.yanzhenjie.album.widget.SquareImageView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class PictureSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements AdapterImgUploadFileView {
    /**
     * The list passed in is stored by reference, not copied, so the caller sees every bean the
     * picker adds and every deletion.
     */
    private ArrayList<PictureSelectionBean> mDatas;//选中的图片集合
    private Context mContext;//上下文
    LayoutInflater inflater;
    /**
     * Cap on the number of items; the picker asks for at most max minus the current count.
     */
    private int max = 1;
    /**
     * Text shown in the trailing tip cell.
     */
    String tips = "请选择文件";

    AdapterImgUploadFilePresenter presenter;
    CompositeDisposable mCompositeDisposable;
    /**
     * Chooses between the picker that accepts any album file and the image-only picker.
     */
    boolean canSelectVideo = true;

    public ArrayList<PictureSelectionBean> getmDatas() {
        return mDatas;
    }

    public PictureSelectionAdapter(ArrayList<PictureSelectionBean> datas, int max, CompositeDisposable mCompositeDisposable) {
        this.mDatas = datas;
        this.max = max;
        this.mCompositeDisposable = mCompositeDisposable;
        presenter = new AdapterImgUploadFilePresenter();
        presenter.attachView(this);
    }

    public PictureSelectionAdapter(ArrayList<PictureSelectionBean> datas, int max, CompositeDisposable mCompositeDisposable, boolean canSelectVideo) {
        this.mDatas = datas;
        this.max = max;
        this.mCompositeDisposable = mCompositeDisposable;
        this.canSelectVideo = canSelectVideo;
        presenter = new AdapterImgUploadFilePresenter();
        presenter.attachView(this);
    }

    /**
     * The last position is the tip cell. With 3 beans the count is 4, so position 3 gets type 2
     * and positions 0 to 2 get type 1.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == getItemCount() - 1) {
            return 2;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is captured here and reused by every other method that shows UI.
        mContext = parent.getContext();
        inflater = LayoutInflater.from(mContext);
        if (viewType == 2) {
            View itemView = inflater.inflate(R.layout.item_picture_select_end, parent, false);
            return new ViewHolderEnd(itemView);
        } else {
            View itemView = inflater.inflate(R.layout.item_picture_select, parent, false);
            return new ViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            final ViewHolder viewholder = (ViewHolder) holder;
            viewholder.image.setVisibility(View.VISIBLE);
            // An index equal to the list size shows the add icon, hidden once the list holds max
            // items.
            if (position == mDatas.size()) {
                if (position == mDatas.size() && mDatas.size() == max) {
                    viewholder.image.setVisibility(View.GONE);
                }
                viewholder.image.setImageResource(R.mipmap.add_img);
                viewholder.showDelete.setVisibility(View.GONE);
            } else {  //正常状态
                viewholder.showDelete.setVisibility(View.VISIBLE);
                String imgPath = mDatas.get(position).getImgPath();
                String imgUrl = mDatas.get(position).getImgUrl();
                boolean isCompleteUpload = mDatas.get(position).isCompleteUpload();
                // Beans that have only a server address, and no local path, load from
                // Constant.IMG_HOST followed by that address.
                if (isCompleteUpload && imgPath == null) {
                    imgPath = Constant.IMG_HOST+imgUrl;
                }
                RequestOptions requestOptions = new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.add_img);
                Glide.with(mContext)
                        .load(imgPath)
                        .apply(requestOptions)
                        .into(viewholder.image);
                Glide.with(mContext).load(R.drawable.photo_load).into(viewholder.ivLoading);
                viewholder.showDelete.setVisibility(View.VISIBLE);
                if (mDatas.get(position).isUploadFail()) {
                    viewholder.photo_load_fail.setVisibility(View.VISIBLE);
                    viewholder.photo_load_fail.setText("上传失败\n点击重试");
                    // Retry re-uploads the bean's current file, which is the original file when
                    // compression failed.
                    viewholder.photo_load_fail.setOnClickListener(v -> {
                        presenter.uploadFile(mDatas.get(position).getFile(), "文件", mDatas.get(position));
                    });
                } else {
                    viewholder.photo_load_fail.setOnClickListener(null);
                    viewholder.photo_load_fail.setVisibility(View.GONE);
                }
                // onUploadSuc leaves the failure flag set, so this check is what keeps a retried
                // item that then succeeded from still showing the failure prompt.
                if (mDatas.get(position).isCompleteUpload()) {
                    viewholder.photo_load_fail.setOnClickListener(null);
                    viewholder.photo_load_fail.setVisibility(View.GONE);
                }
                // Success and failure both reset progress to 0, so the overlay falls back to the
                // flag-based state once an upload ends.
                if (mDatas.get(position).getProgress() != 0) {
                    viewholder.photo_load_fail.setOnClickListener(null);
                    viewholder.photo_load_fail.setText("正在上传:" + mDatas.get(position).getProgress() + "%");
                    viewholder.photo_load_fail.setVisibility(View.VISIBLE);
                }

            }
            //设置图片的点击事件
            viewholder.image.setOnClickListener((v) -> {
                if (listener != null) {
                    listener.onImageClick(position);
                }

            });
            viewholder.showDelete.setOnClickListener((v) -> {
                if (listener != null) {
                    listener.onDeleteClick(position);
                }

            });
        } else {
            ViewHolderEnd endHolder = (ViewHolderEnd) holder;
            endHolder.tip.setText(tips);
            // The tip cell's position equals the list size, so onImageClick opens the picker for
            // it.
            endHolder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onImageClick(position);
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        // One extra slot for the tip cell; an empty list still shows that single cell.
        return mDatas.size() + 1;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        SquareImageView image;
        ImageView showDelete;
        ImageView ivLoading;
        TextView photo_load_fail;

        public ViewHolder(View itemView) {
            super(itemView);
            image = (SquareImageView) itemView.findViewById(R.id.image);
            showDelete = (ImageView) itemView.findViewById(R.id.show_delete);
            ivLoading = itemView.findViewById(R.id.photo_load);
            photo_load_fail = itemView.findViewById(R.id.photo_load_fail);
        }
    }

    public void showPickerDialog(boolean canSelectVideo) {
        // Picking stops at the cap. With max 9 and 3 items, the picker below allows up to 6 more.
        if (max == mDatas.size()) {
            XToast.toast(mContext, "最多选择" + max + "张图片");
            return;
        }
        if (canSelectVideo) {
            Album.album(mContext)
                    .multipleChoice()
                    .selectCount(max - mDatas.size())
                    .columnCount(4)
                    .widget(
                            Widget.newLightBuilder(mContext)
                                    .statusBarColor(Color.WHITE)
                                    .toolBarColor(Color.WHITE)
                                    .navigationBarColor(Color.WHITE)
                                    .build()
                    )
                    .onResult(new Action<ArrayList<AlbumFile>>() {
                        @Override
                        public void onAction(@NonNull ArrayList<AlbumFile> result) {
                            List<PictureSelectionBean> list = new ArrayList<>();
                            int size = result.size();
                            for (int i = 0; i < size; i++) {
                                String date = System.currentTimeMillis() + "";
                                PictureSelectionBean dataBean = new PictureSelectionBean();
                                dataBean.setImgPath(result.get(i).getPath());
                                String[] endingVideo = mContext.getResources().getStringArray(R.array.fileEndingImage);
                                // Paths ending with one of the fileEndingImage entries are
                                // compressed, and their upload starts from the compress callback.
                                // Any other file is used as it is and uploaded right away.
                                if (NOpenFiles.checkEndsWithInStringArray(dataBean.getImgPath(), endingVideo)) {
                                    compress(dataBean);
                                } else {
                                    dataBean.setFile(new File(dataBean.getImgPath()));
                                    dataBean.setCompleteCompress(true);
                                    notifyDataSetChanged();
                                    presenter.uploadFile(dataBean.getFile(), "文件", dataBean);
                                }
                                list.add(dataBean);
                            }
                            mDatas.addAll(list);
                            notifyDataSetChanged();
                        }
                    })
                    .start();
        } else {
            Album.image(mContext)
                    .multipleChoice()
                    .selectCount(max - mDatas.size())
                    .columnCount(4)
                    .widget(
                            Widget.newLightBuilder(mContext)
                                    .statusBarColor(Color.WHITE)
                                    .toolBarColor(Color.WHITE)
                                    .navigationBarColor(Color.WHITE)
                                    .build()
                    )
                    .onResult(new Action<ArrayList<AlbumFile>>() {
                        @Override
                        public void onAction(@NonNull ArrayList<AlbumFile> result) {
                            List<PictureSelectionBean> list = new ArrayList<>();
                            int size = result.size();
                            for (int i = 0; i < size; i++) {
                                String date = System.currentTimeMillis() + "";
                                PictureSelectionBean dataBean = new PictureSelectionBean();
                                dataBean.setImgPath(result.get(i).getPath());
                                compress(dataBean);
                                list.add(dataBean);
                            }
                            mDatas.addAll(list);
                            notifyDataSetChanged();

                        }
                    })
                    .start();
        }

    }

    /**
     * Luban skips compressing files under 100 KB and writes its output to CommonUtil.getPath(). On
     * success the result becomes the bean's file and its upload starts. On error a toast is shown,
     * and the bean keeps the original file and is marked failed so it can be retried.
     */
    public void compress(PictureSelectionBean dataBean) {
        Luban.with(mContext)
                .load(dataBean.getImgPath())
                .ignoreBy(100)
                .setTargetDir(CommonUtil.getPath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // The compressed file replaces the bean's file, so a later retry sends the
                        // compressed version.
                        dataBean.setFile(file);
                        dataBean.setCompleteCompress(true);
                        notifyDataSetChanged();
                        presenter.uploadFile(file, "图片", dataBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToast(mContext, "文件压缩失败", true);
                        dataBean.setFile(new File(dataBean.getImgPath()));
                        dataBean.setUploadFail(true);
                        notifyDataSetChanged();
                    }
                }).launch();
    }

    public void setOnCompletedLisenter(OnCompletedLisenter onCompletedLisenter) {
        this.onCompletedLisenter = onCompletedLisenter;
    }

    OnCompletedLisenter onCompletedLisenter;

    /**
     * 用于选中操作的回调
     */
    public interface OnCompletedLisenter {
        void onCompress(PictureSelectionBean dataBean);
    }

    /**
     * 图片选择最后一个item 的提示
     *
     * @param tips
     */
    public void setTips(String tips) {
        // Rebinding redraws the tip cell with the new text.
        this.tips = tips;
        notifyDataSetChanged();
    }

    public void setMax(int max) {
        // Rebinding matters because the add icon's visibility depends on max.
        this.max = max;
        notifyDataSetChanged();
    }

    public void setmDatas(ArrayList<PictureSelectionBean> selected) {
        // Replaces the shared list reference; later picks and deletions act on this new list.
        this.mDatas = selected;
        notifyDataSetChanged();
    }

    @Override
    public void onUploadProgress(int progress, PictureSelectionBean postion) {
        // Progress arrives on the thread writing the request, so the rebind is posted to the main
        // thread.
        postion.setProgress(progress);
        new Handler(Looper.getMainLooper()).post(this::notifyDataSetChanged);
    }


    @Override
    public void onUploadSuc(String url, PictureSelectionBean postion) {
        // Marks the item uploaded and stores the returned address, which binding falls back to
        // when there is no local path.
        postion.setCompleteUpload(true);
        postion.setImgUrl(url);
        notifyDataSetChanged();
        // Clearing progress stops the progress text from overriding the hidden overlay on later
        // binds.
        postion.setProgress(0);
    }

    @Override
    public void onUploadFailed(PictureSelectionBean postion) {
        // Progress returns to 0 so the failure overlay is not replaced by progress text.
        postion.setUploadFail(true);
        postion.setProgress(0);
        notifyDataSetChanged();
    }

    @Override
    public void bindDispos(Disposable disposable) {
        // A disposed CompositeDisposable in RxJava disposes anything added to it right away, so a
        // fresh one is created to keep the new upload subscription alive.
        if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * Holder for the trailing tip cell; its whole item view acts as the add button.
     */
    public static class ViewHolderEnd extends RecyclerView.ViewHolder {
        TextView tip;

        public ViewHolderEnd(View itemView) {
            super(itemView);
            tip = itemView.findViewById(R.id.tips);
        }
    }

    public void setCanSelectVideo(boolean flag) {
        this.canSelectVideo = flag;
    }

    SmartRefreshLayout smartRefreshLayout;

    /**
     * 保存刷新控件
     *
     * @param smartRefreshLayout
     */
    public void registFinishLoad(SmartRefreshLayout smartRefreshLayout) {
        this.smartRefreshLayout = smartRefreshLayout;
    }

    public void registEmptyView(AppBaseQuickAdapter mAdapter) {
        // The empty-state layout is inflated with this adapter's context and no parent.
        mAdapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.layout_empty, null, false));
    }

    /**
     * Built-in click handling: the tip cell's index opens the picker, and any other index opens a
     * read-only full-screen gallery at that item.
     */
    ImageClickListener listener = new ImageClickListener() {
        @Override
        public void onImageClick(int position) {
            //超过数量的图片跳转至添加界面
            if (position == mDatas.size()) {
                showPickerDialog(canSelectVideo);
            } else {
                //跳至大图浏览界面
                ArrayList<String> imagelist = new ArrayList<>();
                // The gallery gets every bean's local path, or its server address when there is
                // none, in list order, so currentPosition lines up with the clicked item.
                for (PictureSelectionBean pictureSelectionBean : mDatas) {
                    String path = pictureSelectionBean.getImgPath();
                    imagelist.add(path != null ? path : Constant.IMG_HOST + pictureSelectionBean.getImgUrl());
                }
                // checkable(false) makes the gallery view-only, so the picked list cannot be
                // changed from it.
                Album.gallery(mContext)
                        .checkedList(imagelist)
                        .currentPosition(position)
                        .checkable(false)
                        .widget(
                                Widget.newDarkBuilder(mContext)
                                        .title("查看大图")
                                        .statusBarColor(Color.WHITE)
                                        .build()
                        ).start();
            }

        }

        @Override
        public void onDeleteClick(int position) {
            // Removal happens only after confirmation. notifyDataSetChanged rebinds every cell, so
            // the indices captured in click handlers are refreshed after the list shifts.
            HintConfirmDialog dialog = new HintConfirmDialog(mContext, "删除", "确认删除图片吗?");
            dialog.setOkListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDatas.remove(position);
                    notifyDataSetChanged();
                    dialog.dismiss();
                }
            });
            dialog.show();

        }
    };

    /**
     * 点击监听的接口
     */
    public interface ImageClickListener {
        void onImageClick(int position);

        void onDeleteClick(int position);
    }

    @Override
    public void toast(String msg) {
        // Null or empty messages are dropped, so callers can pass them without showing a blank
        // toast.
        if (!TextUtils.isEmpty(msg)) {
            XToast.toast(mContext, msg);
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onError(NetErrorException exception) {

    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }

    @Override
    public void clearUserInfo() {
        // Clears the stored user info, token and login name, along with the in-memory token.
        SPUtils.clearUserInfo(mContext);
        SPUtils.clearToken(mContext);
        SPUtils.clearLoginUserName(mContext);
        MemeryCatch.token = "";
    }

    @Override
    public void needLogin() {
        // Opens the SMS login screen from the context captured at view-holder creation.
        mContext.startActivity(new Intent(mContext, LoginWithSMSActivity.class));
    }

}
