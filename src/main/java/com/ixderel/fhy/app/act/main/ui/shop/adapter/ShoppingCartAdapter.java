/*
 * Binds shopping-cart rows in a list: convert fills one item_shopping_cart row from a ShopCarBean
 * and registers the add, reduce, whole-row and checkbox views as child click targets, and
 * getSelect scans the adapter's data for beans marked selected. The checkbox is set from the bean
 * on every bind. A tick therefore survives scrolling and appears in getSelect only if the click
 * handling writes it back to the bean.
 */
package com.ixderel.fhy.app.act.main.ui.shop.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.baseadapter.AppBaseQuickAdapter;
import com.ixderel.fhy.app.bean.ShopCarBean;
import com.ixderel.fhy.constant.Constant;
import com.ixderel.fhy.utils.CommonUtil;
import com.ixderel.fhy.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartAdapter extends AppBaseQuickAdapter<ShopCarBean>{

    public ShoppingCartAdapter(List<ShopCarBean> bean ){
        super(R.layout.item_shopping_cart,bean);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCarBean item) {
        //添加点击事件
        helper.addOnClickListener(R.id.tv_add);
        helper.addOnClickListener(R.id.tv_reduce);
        helper.addOnClickListener(R.id.lay_all);
        helper.addOnClickListener(R.id.check_box);

        CheckBox checkBox = helper.getView(R.id.check_box);
        TextView tv_reduce = helper.getView(R.id.tv_reduce);
        TextView tv_num = helper.getView(R.id.tv_num);
        TextView tv_add = helper.getView(R.id.tv_add);
        helper.setText(R.id.title, CommonUtil.stringEmpty(item.getTitle()));
        helper.setText(R.id.price,"¥"+ NumberUtils.getFloat(item.getPresentPrice()));
        helper.setText(R.id.tv_num, item.getGoodsNum()+"");

        tv_num.setText(String.valueOf(item.getGoodsNum()));
        // Set on each bind because row views are recycled; without it a reused row would keep the
        // previous item's tick.
        checkBox.setChecked(item.isSelect());

        // The logo is a path appended to Constant.IMG_HOST, and the placeholder image shows until
        // Glide finishes loading.
        Glide.with(mContext).load(Constant.IMG_HOST + item.getLogo())
                .placeholder(R.mipmap._custom_default_img)
                .into((ImageView) helper.getView(R.id.img));
    }


    //获取选中数据
    public List<ShopCarBean> getSelect() {
        // Returns a new list holding the same bean objects in adapter order, empty when nothing is
        // selected.
        List<ShopCarBean> list = new ArrayList<>();
        for (ShopCarBean bean:mData){
            if (bean.isSelect()){
                list.add(bean);
            }
        }
        return list;
    }
}
