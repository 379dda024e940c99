// Stand-in for Album's gallery builder: only the options this app calls.
package com.yanzhenjie.album.api;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.yanzhenjie.album.api.widget.Widget;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the pictures of checkedList (local paths or URLs) full screen, one per page, starting at
 * currentPosition; back closes it. The title bar shows the widget's title and the page number.
 */
public class GalleryWrapper {
    private final Context context;
    private List<String> pictures = new ArrayList<>();
    private int currentPosition;
    private Widget widget;

    public GalleryWrapper(Context context) {
        this.context = context;
    }

    public GalleryWrapper checkedList(ArrayList<String> pictures) {
        this.pictures = pictures;
        return this;
    }

    public GalleryWrapper currentPosition(int position) {
        currentPosition = position;
        return this;
    }

    /** Only viewing is offered, which is what checkable(false) asks for. */
    public GalleryWrapper checkable(boolean checkable) {
        return this;
    }

    public GalleryWrapper widget(Widget widget) {
        this.widget = widget;
        return this;
    }

    /**
     * In this stub a full-screen dialog shows the pictures, unlike Album, which opens its own
     * gallery activity.
     */
    public void start() {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        if (widget != null && Build.VERSION.SDK_INT >= 21) {
            dialog.getWindow().setStatusBarColor(widget.getStatusBarColor());
            dialog.getWindow().setNavigationBarColor(widget.getNavigationBarColor());
        }
        final TextView title = ChoiceWrapper.titleBar(context, widget, "图片");
        final CharSequence titleText = title.getText();
        ViewPager pager = new ViewPager(context);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pictures.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(context);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                container.addView(image);
                Glide.with(context).load(pictures.get(position)).into(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                title.setText(titleText + "  " + (position + 1) + "/" + pictures.size());
            }
        });
        pager.setCurrentItem(currentPosition);
        title.setText(titleText + "  " + (pager.getCurrentItem() + 1) + "/" + pictures.size());

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        dialog.setContentView(root);
        dialog.show();
    }
}
