/*
 * Tests the comment list and the write-comment screen. It pages through a scenic spot's comments
 * and posts one with an uploaded album picture that shows first on reload. It also checks the
 * answers to empty text and to a logged-out member. openComments goes through
 * CommentActivity.startCommentAct from a bare activity and builds the list from the recorded
 * intent. rows counts the adapter's data and not its item count.
 */
package com.ixderel.fhy.common;

import static com.ixderel.fhy.common.CommonTestSupport.albumFile;
import static com.ixderel.fhy.common.CommonTestSupport.pickInAlbum;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixderel.fhy.AppTestBase;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.common.CommentActivity;
import com.ixderel.fhy.app.act.common.WriteCommentActivity;
import com.ixderel.fhy.app.act.common.adapter.CommentAdapter;
import com.ixderel.fhy.app.baseadapter.PictureSelectionAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class CommentTest extends AppTestBase {

    /** Opens the comment list the way the detail screens do (CommentActivity.startCommentAct). */
    static CommentActivity openComments(int type, int typeId) {
        // A bare Activity is enough as the caller: it only records the intent that startCommentAct
        // starts.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CommentActivity.startCommentAct(caller, type, typeId, "全部评论", "洪崖洞");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        CommentActivity activity = Robolectric.buildActivity(CommentActivity.class, intent).setup().get();
        return activity;
    }

    /** The comments the list holds (its item count would include the empty view). */
    static int rows(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.comment);
        // The result is -1 while the list or its adapter is missing, which never equals a
        // waited-for count, so waitFor keeps idling.
        return list == null || list.getAdapter() == null ? -1 : ((CommentAdapter) list.getAdapter()).getData().size();
    }

    @Test
    public void scenicCommentsPageAndANewCommentWithAPictureIsListedFirst() throws Exception {
        CommentActivity list = openComments(1, 101);
        // The first page brings ten comments. autoLoadMore then fetches the next page, which
        // brings the total to twelve.
        waitFor(() -> rows(list) == 10);
        ((SmartRefreshLayout) list.findViewById(R.id.refreshlayout)).autoLoadMore();
        waitFor(() -> rows(list) == 12);

        // The login comes after the list is open, since only writing needs a member.
        login("13800000002");
        list.findViewById(R.id.edit).performClick();
        Intent write = shadowOf(list).getNextStartedActivity();
        // The write screen is built from the intent the edit button recorded, which carries the
        // title shown in dataTitle.
        WriteCommentActivity activity = Robolectric.buildActivity(WriteCommentActivity.class, write).setup().get();
        assertEquals("洪崖洞", ((TextView) activity.findViewById(R.id.dataTitle)).getText().toString());
        ((EditText) activity.findViewById(R.id.coment)).setText("夜景一绝");
        RecyclerView grid = activity.findViewById(R.id.img);
        // The picture's bytes are read from a PNG under stubs/server/files/img and handed to
        // albumFile as night.png.
        albumFile("night.png", Files.readAllBytes(Paths.get("stubs/server/files/img/c02.png")), 2000);
        // The test taps the grid's first cell, and pickInAlbum(0) then chooses the first album
        // entry.
        row(grid, 0).performClick();
        pickInAlbum(0);
        PictureSelectionAdapter pictures = (PictureSelectionAdapter) grid.getAdapter();
        // The comment is sent only after the grid holds exactly one picture and that picture's
        // upload has finished, so the comment carries it.
        waitFor(() -> pictures.getmDatas().size() == 1 && pictures.getmDatas().get(0).isCompleteUpload());
        activity.findViewById(R.id.edit2).performClick();
        waitFor(activity::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        CommentActivity again = openComments(1, 101);
        // Reopening loads the first page again. The new comment is expected at row 0, with the
        // logged-in member's name as author and one picture in its nested list.
        waitFor(() -> rows(again) == 10);
        RecyclerView comments = again.findViewById(R.id.comment);
        assertEquals("夜景一绝", ((TextView) row(comments, 0).findViewById(R.id.content)).getText().toString());
        assertEquals("巴山夜雨", ((TextView) row(comments, 0).findViewById(R.id.user)).getText().toString());
        assertEquals(1, ((RecyclerView) row(comments, 0).findViewById(R.id.imgs)).getAdapter().getItemCount());
    }

    @Test
    public void aCommentNeedsTextAndAMember() {
        // This intent is built by hand with type, typeId and dataTitle extras, opening the write
        // screen without the list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WriteCommentActivity.class)
                .putExtra("type", 1).putExtra("typeId", 101).putExtra("dataTitle", "洪崖洞");
        WriteCommentActivity activity = Robolectric.buildActivity(WriteCommentActivity.class, intent).setup().get();
        activity.findViewById(R.id.edit2).performClick();
        // Empty text is refused on the device, before any request is sent.
        assertEquals("请输入评论", ShadowToast.getTextOfLatestToast());
        // Idling here lets the refusal's pending work run before the next click.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // Logged out, the stand-in answers 401 and the app asks for a login instead of closing.
        ((EditText) activity.findViewById(R.id.coment)).setText("不错");
        activity.findViewById(R.id.edit2).performClick();
        // When BackendServer refuses the logged-out post, the screen starts the login screen for a
        // result and stays open.
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        assertTrue(shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName().endsWith("LoginWithSMSActivity"));
        assertFalse(activity.isFinishing());
    }
}
