/*
 * Connects UserInfoActivity's fields to views in its layout and routes their clicks to its
 * onViewClicked. The constructor looks up each view by id, which fails if a required view is
 * missing or has the wrong type, and stores it in the target's field. For the ten clickable views
 * it also keeps the view and sets a debouncing click listener. unbind undoes this once: it nulls
 * the target's fields, removes each listener and drops the kept views, and a second call throws.
 */
package com.ixderel.fhy.app.act.me.ui.userinfo;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.fhy.R;
import com.ixderel.fhy.view.CircleImageView;

public class UserInfoActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, and that null is what stops a second unbind.
     */
    private UserInfoActivity target;

    /**
     * One slot per clickable view, kept so unbind can remove its listener without looking the view
     * up again.
     */
    private View view2131296352;
    private View view2131296676;
    private View view2131296621;
    private View view2131296634;
    private View view2131296605;
    private View view2131296606;
    private View view2131297091;
    private View view2131296618;
    private View view2131296615;
    private View view2131296672;

    /**
     * Searches from the window's decor view, so any view in the activity's content is found; the
     * layout must already be set when this runs.
     */
    @UiThread
    public UserInfoActivity_ViewBinding(UserInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each clickable view is first fetched as a plain View so the same reference can be cast into
     * the field, kept for unbind and given its listener.
     */
    @UiThread
    public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageButton.class);
        view2131296352 = view;
        // DebouncingOnClickListener drops clicks that come straight after one it has just passed
        // on, so a fast double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler are looked up and cast in one call and are not kept here.
        target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
        view = Utils.findRequiredView(source, R.id.lay_head, "field 'layHead' and method 'onViewClicked'");
        target.layHead = Utils.castView(view, R.id.lay_head, "field 'layHead'", LinearLayout.class);
        view2131296615 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lay_nickname, "field 'layNickname' and method 'onViewClicked'");
        target.layNickname = Utils.castView(view, R.id.lay_nickname, "field 'layNickname'", LinearLayout.class);
        view2131296621 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The radio buttons get the same handler as the sex row, so a tap on either one ends in
        // showSex.
        view = Utils.findRequiredView(source, R.id.man, "field 'man' and method 'onViewClicked'");
        target.man = Utils.castView(view, R.id.man, "field 'man'", RadioButton.class);
        view2131296676 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.woman, "field 'woman' and method 'onViewClicked'");
        target.woman = Utils.castView(view, R.id.woman, "field 'woman'", RadioButton.class);
        view2131297091 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_sex, "field 'laySex' and method 'onViewClicked'");
        target.laySex = Utils.castView(view, R.id.lay_sex, "field 'laySex'", LinearLayout.class);
        view2131296634 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvBorthDay = Utils.findRequiredViewAsType(source, R.id.tv_borth_day, "field 'tvBorthDay'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lay_borth_day, "field 'layBorthDay' and method 'onViewClicked'");
        target.layBorthDay = Utils.castView(view, R.id.lay_borth_day, "field 'layBorthDay'", LinearLayout.class);
        view2131296606 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lay_area, "field 'layArea' and method 'onViewClicked'");
        target.layArea = Utils.castView(view, R.id.lay_area, "field 'layArea'", LinearLayout.class);
        view2131296605 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvIntroduct = Utils.findRequiredViewAsType(source, R.id.tv_introduct, "field 'tvIntroduct'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lay_introduct, "field 'layIntroduct' and method 'onViewClicked'");
        target.layIntroduct = Utils.castView(view, R.id.lay_introduct, "field 'layIntroduct'", LinearLayout.class);
        view2131296618 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.loginout, "field 'loginout' and method 'onViewClicked'");
        target.loginout = Utils.castView(view, R.id.loginout, "field 'loginout'", LinearLayout.class);
        view2131296672 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * May run only once: target is cleared before anything else, so a repeat call meets the guard
     * and throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        UserInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the target's fields lets the activity release its view references.
        target.back = null;
        target.pageTitle = null;
        target.ivHead = null;
        target.layHead = null;
        target.tvNickname = null;
        target.layNickname = null;
        target.man = null;
        target.woman = null;
        target.laySex = null;
        target.tvBorthDay = null;
        target.layBorthDay = null;
        target.tvArea = null;
        target.layArea = null;
        target.tvIntroduct = null;
        target.layIntroduct = null;
        target.loginout = null;

        // Each listener is removed before its view is dropped, because the anonymous listeners
        // hold the target and would otherwise keep a path from the views back to the activity.
        view2131296352.setOnClickListener(null);
        view2131296352 = null;
        view2131296615.setOnClickListener(null);
        view2131296615 = null;
        view2131296621.setOnClickListener(null);
        view2131296621 = null;
        view2131296676.setOnClickListener(null);
        view2131296676 = null;
        view2131297091.setOnClickListener(null);
        view2131297091 = null;
        view2131296634.setOnClickListener(null);
        view2131296634 = null;
        view2131296606.setOnClickListener(null);
        view2131296606 = null;
        view2131296605.setOnClickListener(null);
        view2131296605 = null;
        view2131296618.setOnClickListener(null);
        view2131296618 = null;
        view2131296672.setOnClickListener(null);
        view2131296672 = null;
    }
}
