package com.ixderel.fhy.app.act.travelphotos;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.baseadapter.AppBaseQuickAdapter;
import com.ixderel.fhy.app.bean.photo.TravelPhotoDataBean;

import java.util.List;

/**
 * Rows use item_travel_photo_simple; convert sets no per-item data, so each row shows the layout
 * as inflated.
 */
public class TravelPhotoAdapter extends AppBaseQuickAdapter<TravelPhotoDataBean> {

    public TravelPhotoAdapter(List<TravelPhotoDataBean> items) {
        super(R.layout.item_travel_photo_simple, items);
    }

    @Override
    protected void convert(BaseViewHolder helper, TravelPhotoDataBean item) {

    }
}
