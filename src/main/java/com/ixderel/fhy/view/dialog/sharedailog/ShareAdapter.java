/*
 * Binds each ShareBean to a list item showing its title and icon. It also registers the item's
 * root view for child clicks, so the owning dialog's child-click listener receives the tap with
 * its position.
 */
package com.ixderel.fhy.view.dialog.sharedailog;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.baseadapter.AppBaseQuickAdapter;

import java.util.List;

public class ShareAdapter extends AppBaseQuickAdapter<ShareBean> {

    public ShareAdapter(List data) {
        super(R.layout.dialog_share_item, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ShareBean item) {
        // Without this registration, the adapter's child-click listener would never fire for
        // lay_all.
        helper.addOnClickListener(R.id.lay_all);
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setImageResource(R.id.iv_img, item.getRes());
    }
}
