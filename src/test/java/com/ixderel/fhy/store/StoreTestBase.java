/*
 * StoreTestBase holds the shared setup and helpers that each store test builds on. A @Before step
 * puts one picture in the public Pictures folder and grants storage permissions, so the app's
 * picture picker has something to select. Members and stores are created through the app's own
 * models with blocking calls. The session token is stored in SPUtils, and screens built afterwards
 * act as that member. The click helpers drive dialogs and picture grids the way a user would, and
 * wait for the asynchronous work that follows.
 */
package com.ixderel.fhy.store;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixderel.fhy.AppTestBase;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.account.contract.LoginWithSMSContract;
import com.ixderel.fhy.app.act.account.model.LoginWithSMSModel;
import com.ixderel.fhy.app.act.me.contract.EditGoodsContract;
import com.ixderel.fhy.app.act.me.contract.StoreApplyContract;
import com.ixderel.fhy.app.act.me.model.EditGoodsModel;
import com.ixderel.fhy.app.act.me.model.StoreApplyModel;
import com.ixderel.fhy.app.baseadapter.PictureSelectionAdapter;
import com.ixderel.fhy.appcatch.SPUtils;
import com.ixderel.fhy.net.RetrofitClient;
import com.ixderel.fhy.stubserver.BackendServer;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Collections;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * What the store tests share: a picture in the album, members, stores, and clicks as a user makes
 * them. A tall screen lets the lists lay out all their rows.
 */
@Config(qualifiers = "w400dp-h1600dp")
public abstract class StoreTestBase extends AppTestBase {
    /**
     * Raised on every login so that each member gets a phone number not used before in this run.
     * The first login uses "13912000001".
     */
    static int phones = 0;

    @Before
    public void pictureInTheAlbum() throws Exception {
        // The picture is copied again before each test. REPLACE_EXISTING lets the copy run over an
        // earlier one.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        Files.copy(Paths.get("stubs/server/files/img/c01.png"), new File(dir, "shop.png").toPath(), StandardCopyOption.REPLACE_EXISTING);
        // The storage permissions are granted up front so that the picker opens without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Logs a new member in through the app's SMS login model; returns the token. */
    static String login() {
        String phone = "1391200" + String.format("%04d", ++phones);
        // An SMS is requested first so that the stub server has a code for smsCode to return.
        RetrofitClient.getInstance().getMainApi().sendSms(phone).blockingFirst();
        String token = new LoginWithSMSModel().login(new LoginWithSMSContract.LoginWithSMSParamsBean(phone, BackendServer.smsCode(phone)))
                .blockingFirst().getData();
        // Storing the token makes later app calls and screens act as this member.
        SPUtils.updateToken(RuntimeEnvironment.getApplication(), token);
        return token;
    }

    /** A new member with a store of this type (1 scenic, 2 food, 3 shop), applied for through the app's model; returns its id. */
    static int openStore(int type, String name) {
        // The store belongs to a new member, and that member remains logged in afterwards.
        login();
        String id = new StoreApplyModel().saveMerchant(new StoreApplyContract.ApplyStoreRequestParamBean(0, type, name, "李四", "介绍",
                "重庆市", "重庆市", "渝中区", "解放碑1号", 0, 0, "img/c01.png", "img/c02.png", "img/c03.png", "img/c04.png"))
                .blockingFirst().getData();
        // The server returns the new store's id as a string.
        return Integer.parseInt(id);
    }

    /** Shop goods added through the app's goods model; returns its id. */
    static int addShopGoods(int storeId, String title, float originalPrice, float presentPrice) {
        // The goods is created with a stock of 10 and one picture. The id comes back as a string.
        return Integer.parseInt(new EditGoodsModel().editShopGoods(new EditGoodsContract.ParamShopGoods(0, storeId, title, originalPrice,
                presentPrice, "<p>手工</p>", "[]", 10, "手工制作", "img/c05.png", Collections.singletonList("img/c05.png"))).blockingFirst().getData());
    }

    static <T extends Activity> T start(Intent intent) {
        // The unchecked cast only fails where the result is assigned, if the caller expects a
        // different activity type than the intent names.
        @SuppressWarnings("unchecked") Class<T> c = (Class<T>) classOf(intent);
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // The checked exception is wrapped so that callers need not declare it.
            throw new RuntimeException(e);
        }
    }

    static void idle() {
        // Runs every task queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Confirms the app's confirm dialog (HintConfirmDialog). */
    static void confirm() {
        // Clicks tv_ok on whichever dialog was shown last.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
    }

    /** Presses OK on the latest system dialog (pickers). */
    static void pressOk() {
        // Picker dialogs may be shown from queued work, so the helper waits until one is actually
        // showing.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Taps the grid's "add" cell, ticks the album's picture, and waits for the upload. */
    static void pickPicture(Activity a, int gridId) {
        RecyclerView grid = a.findViewById(gridId);
        waitFor(() -> grid.getChildCount() > 0);
        // The last cell of the grid is its add cell.
        click(grid.getChildAt(grid.getChildCount() - 1));
        tapAlbumPicture();
        pressOk();
        PictureSelectionAdapter adapter = (PictureSelectionAdapter) grid.getAdapter();
        // Waits until every picture in the grid, not just the new one, reports its upload
        // complete.
        waitFor(() -> adapter.getmDatas().stream().allMatch(p -> p.isCompleteUpload()));
    }

    static void tapAlbumPicture() {
        AlertDialog album = ShadowAlertDialog.getLatestAlertDialog();
        // The album's file grid is found by its type and then clicked on its first cell.
        GridView files = find(album.getWindow().getDecorView(), GridView.class);
        files.performItemClick(files.getChildAt(0), 0, 0);
        // Processes the selection that the item click queued.
        idle();
    }

    static <T extends View> T find(View v, Class<T> type) {
        // Searches depth-first in child order and returns the first view of the type, or null if
        // there is none.
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }
}
