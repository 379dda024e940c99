/*
 * Wires the nine views of a content card into a FragmentHomeDataAdapter.ViewHolderData and
 * releases them again. The constructor runs when the holder calls ButterKnife.bind and looks up
 * each view by id in the row; unbind undoes it and may be called only once.
 */
package com.ixderel.fhy.app.act.main.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixderel.fhy.R;

public class FragmentHomeDataAdapter$ViewHolderData_ViewBinding implements Unbinder {
    private FragmentHomeDataAdapter.ViewHolderData target;

    @UiThread
    public FragmentHomeDataAdapter$ViewHolderData_ViewBinding(FragmentHomeDataAdapter.ViewHolderData target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException naming the quoted field if the id
        // is missing or the view has another class, so every id here must exist in the bound
        // layout.
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        // The title field is bound to R.id.page_title, not to an id named after the field.
        target.title = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'title'", TextView.class);
        target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
        target.layAll = Utils.findRequiredViewAsType(source, R.id.lay_all, "field 'layAll'", CardView.class);
        target.ivNumType = Utils.findRequiredViewAsType(source, R.id.iv_num_type, "field 'ivNumType'", ImageView.class);
        target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FragmentHomeDataAdapter.ViewHolderData target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the views, so a second unbind hits the check above and
        // throws.
        this.target = null;

        target.img = null;
        target.address = null;
        target.title = null;
        target.headImg = null;
        target.name = null;
        target.num = null;
        target.layAll = null;
        target.ivNumType = null;
        target.tag = null;
    }
}
