/*
 * Screen for creating or editing a shop goods item with a title, a summary, prices, stock, a grid
 * of carousel pictures and a list of rich detail items. The detail items live in mData, which is
 * shared by the TravelEditAdapter list, the text editor results, the image picker and the upload
 * callbacks. Text items come back from TravelEditInputActivity, and image items are uploaded
 * through UploadFilePresenter and receive their server URL in onUploadSuc. submit refuses to save
 * until each detail image has a server URL. It then packs mData into rich text and JSON and passes
 * everything to EditGoodsPresenter, and suc returns RESULT_OK and closes.
 */
package com.ixderel.fhy.app.act.me.ui.store;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.common.contract.UploadFileContract;
import com.ixderel.fhy.app.act.common.presenter.UploadFilePresenter;
import com.ixderel.fhy.app.act.main.ui.travlestorys.TravelEditInputActivity;
import com.ixderel.fhy.app.act.main.ui.travlestorys.adapter.TravelEditAdapter;
import com.ixderel.fhy.app.act.me.contract.EditGoodsContract;
import com.ixderel.fhy.app.act.me.presenter.EditGoodsPresenter;
import com.ixderel.fhy.app.base.BaseMvpActivity;
import com.ixderel.fhy.app.baseadapter.PictureSelectionAdapter;
import com.ixderel.fhy.app.baseadapter.PictureSelectionBean;
import com.ixderel.fhy.app.bean.MyStoreDataBean;
import com.ixderel.fhy.app.bean.TravelStoryEditBean;
import com.ixderel.fhy.utils.NumberUtils;
import com.ixderel.fhy.utils.RichTextSwitch;
import com.ixderel.fhy.utils.XToast;
import com.ixderel.fhy.view.dialog.common.HintConfirmDialog;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * <br> ClassName:   EditShopGoodsActivity
 * <br> Description: 店铺商品编辑
 */
public class EditShopGoodsActivity extends BaseMvpActivity<EditGoodsPresenter> implements EditGoodsContract.View , UploadFileContract.View {


    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.imageRecycleview)
    RecyclerView imageRecycleview;
    @BindView(R.id.price_sold)
    EditText priceSold;
    @BindView(R.id.price_old)
    EditText priceOld;
    @BindView(R.id.store_num)
    EditText storeNum;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.detailRecyclerView)
    RecyclerView detailRecyclerView;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_content)
    EditText etContent;


    TravelEditAdapter adapter;
    /**
     * Carousel picture grid, created with an empty list; pictures of an existing item are added to
     * it in initData.
     */
    PictureSelectionAdapter adapterimages = new PictureSelectionAdapter(new ArrayList<>(), 5, mCompositeDisposable);

    int storeId;
    UploadFilePresenter uploadFilePresenter;
    /**
     * The text block being edited in TravelEditInputActivity.
     */
    int editPosition;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_shop_goods;
    }

    /**
     * Item being edited, or null for a new one; submit sends its id, or 0 when null.
     */
    MyStoreDataBean goodsBean;

    @Override
    public void initData() {
        super.initData();
        storeId = getIntent().getIntExtra("storeId", 0);
        goodsBean = (MyStoreDataBean) getIntent().getSerializableExtra("data");
        mPresenter = new EditGoodsPresenter();
        mPresenter.attachView(this);

        uploadFilePresenter = new UploadFilePresenter();
        uploadFilePresenter.attachView(this);

        goodsBean = (MyStoreDataBean) getIntent().getSerializableExtra("data");

        if(goodsBean!=null){

            etTitle.setText(goodsBean.getTitle());
            etContent.setText(goodsBean.getOutline());
            // Each existing image URL becomes a grid entry that is already marked as
            // upload-complete.
            for(String s :goodsBean.getImgs()){
                PictureSelectionBean b = new PictureSelectionBean();
                b.setImgUrl(s);
                b.setCompleteUpload(true);
                adapterimages.getmDatas().add(b);
            }

            priceSold.setText(NumberUtils.getFloat(goodsBean.getPresentPrice()));
            priceOld.setText(NumberUtils.getFloat(goodsBean.getOriginalPrice()));
            // Detail items are restored into mData, the same list that the detail adapter shows
            // and that upload results are matched against.
            mData.addAll(RichTextSwitch.Json2Bean(goodsBean.getDetailsJson()));
            // Stock is turned into text by string concatenation.
            storeNum.setText(goodsBean.getStock()+"");


        }

    }

    @Override
    protected void initView() {

        pageTitle.setText("编辑商品");


        detailRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is built on mData itself. This is why onActivityResult can change mData
        // directly and then only notify the adapter.
        adapter = new TravelEditAdapter(mData);
        detailRecyclerView.setAdapter(adapter);

            // The title bar's right text view becomes the save button that triggers submit.
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText("保存");


        // Tapping a text item (type 1) opens the text editor, and tapping any other type does
        // nothing. The delete button asks for confirmation first and then removes the item through
        // the adapter.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            TravelStoryEditBean bean = (TravelStoryEditBean) adapter1.getItem(position);
            switch (view.getId()) {
                case R.id.lay_all:
                    if (bean.getType() == 1) {
                          // The edited text comes back through request 1001 and replaces the
                          // tapped item's text.
                          editPosition = position;
                          startActivityForResult(new Intent(mContext, TravelEditInputActivity.class)
                                  .putExtra("text", bean.getContent()), 1001);

                          return;
                      }
                    break;
                case R.id.delete:
                    HintConfirmDialog dialog = new HintConfirmDialog(mContext, "删除", "是否删除选中内容,删除后无法恢复");
                    dialog.setOkListener(view1 -> {
                        // position is the value captured when the dialog was opened.
                        adapter1.remove(position);
                        dialog.dismiss();
                    });
                    dialog.show();
                    break;
            }
        });

        adapterimages.setTips("上传视频或图片(可多张)");
        imageRecycleview.setLayoutManager(new GridLayoutManager(mContext, 3));
        imageRecycleview.setAdapter(adapterimages);

        // Stock and both prices each get their own MyNumTextWatch instance.
        storeNum.addTextChangedListener(new MyNumTextWatch(storeNum));
        priceOld.addTextChangedListener(new MyNumTextWatch(priceOld));
        priceSold.addTextChangedListener(new MyNumTextWatch(priceSold));

    }


    @OnClick({R.id.tv_right, R.id.img, R.id.folder, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                submit();
                break;
            case R.id.img:
                addImg();
                break;
            case R.id.folder:
                // Request 1000 adds a new text item, while request 1001 edits an existing one.
                startActivityForResult(new Intent(mContext, TravelEditInputActivity.class), 1000);
                break;
            case R.id.back:
                finish();
                break;
        }
    }



    void submit(){
        // Checks run in order and stop at the first failure: title, at least one carousel picture,
        // at least one detail item, all detail images uploaded, and then every text field filled.
        if( etTitle.getText().toString().length() == 0) {
            toast("请输入标题");
            return;
        }
        if (adapterimages.getmDatas().size() == 0) {
            XToast.toast(mContext, "请上传轮播图片");
            return;
        }
        if (mData.size() == 0) {
            toast("请编辑内容");
            return;
        }
        // uploadContent also starts the next pending upload, so pressing save again later may find
        // all uploads done.
        if (!uploadContent()) {
            toast("请等待图片上传完成");
            return;
        }
        if(TextUtils.isEmpty(priceSold.getText().toString())
                ||TextUtils.isEmpty(priceOld.getText().toString())
                ||TextUtils.isEmpty(storeNum.getText().toString())
                ||TextUtils.isEmpty(etTitle.getText().toString())
                ||TextUtils.isEmpty(etContent.getText().toString())
               ){
            toast("请完成信息录入");
            return;
        }



        // Only carousel entries that already have a URL are sent. If none have one, the save
        // waits.
        List<String> list = new ArrayList<>();
        for(PictureSelectionBean b: adapterimages.getmDatas()){
            if(b.getImgUrl()!=null){
                list.add(b.getImgUrl());
            }
        }
        if (list.isEmpty()) {
            toast("请等待图片上传完成");
            return;
        }


        // Here the sale price is passed before the original price, and stock is parsed with
        // Integer.valueOf. mData is sent twice, once packed as rich text and once as JSON.
        mPresenter.editShopGoods( (goodsBean==null?0:goodsBean.getId())
                ,storeId,

                etTitle.getText().toString(),
                Float.valueOf(priceSold.getText().toString()),
                Float.valueOf(priceOld.getText().toString()),

                RichTextSwitch.packDetailsRichText(mData),
                RichTextSwitch.packDetailsJSON(mData),
                Integer.valueOf(storeNum.getText().toString()),
                etContent.getText().toString(),
                list);
    }



    /**
     * The picked image is appended as a type 2 item and uploaded at once. Its tag is its local
     * file path.
     */
    void addImg() {
        Album.image(mContext)
                .singleChoice()
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(ArrayList<AlbumFile> result) {
                        // Only the first picked file is used, which matches singleChoice. An empty
                        // result adds nothing.
                        if (result.size() > 0) {

                            // The new item has no server URL yet, so uploadContent and submit
                            // treat it as pending until onUploadSuc fills it in.
                            TravelStoryEditBean b = new TravelStoryEditBean(2, null, result.get(0).getPath(), null);
                            adapter.addData(b);

                            //上传服务器
                            uploadFilePresenter.uploadFile(new File(b.getLocalFile()), "图片", "content",
                                    b.getLocalFile());
                        }
                    }
                })
                .start();
    }

    // ==================== 任务流相关 ==========================

    boolean uploadContent() {
        // Returns true only when no type 2 item has a local file without a server URL. At the
        // first pending image it starts an upload and stops, so uploads run one at a time, and
        // each onUploadSuc calls back here for the next one. For example, with items text,
        // uploaded image and pending image, the third item's upload starts and the method returns
        // false.
        boolean isAllSuc = true;
        for (int i = 0; i < mData.size(); i++) {
            TravelStoryEditBean b = mData.get(i);
            //内容处理
            if (b.getType() == 2) {//图片
                if (b.getLocalFile() != null && b.getServerImg() == null) {
                    isAllSuc = false;
                    uploadFilePresenter.uploadFile(new File(b.getLocalFile()), "图片", "content",
                            b.getLocalFile());
                    break;
                }
            }

        }
        return isAllSuc;
    }

    @Override
    public void onUploadSuc(String url, String... tag) {
        // tag[0] is the operation. For "content", tag[1] is the local file path of the item.
        String operation = tag[0];
        if (operation.equals("corver")) {

        } else if (operation.equals("content")) {
            // The first pending image whose local path equals tag[1] takes the URL. If the same
            // file was added twice, the second copy keeps waiting for its own upload.
            for (TravelStoryEditBean b : mData) {
                if (b.getType() == 2 && tag[1].equals(b.getLocalFile()) && b.getServerImg() == null) {
                    b.setServerImg(url);
                    break;
                }
            }
            // Starts the next pending upload, if there is one.
            uploadContent();
        }
    }

    @Override
    public void onUploadFailed(String... tag) {

    }

    @Override
    public void onUploadProgress(int progress, String... tag) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) { //文本输入
            if (resultCode == RESULT_OK) {
                // The returned text becomes a new type 1 item at the end of the list.
                String text = data.getStringExtra("text");

                TravelStoryEditBean b = new TravelStoryEditBean(1, text, null, null);
                adapter.addData(b);
            }
        }
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            // editPosition is the position saved when the item was tapped. The item is updated in
            // mData and only that row is redrawn.
            mData.get(editPosition).setContent(data.getStringExtra("text"));
            adapter.notifyItemChanged(editPosition);
        }
    }

    /**
     * Success callback from the presenter; RESULT_OK tells the caller that the item was saved.
     */
    @Override
    public void suc() {
        setResult(RESULT_OK);
        finish();
    }



    /**
     * Detail items in display order. Type 1 holds text, and type 2 holds an image with a local
     * path plus, after upload, a server URL.
     */
    List<TravelStoryEditBean> mData = new ArrayList<>();
}
