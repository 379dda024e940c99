/*
 * Binds one mixed search result per row of the all-categories list. Each row shows the title and
 * the outline, loads a logo through Glide from the API host's files path, and picks a category
 * label from the result's numeric type. The row's lay_all view is registered as a child click
 * target, so taps reach the adapter's item-child click listener.
 */
package com.ixderel.fhy.app.act.common.adapter.search;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.baseadapter.AppBaseQuickAdapter;
import com.ixderel.fhy.app.bean.SearchResultBean;
import com.ixderel.fhy.constant.Constant;

import java.util.List;

public class AllSearchResultAdapter extends AppBaseQuickAdapter<SearchResultBean> {
    public AllSearchResultAdapter(List<SearchResultBean> data) {
        super(R.layout.item_search_all, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchResultBean l) {
        holder.addOnClickListener(R.id.lay_all);
        holder.setText(R.id.title, l.getTitle());
        holder.setText(R.id.subtitle, l.getOutline());
        // The logo is a relative file name appended to Constant.API_HOST plus /files/, and the
        // placeholder shows until the load finishes.
        Glide.with(mContext)
                .load(Constant.API_HOST + "/files/" + l.getLogo())
                .placeholder(R.mipmap._custom_default_img)
                .into((ImageView) holder.getView(R.id.img));
        // The subtitle is made visible again on every bind because rows are recycled; without
        // this, a row last bound to type 4 or 8 would keep its outline hidden.
        holder.setVisible(R.id.subtitle, true);
        // Types 0 to 6 and 8 each get a fixed label, and any other value, such as 7, falls through
        // to the default label.
        switch (l.getType()) {
            case 0:
                holder.setText(R.id.type, "丰盛美食");
                break;
            case 1:
                holder.setText(R.id.type, "非遗商城");
                break;
            case 2:
                holder.setText(R.id.type, "人文景点");
                break;
            case 3:
                holder.setText(R.id.type, "丰盛视频");
                break;
            case 4:
                holder.setText(R.id.type, "旅途游记");
                // Types 4 and 8 are the only cases that hide the outline.
                holder.setVisible(R.id.subtitle, false);
                break;
            case 5:
                holder.setText(R.id.type, "重庆言子");
                break;
            case 6:
                holder.setText(R.id.type, "积分商城");
                break;
            case 8:
                holder.setText(R.id.type, "旅途攻略");
                holder.setVisible(R.id.subtitle, false);
                break;
            default:
                holder.setText(R.id.type, "未知分类");
                break;
        }
    }
}
