/*
 * Shows the home feed in a RecyclerView and opens the matching screen when a card is tapped.
 * getItemViewType picks one of four layouts per position, onCreateViewHolder inflates the layout
 * and holder for that number, and onBindViewHolder fills the holder, telling the kinds apart by
 * holder class. The item list is shared: the constructor keeps the caller's list, reset and
 * addData change it in place and refresh everything, and getmDatas hands it back. Taps go to
 * ontypeclick for category cards and onclick for content cards, both switching on the item's type.
 */
package com.ixderel.fhy.app.act.main.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.main.ui.food.FoodDetailActivity;
import com.ixderel.fhy.app.act.main.ui.food.FoodMainActivity;
import com.ixderel.fhy.app.act.main.ui.scenicspots.ScenicSpotsDetailActivity;
import com.ixderel.fhy.app.act.main.ui.scenicspots.ScenicSpotsMainActivity;
import com.ixderel.fhy.app.act.main.ui.shop.GoodsDetailActivity;
import com.ixderel.fhy.app.act.main.ui.shop.ShopMainActivity;
import com.ixderel.fhy.app.act.main.ui.travlestorys.TravelDetailActivity;
import com.ixderel.fhy.app.act.main.ui.travlestorys.TravelMainActivity;
import com.ixderel.fhy.app.act.main.ui.videos.TikTokActivity;
import com.ixderel.fhy.app.bean.home.HomeData;
import com.ixderel.fhy.constant.Constant;
import com.ixderel.fhy.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Home feed list with four row layouts: a lead category card at position 0, category cards for
 * items of types 100 to 104, content cards, and a separate last card when the item count is even.
 */
public class FragmentHomeDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The same list object the caller passed in, not a copy, so changes made here show in the
     * caller's list and the other way round; it may be null until reset or addData creates a list.
     */
    private ArrayList<HomeData> mDatas;
    /**
     * Built once from the context and reused for every row.
     */
    LayoutInflater inflater;
    private Context mContext;

    /**
     * Returns the live backing list; editing it without a notify call leaves the RecyclerView out
     * of step.
     */
    public ArrayList<HomeData> getmDatas() {
        return mDatas;
    }

    public FragmentHomeDataAdapter(Context context, ArrayList<HomeData> datas) {
        this.mDatas = datas;
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
    }


    @Override
    public int getItemViewType(int position) {
        // Order matters: position 0 is always the lead card whatever its type, and the header
        // types 100 to 104 win over the last-item check. Example: with 6 items position 5 gets 4;
        // with 7 items position 6 gets 3.
        if (position == 0) {
            // Returned even for a content item, so the lead card then shows that item's type
            // fields.
            return 1;
        } else if (mDatas.get(position).getType() >= 100) {
            // Any type of 100 or more counts here, though ontypeclick handles only 100 to 104.
            return 2;
        } else if (position == mDatas.size() - 1 && mDatas.size() % 2 == 0) {
            return 4;
        } else {
            return 3;
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View itemview = null;
        // Numbers 1 to 3 choose their own layout; any other number, in practice 4, gets the end
        // layout and holder.
        if (viewType == 1) {
            // Inflating with the parent but attachToRoot false gives the row its parent's layout
            // params while leaving attachment to the RecyclerView.
            itemview = inflater.inflate(R.layout.item_home_data_type_position1, parent, false);
            viewHolder = new ViewHolderTypePosition1(itemview);
        } else if (viewType == 2) {
            itemview = inflater.inflate(R.layout.item_home_data_type, parent, false);
            viewHolder = new ViewHolderType(itemview);
        } else if (viewType == 3) {
            itemview = inflater.inflate(R.layout.item_home_data, parent, false);
            viewHolder = new ViewHolderDataMid(itemview);
        } else {//最底部
            itemview = inflater.inflate(R.layout.item_home_data_end, parent, false);
            viewHolder = new ViewHolderDataEnd(itemview);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HomeData data = mDatas.get(position);
        RequestOptions options;
        // The rounded-corner transform takes CommonUtil.dip2px(mContext, 8) as its radius and is
        // built anew on every bind.
        options = RequestOptions.bitmapTransform(new RoundedCorners(CommonUtil.dip2px(mContext, 8)));
        // Holder class stands in for view type here: ViewHolderTypePosition1 for type 1,
        // ViewHolderType for 2, and the two ViewHolderData subclasses for 3 and 4.
        if (holder instanceof ViewHolderTypePosition1) {
            // Category cards load getTypeResId directly, with no IMG_HOST prefix, unlike the
            // content cards below.
            Glide.with(mContext).load(data.getTypeResId()).placeholder(R.mipmap._custom_default_img).apply(options).into(((ViewHolderTypePosition1) holder).img);
            ((ViewHolderTypePosition1) holder).typeName.setText(data.getTypeName());
            ((ViewHolderTypePosition1) holder).typeTitle.setText(data.getTypeDes());

            ((ViewHolderTypePosition1) holder).layAll.setOnClickListener(v -> ontypeclick(data));
        } else if (holder instanceof ViewHolderType) {
            Glide.with(mContext).load(data.getTypeResId()).placeholder(R.mipmap._custom_default_img).apply(options).into(((ViewHolderType) holder).img);
            ((ViewHolderType) holder).typeName.setText(data.getTypeName());
            ((ViewHolderType) holder).typeTitle.setText(data.getTypeDes());
            ((ViewHolderType) holder).layAll.setOnClickListener(v -> ontypeclick(data));
        } else if (holder instanceof ViewHolderDataMid || holder instanceof ViewHolderDataEnd) {
            //卡片图片
            if (!TextUtils.isEmpty(data.getImg())) {
                // Img holds comma-separated paths and only the first is shown; for example
                // "a.jpg,b.jpg" loads IMG_HOST + "a.jpg".
                String imgs[] = data.getImg().split(",");
                // Casting to ViewHolderData covers both the Mid and End holders, which only extend
                // it.
                Glide.with(mContext).load(Constant.IMG_HOST + imgs[0]).placeholder(R.mipmap._custom_default_img).apply(options).into(((ViewHolderData) holder).img);
            }
            //头像
            Glide.with(mContext).load(Constant.IMG_HOST + data.getLogo()).placeholder(R.mipmap._default_head).apply(options).into(((ViewHolderData) holder).headImg);
            //卡片内容
            ((ViewHolderData) holder).layAll.setOnClickListener(v -> onclick(data));
            ((ViewHolderData) holder).address.setText(data.getLaberName());
            ((ViewHolderData) holder).address.setVisibility(TextUtils.isEmpty(data.getLaberName()) ? View.GONE : View.VISIBLE);
            ((ViewHolderData) holder).title.setText(data.getTitle());
            ((ViewHolderData) holder).name.setText(data.getMerchantName());
            ((ViewHolderData) holder).num.setText(String.valueOf(data.getCount()));
            ((ViewHolderData) holder).ivNumType.setVisibility(View.VISIBLE);
            ((ViewHolderData) holder).tag.setVisibility(View.GONE);
            // ivNumType and tag were set to visible and gone just above on every bind, so a
            // recycled holder does not keep the icon state of its previous item; the branches
            // below change only what differs by type.
            if (data.getType() == 0) {//美食
                ((ViewHolderData) holder).ivNumType.setImageResource(R.mipmap.icon_rise);
            } else if (data.getType() == 1) {//商品
                ((ViewHolderData) holder).ivNumType.setVisibility(View.GONE);
            } else if (data.getType() == 2) {//景点
                ((ViewHolderData) holder).ivNumType.setImageResource(R.mipmap.scan);
            } else if (data.getType() == 3) {//视频
                ((ViewHolderData) holder).tag.setVisibility(View.VISIBLE);
                ((ViewHolderData) holder).ivNumType.setImageResource(R.mipmap.icon_play_gray);
            } else if (data.getType() == 4) {//攻略
                ((ViewHolderData) holder).ivNumType.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty until reset or addData creates one.
        if (mDatas == null) {
            return 0;
        } else {
            return mDatas.size();
        }
    }

    /**
     * Replaces the contents of the shared list; passing the adapter's own list from getmDatas
     * empties it, because clear runs before addAll, and a null argument throws
     * NullPointerException from addAll.
     */
    public void reset(List<HomeData> list) {
        if (mDatas != null) {
            mDatas.clear();
            mDatas.addAll(list);
        } else {
            mDatas = new ArrayList<>();
            mDatas.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends to the shared list; a null argument throws from addAll.
     */
    public void addData(List<HomeData> list) {
        if (mDatas != null) {
            mDatas.addAll(list);
        } else {
            mDatas = new ArrayList<>();
            mDatas.addAll(list);
        }
        // A full refresh also redraws the old last row, whose view type can change with the new
        // count: with 8 items position 7 is type 4, and after adding one it becomes type 3 if its
        // item type is below 100.
        notifyDataSetChanged();
    }

    /**
     * Same views as ViewHolderType, but a separate class for the lead card at position 0.
     */
    class ViewHolderTypePosition1 extends RecyclerView.ViewHolder {

        @BindView(R.id.lay_all)
        CardView layAll;
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.typeName)
        TextView typeName;
        @BindView(R.id.typeTitle)
        TextView typeTitle;

        ViewHolderTypePosition1(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Category card for items of type 100 or more after position 0; its fields stay non-private
     * because ViewHolderType_ViewBinding in this package assigns them directly.
     */
    class ViewHolderType extends RecyclerView.ViewHolder {

        @BindView(R.id.lay_all)
        CardView layAll;
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.typeName)
        TextView typeName;
        @BindView(R.id.typeTitle)
        TextView typeTitle;

        ViewHolderType(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Content card inflated from item_home_data; it adds nothing to ViewHolderData, and
     * onBindViewHolder treats it the same as ViewHolderDataEnd.
     */
    class ViewHolderDataMid extends ViewHolderData {
        ViewHolderDataMid(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Last content card inflated from item_home_data_end; only the layout differs from the middle
     * card.
     */
    class ViewHolderDataEnd extends ViewHolderData {
        ViewHolderDataEnd(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Shared fields for both content cards, filled by ViewHolderData_ViewBinding through
     * ButterKnife.bind; the layouts of both subclasses must hold all nine ids.
     */
    class ViewHolderData extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.address)
        TextView address;
        @BindView(R.id.page_title)
        TextView title;
        @BindView(R.id.head_img)
        ImageView headImg;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.num)
        TextView num;
        @BindView(R.id.lay_all)
        CardView layAll;
        @BindView(R.id.iv_num_type)
        ImageView ivNumType;
        @BindView(R.id.tag)
        ImageView tag;

        ViewHolderData(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Opens the list screen for a category card; types outside 100 to 104, such as a content type
     * that lands on the lead card at position 0, start nothing.
     */
    private void ontypeclick(HomeData data) {
        // The header types are the ones FragmentHome gives its groups, in the same order.
        switch (data.getType()) {
            case 100: //景点
                mContext.startActivity(new Intent(mContext, ScenicSpotsMainActivity.class));
                break;
            case 101: //美食
                mContext.startActivity(new Intent(mContext, FoodMainActivity.class));
                break;
            case 102: //视频
                mContext.startActivity(new Intent(mContext, TikTokActivity.class));
                break;
            case 103: //旅拍
                mContext.startActivity(new Intent(mContext, TravelMainActivity.class));
                break;
            case 104: //商品
                mContext.startActivity(new Intent(mContext, ShopMainActivity.class));
                break;
        }
    }

    /**
     * Opens the detail screen for a content card, passing the item id under the extra "id"; an
     * unknown type does nothing.
     */
    private void onclick(HomeData data) {
        switch (data.getType()) {
            case 0: //美食
                mContext.startActivity(new Intent(mContext, FoodDetailActivity.class).putExtra("id", data.getId()));
                break;
            case 1: //商品
                mContext.startActivity(new Intent(mContext, GoodsDetailActivity.class).putExtra("id", data.getId()));
                break;
            case 2: //景点
                mContext.startActivity(new Intent(mContext, ScenicSpotsDetailActivity.class).putExtra("id", data.getId()));
                break;
            case 3: //视频
                mContext.startActivity(new Intent(mContext, TikTokActivity.class).putExtra("id", data.getId()).putExtra("isScroll", false));
                break;
            case 4: //攻略
                mContext.startActivity(new Intent(mContext, TravelDetailActivity.class).putExtra("id", data.getId()));
                break;
        }
    }

}
