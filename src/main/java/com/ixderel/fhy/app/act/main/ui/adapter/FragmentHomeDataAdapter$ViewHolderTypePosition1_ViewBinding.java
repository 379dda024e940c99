/*
 * Binds the lead category card's four views into a FragmentHomeDataAdapter.ViewHolderTypePosition1
 * when that holder calls ButterKnife.bind, and clears them in unbind. It uses the same ids as the
 * ViewHolderType binding, so both layouts must share them.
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

public class FragmentHomeDataAdapter$ViewHolderTypePosition1_ViewBinding implements Unbinder {
    private FragmentHomeDataAdapter.ViewHolderTypePosition1 target;

    @UiThread
    public FragmentHomeDataAdapter$ViewHolderTypePosition1_ViewBinding(FragmentHomeDataAdapter.ViewHolderTypePosition1 target,
                                                                       View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the quoted field when the id is absent
        // from the row or holds another view class.
        target.layAll = Utils.findRequiredViewAsType(source, R.id.lay_all, "field 'layAll'", CardView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.typeName = Utils.findRequiredViewAsType(source, R.id.typeName, "field 'typeName'", TextView.class);
        target.typeTitle = Utils.findRequiredViewAsType(source, R.id.typeTitle, "field 'typeTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FragmentHomeDataAdapter.ViewHolderTypePosition1 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first makes a repeated unbind throw instead of clearing twice.
        this.target = null;

        target.layAll = null;
        target.img = null;
        target.typeName = null;
        target.typeTitle = null;
    }
}
