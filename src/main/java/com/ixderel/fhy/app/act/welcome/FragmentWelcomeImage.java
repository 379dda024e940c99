/*
 * Welcome page that shows one remote image and, when asked, a start button into the main tab
 * screen. getInstance stores the image path and the button flag in the fragment's arguments,
 * initParams reads them back under the same keys, and initView loads the image and sets the
 * button's visibility.
 */
package com.ixderel.fhy.app.act.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.main.ui.MainTabActivity;
import com.ixderel.fhy.app.base.BaseMvpFragment;
import com.ixderel.fhy.constant.Constant;

public class FragmentWelcomeImage extends BaseMvpFragment {

    String url;
    boolean isShowButton = false;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.start)
    Button start;

    @Override
    public void initParams(Bundle params) {
        // The keys "url" and "button" must match those written in getInstance; a missing "button"
        // key leaves the button hidden.
        url = params.getString("url");
        isShowButton = params.getBoolean("button", false);
    }

    public static FragmentWelcomeImage getInstance(String url, boolean isShowButton) {
        FragmentWelcomeImage fragmentWelcomeImage = new FragmentWelcomeImage();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putBoolean("button", isShowButton);
        fragmentWelcomeImage.setArguments(bundle);
        return fragmentWelcomeImage;
    }

    @Override
    protected void initView() {
        // The stored path is appended to Constant.IMG_HOST, and the placeholder shows until Glide
        // finishes loading.
        Glide.with(mActivity).load(Constant.IMG_HOST + url).placeholder(R.mipmap._custom_default_img).into(
                img);
        if (isShowButton) {
            start.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden button takes no layout space.
            start.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_welcome_img;
    }


    @OnClick(R.id.start)
    public void onViewClicked() {
        mContext.startActivity(new Intent(mContext, MainTabActivity.class));
        mActivity.finish();
    }
}
