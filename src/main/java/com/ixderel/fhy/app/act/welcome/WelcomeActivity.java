/*
 * Runs the welcome screen: it asks for welcome images, builds one pager page per image, and keeps
 * a page indicator in step with the pager. If the request fails or returns nothing, a single
 * static page is shown instead. On a first launch it also shows an agreement dialog, which keeps
 * appearing until its OK button stores a preference flag. The dialog's two links fetch text that
 * setSystemSign opens in a rich text screen.
 */
package com.ixderel.fhy.app.act.welcome;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.common.RichTextActivity;
import com.ixderel.fhy.app.act.common.contract.ConfigsImgContract;
import com.ixderel.fhy.app.act.common.contract.SystemConfigContract;
import com.ixderel.fhy.app.act.common.presenter.ConfigsImgPresenter;
import com.ixderel.fhy.app.act.common.presenter.SystemConfigPresenter;
import com.ixderel.fhy.app.base.BaseMvpActivity;
import com.ixderel.fhy.app.bean.SystemSignBean;
import com.ixderel.fhy.app.bean.WelcomeBean;
import com.ixderel.fhy.appcatch.SPUtils;
import com.ixderel.fhy.net.error.exception.NetErrorException;
import com.ixderel.fhy.view.FragmentAdapter;
import com.ixderel.fhy.view.PageIndicator;
import com.ixderel.fhy.view.dialog.AgreementTipsDialog;

import java.util.ArrayList;
import java.util.List;

public class WelcomeActivity extends BaseMvpActivity<ConfigsImgPresenter> implements ConfigsImgContract.View, SystemConfigContract.View {

    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.indicator)
    PageIndicator indicator;
    SystemConfigPresenter systemConfigPresenter;
    /**
     * Filled either by setConfigMedias or by onError; a non-null fragmentAdapter marks that the
     * pages are already set up.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    FragmentAdapter fragmentAdapter;

    @Override
    protected void initView() {
        // Moves the indicator dot to match each page the user swipes to.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (indicator != null)
                    indicator.setCurrentPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public void initData() {
        // Each presenter is attached before it is used: the media request goes out at once, and
        // the agreement dialog's links use systemConfigPresenter.
        mPresenter = new ConfigsImgPresenter();
        mPresenter.attachView(this);
        systemConfigPresenter = new SystemConfigPresenter();
        systemConfigPresenter.attachView(this);
        mPresenter.getConfigMedias(1);
        checkReadAgreement();
    }

    @Override
    public void setConfigMedias(List<WelcomeBean> data) {
        // Only the last image gets the start button. With three images, pages 0 and 1 hide it and
        // page 2 shows it. An empty list shows the static page instead.
        if (data.isEmpty()) {
            fragmentList.add(FragmentWelcome2.getInstance());
            fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList);
            pager.setAdapter(fragmentAdapter);
            indicator.setVisibility(View.GONE);
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            WelcomeBean beans = data.get(i);
            fragmentList.add(FragmentWelcomeImage.getInstance(beans.getImg(), i == data.size() - 1 ? true : false));
        }

        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList);
        pager.setAdapter(fragmentAdapter);
        // The indicator gets one dot per image and starts on the first.
        indicator.setNumPages(data.size());
        indicator.setCurrentPage(0);
    }

    @Override
    public void onError(NetErrorException e) {
        super.onError(e);
        // If pages already exist, the error gets only the base handling and the pager is left as
        // it is.
        if (fragmentAdapter != null) return;
        // On failure, when no pages are shown yet, only the static page with its own start button
        // is shown; one page needs no indicator.
        fragmentList.add(FragmentWelcome2.getInstance());
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList);
        pager.setAdapter(fragmentAdapter);
        indicator.setVisibility(View.GONE);
    }

    @Override
    public void setSystemSign(SystemSignBean obj) {
        startActivity(new Intent(this, RichTextActivity.class).putExtra("title", obj.getName()).putExtra("data", obj.getContent()));
    }

    void checkReadAgreement() {
        // firstIn defaults to true, so the dialog appears until the OK button has stored false.
        if (SPUtils.getPrefBoolean(this, "firstIn", true)) {
            showDialog();
        }
    }

    void showDialog() {
        AgreementTipsDialog dialog = new AgreementTipsDialog(this);
        // Declining the agreement closes the whole welcome screen.
        dialog.setCancelListener(v -> finish());
        dialog.setOkListener(v -> {
            dialog.dismiss();
            SPUtils.setPrefBoolean(this, "firstIn", false);
            dialog.dismiss();
        });
        // Not cancelable, so back or an outside tap cannot skip the choice; only the dialog's
        // buttons close it.
        dialog.setCancelable(false);
        dialog.setYhxyListener(v -> {
            // The reply arrives through setSystemSign, which opens the returned text.
            systemConfigPresenter.getSystemSign("FWXY");
        });
        dialog.setYstkListener(v ->
                systemConfigPresenter.getSystemSign("YSQX")
        );
        dialog.show();
    }
}
