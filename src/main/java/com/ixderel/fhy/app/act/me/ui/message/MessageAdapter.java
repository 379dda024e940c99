/*
 * Fills each message row from a MessageBean: title, content and time as text, plus a status label
 * and its color. The row's lay_all area reports taps through the adapter's child-click listener.
 */
package com.ixderel.fhy.app.act.me.ui.message;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.baseadapter.AppBaseQuickAdapter;
import com.ixderel.fhy.app.bean.MessageBean;

import java.util.List;

public class MessageAdapter extends AppBaseQuickAdapter<MessageBean> {
    public MessageAdapter(@Nullable List<MessageBean> data) {
        super(R.layout.item_message, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        // A tap on the row marks the message read in MessageActivity.
        helper.addOnClickListener(R.id.lay_all);
        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.content, item.getContent());
        helper.setText(R.id.time, item.getCreateTime());
        // status 0 unread, 1 read
        helper.setText(R.id.status, item.getStatus() == 0 ? "未读" : "已读");
        // The color follows the same test as the label: orange when status is 0, and gray for
        // every other value, such as 2.
        helper.setTextColor(R.id.status, ContextCompat.getColor(mContext,
                item.getStatus() == 0 ? R.color.all_orange_color : R.color.all_text_gray_color));
    }
}
