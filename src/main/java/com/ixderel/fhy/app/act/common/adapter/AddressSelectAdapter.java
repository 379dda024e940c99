/*
 * Binds each saved address to a row of the selection list. A row shows the addressee, the phone
 * number, a full address built from province, city, area and details, a highlighted background for
 * the default entry, and a divider under every row except the last. Taps on the row, edit and
 * delete are registered here and handled by the activity's child-click listener.
 */
package com.ixderel.fhy.app.act.common.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.baseadapter.AppBaseQuickAdapter;
import com.ixderel.fhy.app.bean.address.OrderAddressBean;

import java.util.List;

public class AddressSelectAdapter extends AppBaseQuickAdapter<OrderAddressBean> {

    public AddressSelectAdapter(List<OrderAddressBean> data) {
        super(R.layout.item_select_address, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderAddressBean item) {
        // Without these registrations the activity's listener would never receive these taps.
        holder.addOnClickListener(R.id.lay_all);
        holder.addOnClickListener(R.id.edit);
        holder.addOnClickListener(R.id.delete);
        holder.setText(R.id.name, item.getAddressee());
        holder.setText(R.id.phone, item.getPhone());
        // The parts are joined with no separator between them.
        holder.setText(R.id.address, item.getProvince() + item.getCity() + item.getArea() + item.getDetails());
        // When isDefault is 0 (the default address), the badge shows and the row uses
        // default_address_color. Any other value hides the badge on white.
        holder.setGone(R.id.defaule, item.getIsDefault() == 0);
        holder.setBackgroundColor(R.id.lay_all, item.getIsDefault() == 0 ? ContextCompat.getColor(mContext, R.color.default_address_color) : ContextCompat.getColor(mContext, R.color.white));
        // Compares against the full data size; with 3 rows, only position 2 hides its divider.
        holder.setGone(R.id.line, holder.getAdapterPosition() != mData.size() - 1);
    }
}
