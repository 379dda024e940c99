/*
 * Wires StoreOrderMainActivity's title, tab layout and pager fields to views in the layout, and
 * routes clicks on the back view to onViewClicked. unbind undoes both.
 */
package com.ixderel.fhy.app.act.me.ui.store;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixderel.fhy.R;

public class StoreOrderMainActivity_ViewBinding implements Unbinder {
    private StoreOrderMainActivity target;

    private View backView;

    /**
     * Without an explicit root, views are looked up from the window's decor view, which holds the
     * whole activity layout.
     */
    public StoreOrderMainActivity_ViewBinding(StoreOrderMainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StoreOrderMainActivity_ViewBinding(final StoreOrderMainActivity target, View source) {
        this.target = target;

        View view;
        target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        // The back view is kept in a field only so that unbind can later remove its listener.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
        // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap
        // does not call finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        StoreOrderMainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pageTitle = null;
        target.tabLayout = null;
        target.viewPager = null;

        // Removing the listener drops the anonymous class's reference to the activity, so the view
        // no longer holds it after unbind.
        backView.setOnClickListener(null);
        backView = null;
    }
}
