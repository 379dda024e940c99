/*
 * Builds the profile tab, showing the user's details and browse history when `MemeryCatch.token`
 * is non-empty and neutral placeholders when it is empty. `initData` creates and attaches the
 * presenter, then `initUserInfo` either asks it for user info and history or resets the UI.
 * Results come back asynchronously through `setUserInfo` and `setBrowserList`. `onResume` repeats
 * the check, so returning from login or settings refreshes the screen. Taps go through one handler
 * that opens other activities, most of them only when the token is set.
 */
package com.ixderel.fhy.app.act.main.ui;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.account.LoginWithSMSActivity;
import com.ixderel.fhy.app.act.main.contract.FragmentMeContract;
import com.ixderel.fhy.app.act.main.presenter.FragmentMePresenter;
import com.ixderel.fhy.app.act.main.ui.adapter.BrowserListAdapter;
import com.ixderel.fhy.app.act.main.ui.food.FoodDetailActivity;
import com.ixderel.fhy.app.act.main.ui.scenicspots.ScenicSpotsDetailActivity;
import com.ixderel.fhy.app.act.main.ui.shop.GoodsDetailActivity;
import com.ixderel.fhy.app.act.main.ui.storys.PlayAudioActivity;
import com.ixderel.fhy.app.act.main.ui.travlestorys.TravelDetailActivity;
import com.ixderel.fhy.app.act.me.ui.collection.MyCollectionActivity;
import com.ixderel.fhy.app.act.me.ui.cqstory.LastLisenCqStoryActivity;
import com.ixderel.fhy.app.act.me.ui.message.MessageActivity;
import com.ixderel.fhy.app.act.me.ui.mycoupon.MyCouponActivity;
import com.ixderel.fhy.app.act.me.ui.myvideo.MyVideoActivity;
import com.ixderel.fhy.app.act.me.ui.report.ReportActivity;
import com.ixderel.fhy.app.act.me.ui.score.MyScoreActivity;
import com.ixderel.fhy.app.act.me.ui.setting.SettingActivity;
import com.ixderel.fhy.app.act.me.ui.store.MyStoreInfoActivity;
import com.ixderel.fhy.app.act.me.ui.store.StoreApplyActivity;
import com.ixderel.fhy.app.act.me.ui.userinfo.UserInfoActivity;
import com.ixderel.fhy.app.act.order.OrderMainActivity;
import com.ixderel.fhy.app.base.BaseMvpFragment;
import com.ixderel.fhy.app.bean.BrowserHisBean;
import com.ixderel.fhy.app.bean.UserInfo;
import com.ixderel.fhy.appcatch.MemeryCatch;
import com.ixderel.fhy.appcatch.SPUtils;
import com.ixderel.fhy.constant.Constant;
import com.ixderel.fhy.net.error.exception.NetErrorException;
import com.ixderel.fhy.utils.CommonUtil;
import com.ixderel.fhy.view.CircleImageView;
import com.ixderel.fhy.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class FragmentMe extends BaseMvpFragment<FragmentMePresenter> implements FragmentMeContract.View {
    @BindView(R.id.head_img)
    CircleImageView headImg;
    @BindView(R.id.newMessage)
    View newMessage;

    @BindView(R.id.phoneNum)
    TextView phoneNum;
    @BindView(R.id.go_login)
    TextView goLogin;
    @BindView(R.id.login_tips)
    TextView loginTips;
    @BindView(R.id.my_socre)
    TextView mySocre;
    @BindView(R.id.my_collection)
    TextView myCollection;
    @BindView(R.id.my_coupon)
    TextView myCoupon;

    @BindView(R.id.order_nopay)
    TextView orderNopay;
    @BindView(R.id.order_sended)
    TextView orderSended;
    @BindView(R.id.order_finish)
    TextView orderFinish;
    @BindView(R.id.order_all)
    TextView orderAll;

    @BindView(R.id.listen)
    TextView listen;
    @BindView(R.id.business_in)
    TextView businessIn;

    @BindView(R.id.report)
    TextView report;
    @BindView(R.id.service)
    TextView service;
    @BindView(R.id.setting)
    TextView setting;
    @BindView(R.id.video)
    TextView video;
    @BindView(R.id.history)
    RecyclerView history;


    @BindView(R.id.scrollView)
    NestedScrollView scrollView;


    /**
     * Creates a fragment without arguments, so the bundle passed to `initParams` carries nothing
     * this class reads.
     */
    public static FragmentMe getInstance() {
        FragmentMe homeFragment = new FragmentMe();
        return homeFragment;
    }

    @Override
    public void onError(NetErrorException ex) {

    }


    @Override
    public void needLogin() {

    }

    @Override
    public void initParams(Bundle bundle) {

    }

    /**
     * Rechecks the login state on every resume, so the screen follows a login or logout done in
     * another activity.
     */
    @Override
    public void onResume() {
        super.onResume();
        initUserInfo();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_me;
    }

    @Override
    protected void initData() {
        super.initData();
        // The presenter is created and attached here, before `initUserInfo`, so its callbacks have
        // a view to update.
        mPresenter = new FragmentMePresenter();
        mPresenter.attachView(this);
        initUserInfo();
    }

    void initUserInfo(){
        // With a token, two independent requests run; nothing here waits for them, and the UI
        // changes only when `setUserInfo` and `setBrowserList` are called back.
        if (!TextUtils.isEmpty(MemeryCatch.token)) {
            mPresenter.getUserInfo();
            mPresenter.getBrowserHis();
        }else{
            // The logged-out state restores the bare labels that `setUserInfo` would otherwise
            // extend with a newline and a count.
            phoneNum.setVisibility(View.GONE);
            goLogin.setVisibility(View.VISIBLE);
            loginTips.setVisibility(View.VISIBLE);
            headImg.setImageResource(R.mipmap._default_head);
            newMessage.setVisibility(View.GONE);
            mySocre.setText("我的积分");
            myCollection.setText("我的收藏");
            myCoupon.setText("优惠券");
            businessIn.setText("商家入驻");
            // Clears history left from a previous session; this needs `browserListAdapter`, so
            // `initView` must already have run.
            browserListAdapter.resetData(new ArrayList<>());
        }
    }

    /**
     * Null until `initView` assigns it; both `initUserInfo` and `setBrowserList` dereference it.
     */
    BrowserListAdapter browserListAdapter;
    @Override
    protected void initView() {
        // Starts with no data; the list is filled later through `resetData`.
        browserListAdapter=new BrowserListAdapter(null);
        history.setLayoutManager(new LinearLayoutManager(mContext));
        // The spacing is given as 10 dp and converted to pixels for the current screen density.
        history.addItemDecoration(new SpacesItemDecoration(CommonUtil.dip2px(mContext, 10f)));
        history.setAdapter(browserListAdapter);
        // Chooses the detail screen from the item's type code, and each opened screen gets the
        // item's goods id as "id". The codes are exclusive, so at most one branch fires: 0, 1, 2
        // and 3 go to four different detail activities, 4 opens audio with "isScroll" false, and
        // any other code does nothing.
        browserListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            BrowserHisBean browserHisBean=browserListAdapter.getItem(position);
            if(browserHisBean.getType()==0){
                startActivity(new Intent(mContext, ScenicSpotsDetailActivity.class).putExtra("id",browserHisBean.getGoodsId()));
            }if(browserHisBean.getType()==1){
                startActivity(new Intent(mContext, GoodsDetailActivity.class).putExtra("id",browserHisBean.getGoodsId()));
            }if(browserHisBean.getType()==2){
                startActivity(new Intent(mContext, FoodDetailActivity.class).putExtra("id",browserHisBean.getGoodsId()));
            }if(browserHisBean.getType()==3){
                startActivity(new Intent(mContext, TravelDetailActivity.class).putExtra("id",browserHisBean.getGoodsId()));
            }if(browserHisBean.getType()==4){
                startActivity(new Intent(mContext, PlayAudioActivity.class).putExtra("id",browserHisBean.getGoodsId()).putExtra("isScroll",false));
            }
        });
    }


    /**
     * One handler serves 17 ids. Most cases silently do nothing when logged out, and an id with no
     * case, such as `head_img`, falls through with no action.
     */
    @OnClick({R.id.order_nopay, R.id.order_sended, R.id.order_finish, R.id.order_all, R.id.business_in, R.id.head_img, R.id.listen, R.id.go_login, R.id.service, R.id.report, R.id.setting, R.id.mymessage, R.id.my_socre, R.id.my_collection, R.id.video, R.id.my_coupon, R.id.phoneNum})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.listen:
                if (!TextUtils.isEmpty(MemeryCatch.token)) {
                    startActivity(new Intent(mContext, LastLisenCqStoryActivity.class));
                }
                break;
            case R.id.mymessage:
                if (!TextUtils.isEmpty(MemeryCatch.token)) {
                    startActivity(new Intent(mContext, MessageActivity.class));
                }
                break;
            case R.id.phoneNum:
                if (!TextUtils.isEmpty(MemeryCatch.token)) {
                    startActivity(new Intent(mContext, UserInfoActivity.class));
                }
                break;
            case R.id.go_login:
                // Opens login if either the in-memory token is empty or no user is stored in
                // preferences, so a stale token without a saved user still leads to login.
                if (TextUtils.isEmpty(MemeryCatch.token)||SPUtils.getUserInfo(mContext)==null) {
                    startActivity(new Intent(mContext, LoginWithSMSActivity.class));
                }
                break;
            // Score, coupon and settings open without any token check.
            case R.id.my_socre:
                startActivity(new Intent(mContext, MyScoreActivity.class));
                break;
            case R.id.my_coupon:
                startActivity(new Intent(mContext, MyCouponActivity.class));
                break;
            case R.id.my_collection:
                if (!TextUtils.isEmpty(MemeryCatch.token)) {
                    startActivity(new Intent(mContext, MyCollectionActivity.class));
                }
                break;
            // The "type" extra maps the button to a code: `order_all` 0, `order_nopay` 1,
            // `order_sended` 2 and `order_finish` 3.
            case R.id.order_all:
                if (!TextUtils.isEmpty(MemeryCatch.token)) {
                    startActivity(new Intent(mContext, OrderMainActivity.class).putExtra("type", 0));
                }
                break;
            case R.id.order_nopay:
                if (!TextUtils.isEmpty(MemeryCatch.token)) {
                    startActivity(new Intent(mContext, OrderMainActivity.class).putExtra("type", 1));
                }
                break;
            case R.id.order_sended:
                if (!TextUtils.isEmpty(MemeryCatch.token)) {
                    startActivity(new Intent(mContext, OrderMainActivity.class).putExtra("type", 2));
                }
                break;
            case R.id.order_finish:
                if (!TextUtils.isEmpty(MemeryCatch.token)) {
                    startActivity(new Intent(mContext, OrderMainActivity.class).putExtra("type", 3));
                }
                break;
            case R.id.video:
                if (!TextUtils.isEmpty(MemeryCatch.token)) {
                    startActivity(new Intent(mContext, MyVideoActivity.class));
                }
                break;
            case R.id.business_in:
                if (!TextUtils.isEmpty(MemeryCatch.token)) {
                    // A stored user of type 0 goes to the apply screen. Any other type, and also a
                    // missing stored user, goes to the store-info screen.
                    if (SPUtils.getUserInfo(mContext)!=null && SPUtils.getUserInfo(mContext).getType() == 0) {
                        startActivity(new Intent(mContext, StoreApplyActivity.class));
                    } else {
                        startActivity(new Intent(mContext, MyStoreInfoActivity.class));
                    }
                }
                break;
            case R.id.report:
                // Requires a token, a stored user and a non-empty phone number; this is the only
                // gated case that shows a toast when a check fails.
                if (!TextUtils.isEmpty(MemeryCatch.token)&&SPUtils.getUserInfo(mContext)!=null&&!TextUtils.isEmpty(SPUtils.getUserInfo(mContext).getTelphone())) {
                    startActivity(new Intent(mContext, ReportActivity.class));
                } else {
                    toast("请登录并绑定手机号码");
                }
                break;
            case R.id.setting:
                startActivity(new Intent(mContext, SettingActivity.class));
                break;
            case R.id.service:
                toQQ();
                break;
        }
    }

    @Override
    public void setUserInfo(UserInfo userInfo) {
        // Saves the user first, so later checks in `onViewClicked` that read `SPUtils.getUserInfo`
        // see the fresh type and phone number.
        SPUtils.updataUser(mContext,userInfo);
        phoneNum.setVisibility(View.VISIBLE);
        goLogin.setVisibility(View.GONE);
        loginTips.setVisibility(View.GONE);
        phoneNum.setText(userInfo.getNickname());
        // Each count goes on a second line; for example, an integral of 120 gives the label, a
        // newline, then "120".
        mySocre.setText("我的积分\n" + userInfo.getIntegral());
        myCollection.setText("我的收藏\n" + userInfo.getCollectionCount());
        myCoupon.setText("优惠券\n" + userInfo.getCouponCount());
        // The new-message dot shows only for a positive count; zero or a negative count hides it.
        newMessage.setVisibility(userInfo.getMessageCount() > 0 ? View.VISIBLE : View.GONE);
        // Image paths that start with "http" are used as given; any other path, such as "/a.png",
        // is prefixed with `Constant.IMG_HOST`.
        Glide.with(mContext).load(userInfo.getImage().startsWith("http") ? userInfo.getImage() : Constant.IMG_HOST + userInfo.getImage())
                .placeholder(R.mipmap._custom_default_img).into(headImg);
        // Type 0 keeps the same label as the logged-out state, matching the type-0 branch that
        // `business_in` takes in `onViewClicked`.
        if (userInfo.getType() == 0) {
            businessIn.setText("商家入驻");
        } else {
            businessIn.setText("我的店铺");
        }
    }

    @Override
    public void setBrowserList(List<BrowserHisBean> data) {
        // Replaces the whole list instead of appending to it.
        browserListAdapter.resetData(data);
    }

    public void toQQ() {
        // Two checks run in turn, and each failure has its own toast: the client must be
        // installed, and then some activity must accept the chat URI.
        if (isQQClientAvailable()) {
            final String qqUrl = "mqqwpa://im/chat?chat_type=wpa&uin=10000";
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(qqUrl));
            if (isValidIntent(intent)) {
                startActivity(intent);
            } else {
                Toast.makeText(mContext, "客服QQ异常", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(mContext, "请先安装QQ客户端", Toast.LENGTH_SHORT).show();
        }
    }

    //判断手机是否安装了qq应用
    public boolean isQQClientAvailable() {
        final PackageManager packageManager = mContext.getPackageManager();
        // Scans every installed package and returns on the first case-insensitive match with
        // either of the two package names; a null list counts as not installed.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equalsIgnoreCase("com.tencent.qqlite") || pn.equalsIgnoreCase("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }

    //判断intent是不是可用
    public boolean isValidIntent(Intent intent) {
        PackageManager packageManager = mContext.getPackageManager();
        // True when at least one activity resolves the intent, so `startActivity` will not fail
        // for lack of a handler.
        return !packageManager.queryIntentActivities(intent, 0).isEmpty();
    }

    public void scrollTo0() {
        // Before the views are bound, and after they are unbound, `scrollView` is null and the
        // call does nothing.
        if (scrollView != null) {
            scrollView.scrollTo(0, 0);
        }
    }
}
