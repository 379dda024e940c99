/*
 * Drives the profile screens as a fresh member and checks that each edit reaches both the member
 * record on the stub backend and the user info kept by SPUtils. Text fields go through editOn,
 * which opens each edit screen from its profile row and saves it. Sex, birthday and area go
 * through pick, which finds the newest dialog and sets its NumberPicker wheels, located by wheels.
 * Each pick is given the dialog from the step before so it cannot act on a stale one. The head
 * picture test writes one image into DCIM so the album grid has something to pick.
 */
package com.ixderel.fhy.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.RadioButton;

import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.account.LoginWithSMSActivity;
import com.ixderel.fhy.app.act.me.ui.userinfo.UpdateDescActivity;
import com.ixderel.fhy.app.act.me.ui.userinfo.UpdateNickActivity;
import com.ixderel.fhy.app.act.me.ui.userinfo.UserInfoActivity;
import com.ixderel.fhy.app.bean.UserInfo;
import com.ixderel.fhy.appcatch.MemeryCatch;
import com.ixderel.fhy.appcatch.SPUtils;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class ProfileTest extends MeTestBase {

    /**
     * Walks the view tree depth first and appends every NumberPicker in child order, so index 0 of
     * the result is the first wheel in layout order. It returns the same list it was given, which
     * stays empty when the tree has no picker.
     */
    static List<NumberPicker> wheels(View root, List<NumberPicker> out) {
        if (root instanceof NumberPicker) out.add((NumberPicker) root);
        else if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) wheels(((ViewGroup) root).getChildAt(i), out);
        return out;
    }

    /** Waits for a new picker dialog, sets its first wheels to these indexes and presses OK. */
    static void pick(AlertDialog before, int... values) {
        // Waits until the latest dialog is non-null and differs from before. Passing null accepts
        // the first dialog shown; passing the previous picker keeps a dialog left over from an
        // earlier step from being reused.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before && ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        List<NumberPicker> wheels = wheels(dialog.getWindow().getDecorView(), new ArrayList<>());
        // Only the first values.length wheels are set, so with no values the dialog is confirmed
        // with whatever its wheels start at; more values than wheels makes get throw.
        for (int i = 0; i < values.length; i++) wheels.get(i).setValue(values[i]);
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /** Edits a text on its own screen, opened from the profile row, and saves it. */
    static void editOn(UserInfoActivity profile, int row, Class<?> screen, String value) {
        click(profile.findViewById(row));
        // getNextStartedActivity takes the intent off Robolectric's queue, so each call sees this
        // row's own launch, and the assertion proves the row opened the expected screen.
        Intent open = shadowOf(profile).getNextStartedActivity();
        assertEquals(screen.getName(), open.getComponent().getClassName());
        // The edit screen is built from the very intent the row launched, so it receives the
        // extras the profile put in.
        android.app.Activity edit = Robolectric.buildActivity(screen.asSubclass(android.app.Activity.class), open).setup().get();
        ((EditText) edit.findViewById(R.id.content)).setText(value);
        click(edit.findViewById(R.id.tv_right));
        // Waits for the save to finish the edit screen before the caller goes on to open another
        // one.
        waitFor(edit::isFinishing);
    }

    @Test
    public void profileEditsAreSavedAndShownAgain() {
        newMember();
        ActivityController<UserInfoActivity> controller = Robolectric.buildActivity(UserInfoActivity.class).setup();
        UserInfoActivity activity = controller.get();
        assertEquals(member().getNickname(), text(activity, R.id.tv_nickname));

        // The profile is paused during the edits and resumed after them, so the nickname and
        // introduction checked below come from the profile's resume path rather than from being
        // set directly.
        controller.pause();
        editOn(activity, R.id.lay_nickname, UpdateNickActivity.class, "渝味老饕");
        editOn(activity, R.id.lay_introduct, UpdateDescActivity.class, "爱吃小面");
        controller.resume();
        assertEquals("渝味老饕", text(activity, R.id.tv_nickname));
        assertEquals("爱吃小面", text(activity, R.id.tv_introduct));

        click(activity.findViewById(R.id.lay_sex));
        // Index 1 on the first wheel; the screen must then check the woman radio button, and the
        // saved sex below must be 女.
        pick(null, 1);
        waitFor(() -> ((RadioButton) activity.findViewById(R.id.woman)).isChecked());
        AlertDialog sexDialog = ShadowAlertDialog.getLatestAlertDialog();
        click(activity.findViewById(R.id.lay_borth_day));
        // 1995 - 1900 gives index 95 on the first wheel; because the label must then start with
        // 1995-, the wheel is expected to begin at 1900.
        pick(sexDialog, 1995 - 1900);
        waitFor(() -> text(activity, R.id.tv_borth_day).startsWith("1995-"));
        AlertDialog dateDialog = ShadowAlertDialog.getLatestAlertDialog();
        click(activity.findViewById(R.id.lay_area));
        // With no values the area picker is confirmed with its starting choice, which only has to
        // replace the 设置 placeholder.
        pick(dateDialog);
        waitFor(() -> !text(activity, R.id.tv_area).equals("设置"));

        UserInfo saved = member();
        assertEquals("渝味老饕", saved.getNickname());
        assertEquals("爱吃小面", saved.getBrief());
        assertEquals("女", saved.getSex());
        assertEquals(text(activity, R.id.tv_borth_day), saved.getBorn());
        assertEquals(text(activity, R.id.tv_area), saved.getBornAddress());
        // A new screen reads the saved member afresh, which shows that area and sex persisted
        // beyond the first screen.
        UserInfoActivity again = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        assertEquals(saved.getBornAddress(), text(again, R.id.tv_area));
        assertTrue(((RadioButton) again.findViewById(R.id.woman)).isChecked());
    }

    @Test
    public void headPictureIsUploadedAndSaved() throws Exception {
        newMember();
        // Camera and storage permissions are granted up front so the head row goes straight to the
        // album instead of asking for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dcim.mkdirs();
        // One small file is enough for the album to list an item; its content is never checked.
        Files.write(new File(dcim, "me.png").toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        click(activity.findViewById(R.id.lay_head));
        AlertDialog album = ShadowAlertDialog.getLatestAlertDialog();
        GridView grid = grid(album.getWindow().getDecorView());
        // Position 0 selects the file written above, the only one in DCIM.
        grid.performItemClick(grid, 0, 0);
        // The upload finishes asynchronously; the member's image path on the server moves under
        // upload/ once it lands.
        waitFor(() -> member().getImage().startsWith("upload/"));
        // The same path must also be stored by SPUtils, so the new picture is known locally
        // without a fresh fetch.
        assertEquals(member().getImage(), SPUtils.getUserInfo(activity).getImage());
    }

    /**
     * Depth-first search that returns the first GridView it meets, or null when the tree has none;
     * the album dialog's decor view is searched with it.
     */
    static GridView grid(View root) {
        if (root instanceof GridView) return (GridView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                GridView g = grid(((ViewGroup) root).getChildAt(i));
                if (g != null) return g;
            }
        return null;
    }

    /** An empty nickname is refused on the screen; logout drops the session and opens login. */
    @Test
    public void emptyNickIsRefusedAndLogoutEndsTheSession() {
        newMember();
        UpdateNickActivity nick = Robolectric.buildActivity(UpdateNickActivity.class,
                new Intent().putExtra("str", "x")).setup().get();
        ((EditText) nick.findViewById(R.id.content)).setText("  ");
        click(nick.findViewById(R.id.tv_right));
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        // A refused save keeps the edit screen open.
        assertTrue(!nick.isFinishing());

        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        click(activity.findViewById(R.id.loginout));
        assertEquals(LoginWithSMSActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Logout leaves the token as the empty string rather than null, and the stored user info
        // becomes null.
        assertEquals("", MemeryCatch.token);
        assertEquals(null, SPUtils.getUserInfo(activity));
        assertTrue(activity.isFinishing());
    }
}
