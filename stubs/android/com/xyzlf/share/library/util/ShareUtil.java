// Stand-in for xyzlf ShareLibrary's ShareUtil: only the members this app calls.
package com.xyzlf.share.library.util;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.xyzlf.share.library.bean.ShareEntity;

/**
 * Shares the entity's title, text and link as plain text through the system chooser. The channel
 * picks the app to offer (8 QQ, 16 QQ zone, 1 WeChat, 2 WeChat moments, 4 Weibo) when it is
 * installed; otherwise every app that takes text is offered.
 */
public class ShareUtil {
    public static void startShare(Activity activity, int channel, ShareEntity entity, int requestCode) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, entity.getTitle());
        String text = entity.getContent() == null ? "" : entity.getContent();
        if (!TextUtils.isEmpty(entity.getUrl())) {
            text = text + " " + entity.getUrl();
        }
        send.putExtra(Intent.EXTRA_TEXT, text.trim());
        String target = channelPackage(channel);
        if (target != null && activity.getPackageManager().getLaunchIntentForPackage(target) != null) {
            send.setPackage(target);
        }
        activity.startActivityForResult(Intent.createChooser(send, entity.getTitle()), requestCode);
    }

    private static String channelPackage(int channel) {
        switch (channel) {
            case 8:
                return "com.tencent.mobileqq";
            case 16:
                return "com.qzone";
            case 1:
            case 2:
                return "com.tencent.mm";
            case 4:
                return "com.sina.weibo";
            default:
                return null;
        }
    }
}
