package com.ixderel.fhy.me;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixderel.fhy.AppTestBase;
import com.ixderel.fhy.app.act.account.contract.LoginWithSMSContract;
import com.ixderel.fhy.app.act.account.model.LoginWithSMSModel;
import com.ixderel.fhy.app.bean.UserInfo;
import com.ixderel.fhy.appcatch.SPUtils;
import com.ixderel.fhy.net.RetrofitClient;
import com.ixderel.fhy.stubserver.BackendServer;

import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.robolectric.RuntimeEnvironment;

/** Logs a fresh member in through the app's own SMS login model and caches the member as the me tab does. */
abstract class MeTestBase extends AppTestBase {
    private static final AtomicInteger NEXT = new AtomicInteger((int) (System.nanoTime() % 9000));

    /** A new member (one system welcome message, 100 points), logged in. */
    static String newMember() {
        String phone = "1391" + String.format("%07d", NEXT.incrementAndGet());
        RetrofitClient.getInstance().getMainApi().sendSms(phone).blockingFirst();
        String token = new LoginWithSMSModel().login(new LoginWithSMSContract.LoginWithSMSParamsBean(phone,
                BackendServer.smsCode(phone))).blockingFirst().getData();
        SPUtils.updateToken(RuntimeEnvironment.getApplication(), token);
        SPUtils.updateUserInfo(RuntimeEnvironment.getApplication(), member());
        return phone;
    }

    static UserInfo member() {
        return RetrofitClient.getInstance().getMeApi().getUserInfo().blockingFirst().getData();
    }

    /** An unpaid food order (online-pay goods 1021, ￥128), as the food screens place it; returns its code. */
    static String unpaidFoodOrder(String couponId) {
        return RetrofitClient.getInstance().getMainApi().saveFoodsOrder(json("{\"goodsId\":1021,\"goodsNum\":1,\"mobile\":\"13900000000\",\"payWay\":\"1\""
                + (couponId == null ? "" : ",\"couponId\":\"" + couponId + "\"") + "}")).blockingFirst().getData();
    }

    static RequestBody json(String body) {
        return RequestBody.create(MediaType.parse("application/json"), body);
    }

    /** The number of data rows in a list (its empty view and footer not counted). */
    static int rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }
}
