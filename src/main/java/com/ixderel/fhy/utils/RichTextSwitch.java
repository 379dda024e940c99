package com.ixderel.fhy.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixderel.fhy.app.bean.TravelStoryEditBean;
import com.ixderel.fhy.constant.Constant;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts the editor's blocks (type 1 text, type 2 image) to what the server keeps: an HTML
 * "details" for the rich-text views, and a JSON copy of the blocks so the editor can load them
 * again.
 */
public class RichTextSwitch {

    /**
     * One paragraph per text block (escaped, line breaks kept) and one img per image block, whose
     * src is the uploaded path under Constant.IMG_HOST.
     */
    public static String packDetailsRichText(List<TravelStoryEditBean> data) {
        StringBuilder html = new StringBuilder();
        for (TravelStoryEditBean bean : data) {
            if (bean.getType() == 1) {
                String text = TextUtils.htmlEncode(bean.getContent() == null ? "" : bean.getContent());
                html.append("<p>").append(text.replace("\n", "<br/>")).append("</p>");
            } else if (bean.getType() == 2) {
                html.append("<p><img src=\"").append(Constant.IMG_HOST).append(bean.getServerImg())
                        .append("\"/></p>");
            }
        }
        return html.toString();
    }

    /**
     * The blocks as a JSON array; Json2Bean reads it back.
     */
    public static String packDetailsJSON(List<TravelStoryEditBean> data) {
        return new Gson().toJson(data);
    }

    /**
     * Blocks from packDetailsJSON; empty when there is no JSON.
     */
    public static List<TravelStoryEditBean> Json2Bean(String json) {
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        List<TravelStoryEditBean> list = new Gson().fromJson(json, new TypeToken<List<TravelStoryEditBean>>() {
        }.getType());
        return list == null ? new ArrayList<>() : list;
    }
}
