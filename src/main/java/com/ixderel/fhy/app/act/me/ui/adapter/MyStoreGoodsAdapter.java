/*
 * Binds a MyStoreGoodsBean into an item_mystore_goods row whose look depends on the type given at
 * construction. Each type branch sets the outline's visibility. Only type 2 shows the lay_img
 * block, with a 抢购/订购 tag and a logo loaded by Glide. The common lines after the branches fill in
 * the title, both prices and the sold count. lay_all, delete and edit are registered for the
 * adapter's child click listener.
 */
package com.ixderel.fhy.app.act.me.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.baseadapter.AppBaseQuickAdapter;
import com.ixderel.fhy.app.bean.MyStoreGoodsBean;
import com.ixderel.fhy.constant.Constant;
import com.ixderel.fhy.utils.NumberUtils;

import java.util.List;

public class MyStoreGoodsAdapter extends AppBaseQuickAdapter<MyStoreGoodsBean> {
    /**
     * Display mode fixed for the adapter's lifetime. Only 1, 2 and 3 have branches; any other
     * value goes straight to the common fields.
     */
    int type;

    public MyStoreGoodsAdapter(List<MyStoreGoodsBean> data, int type) {
        super(R.layout.item_mystore_goods, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyStoreGoodsBean item) {
        helper.addOnClickListener(R.id.lay_all);
        helper.addOnClickListener(R.id.delete);
        helper.addOnClickListener(R.id.edit);

        if (type == 1) {
            helper.setGone(R.id.introduct, !TextUtils.isEmpty(item.getOutline()));
            helper.setGone(R.id.lay_img, false);
            helper.setText(R.id.introduct, item.getOutline());
        }
        if (type == 2) {
            helper.setGone(R.id.introduct, !TextUtils.isEmpty(item.getOutline()));
            helper.setGone(R.id.lay_img, true);
            helper.setText(R.id.introduct,item.getOutline());
            // isPanicbuying equal to 1 labels the item 抢购; every other value gives 订购.
            helper.setText(R.id.tag,item.getIsPanicbuying()==1?"抢购":"订购");
            Glide.with(mContext)
                    .load(Constant.IMG_HOST + item.getLogo())
                    .placeholder(R.mipmap._custom_default_img)
                    .into((ImageView) helper.getView(R.id.img));
        }


        if (type == 3) {
            helper.setGone(R.id.introduct, !TextUtils.isEmpty(item.getOutline()));
            helper.setGone(R.id.lay_img, false);
            helper.setText(R.id.introduct, item.getOutline());
        }
        helper.setText(R.id.title, item.getTitle());
        // These shared lines run after the type branch, so introduct's text is set a second time.
        // Its final visibility comes from the setVisible below, which leaves an empty outline
        // INVISIBLE rather than GONE.
        helper.setText(R.id.introduct, item.getOutline());
        helper.setText(R.id.price_sold, "￥" + NumberUtils.getFloat(item.getPresentPrice()));
        helper.setText(R.id.price_old, "￥" + NumberUtils.getFloat(item.getOriginalPrice()));
        // The old price is hidden as INVISIBLE only when the original price is exactly 0. Both
        // prices pass through NumberUtils.getFloat before display.
        helper.setVisible(R.id.price_old, item.getOriginalPrice() != 0);
        helper.setVisible(R.id.introduct, !TextUtils.isEmpty(item.getOutline()));
        helper.setText(R.id.sold_sum, "已售:" + item.getSold());

    }
}
