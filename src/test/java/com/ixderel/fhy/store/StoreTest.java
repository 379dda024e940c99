package com.ixderel.fhy.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixderel.fhy.AppTestBase;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.account.contract.LoginWithSMSContract;
import com.ixderel.fhy.app.act.account.model.LoginWithSMSModel;
import com.ixderel.fhy.app.act.me.ui.store.MyStoreInfoActivity;
import com.ixderel.fhy.app.act.me.ui.store.StoreApplyActivity;
import com.ixderel.fhy.app.baseadapter.PictureSelectionAdapter;
import com.ixderel.fhy.appcatch.SPUtils;
import com.ixderel.fhy.net.RetrofitClient;
import com.ixderel.fhy.stubserver.BackendServer;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class StoreTest extends AppTestBase {
    static int phones = 0;

    @Before
    public void picture() throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        Files.copy(Paths.get("stubs/server/files/img/c01.png"), new File(dir, "shop.png").toPath(), StandardCopyOption.REPLACE_EXISTING);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Logs a new member in through the app's SMS login model. */
    static void login() {
        String phone = "1391200" + String.format("%04d", ++phones);
        RetrofitClient.getInstance().getMainApi().sendSms(phone).blockingFirst();
        String token = new LoginWithSMSModel().login(new LoginWithSMSContract.LoginWithSMSParamsBean(phone, BackendServer.smsCode(phone)))
                .blockingFirst().getData();
        SPUtils.updateToken(RuntimeEnvironment.getApplication(), token);
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps the grid's "add" cell, ticks the picture in the album dialog and waits for its upload. */
    static void pickPicture(Activity a, int gridId) {
        RecyclerView grid = a.findViewById(gridId);
        waitFor(() -> grid.getChildCount() > 0);
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        AlertDialog album = ShadowAlertDialog.getLatestAlertDialog();
        GridView files = find(album.getWindow().getDecorView(), GridView.class);
        files.performItemClick(files.getChildAt(0), 0, 0);
        album.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PictureSelectionAdapter adapter = (PictureSelectionAdapter) grid.getAdapter();
        waitFor(() -> adapter.getmDatas().stream().allMatch(p -> p.isCompleteUpload()));
    }

    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    @Test
    public void memberAppliesForAFoodStoreAndIsApproved() {
        login();
        StoreApplyActivity apply = Robolectric.buildActivity(StoreApplyActivity.class).setup().get();
        click(apply, R.id.type_food);
        type(apply, R.id.title, "小面馆");
        type(apply, R.id.admin, "张三");
        click(apply, R.id.area);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("重庆市重庆市渝中区", text(apply, R.id.area));
        type(apply, R.id.address, "解放碑1号");
        type(apply, R.id.introduct, "正宗重庆小面");
        pickPicture(apply, R.id.logoRecyclerView);
        pickPicture(apply, R.id.permitRecyclerView);
        pickPicture(apply, R.id.imgs);
        click(apply, R.id.submit);
        waitFor(apply::isFinishing);
        assertEquals("已申请,请等待审核", ShadowToast.getTextOfLatestToast());

        MyStoreInfoActivity store = Robolectric.buildActivity(MyStoreInfoActivity.class).setup().get();
        waitFor(() -> text(store, R.id.name).length() > 0);
        assertEquals("小面馆", text(store, R.id.name));
        assertEquals("丰盛美食", text(store, R.id.type));
        assertEquals("审核通过", text(store, R.id.tv_state));
    }
}
