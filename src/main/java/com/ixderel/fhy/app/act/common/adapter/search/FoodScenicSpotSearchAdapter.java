/*
 * Binds a food or scenic-spot search result and shows its straight-line distance from the device.
 * On each bind it reads the location from LocationGetter and measures to the result's lat/lon with
 * Location.distanceBetween. It then formats the distance in metres below 1000 and in kilometres
 * otherwise, using NumberUtils.getFloat.
 */
package com.ixderel.fhy.app.act.common.adapter.search;

import android.location.Location;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.baseadapter.AppBaseQuickAdapter;
import com.ixderel.fhy.app.bean.SearchResultBean;
import com.ixderel.fhy.constant.Constant;
import com.ixderel.fhy.utils.LocationGetter;
import com.ixderel.fhy.utils.NumberUtils;

import java.util.List;

public class FoodScenicSpotSearchAdapter extends AppBaseQuickAdapter<SearchResultBean> {

    public FoodScenicSpotSearchAdapter(List<SearchResultBean> data) {
        super(R.layout.item_search_food_scenic, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchResultBean l) {
        holder.addOnClickListener(R.id.lay_all);
        holder.setText(R.id.title, l.getTitle());
        holder.setText(R.id.subtitle, l.getOutline());
        holder.setText(R.id.prisenum, String.valueOf(l.getNum()));
        // Type 0 shows icon_rise beside the count, and every other type shows the scan icon.
        holder.setImageResource(R.id.image_num, l.getType()==0?R.mipmap.icon_rise:R.mipmap.scan);
        Glide.with(mContext)
                .load(Constant.API_HOST + "/files/" + l.getLogo())
                .placeholder(R.mipmap._custom_default_img)
                .into((ImageView) holder.getView(R.id.img));
        double[] locations = LocationGetter.getLocation(mContext);
        // A null array, or a latitude or longitude of exactly zero, counts as no location, so the
        // row shows 0km instead of measuring from (0, 0).
        if (locations != null && locations[0] != 0 && locations[1] != 0) {
            float[] result = new float[1];
            // distanceBetween writes the distance in metres into result[0], so the array needs at
            // least one slot.
            Location.distanceBetween(locations[0], locations[1], l.getLat(), l.getLon(), result);
            Log.i("距离您", result[0] + "");
            // For example, 850 metres keeps the m suffix, while 2350 metres is divided to 2.35 and
            // shown with km; the exact digits depend on NumberUtils.getFloat.
            if (result[0] < 1000) {
                holder.setText(R.id.distance, NumberUtils.getFloat(result[0]) + "m");
            } else {
                holder.setText(R.id.distance, NumberUtils.getFloat(result[0] / 1000) + "km");
            }
        } else {
            holder.setText(R.id.distance, "0km");
        }
    }
}
