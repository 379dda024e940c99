/*
 * Publishes a video through the upload screen, reached from the videos screen's upload button, and
 * checks that it shows up in the member's own video list. The test first writes a small file into
 * the public Movies folder for the album dialog to list. It also registers a first frame for that
 * file with ShadowMediaMetadataRetriever, so the screen can make a cover image from it. The second
 * test checks that publishing without a picked file is refused.
 */
package com.ixderel.fhy.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixderel.fhy.AppTestBase;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.main.ui.videos.TikTokActivity;
import com.ixderel.fhy.app.act.main.ui.videos.UploadVideoActivity;
import com.ixderel.fhy.app.act.me.ui.myvideo.MyVideoActivity;
import com.ixderel.fhy.app.act.me.ui.myvideo.MyVideoAdapter;
import com.ixderel.fhy.app.bean.VideoBean;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

public class UploadVideoTest extends AppTestBase {

    @Test
    public void pickedVideoIsPublishedWithItsFirstFrameAndListedInMyVideos() throws Exception {
        login("13900090002");
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        dir.mkdirs();
        File video = new File(dir, "river.avi");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[]{'R', 'I', 'F', 'F', 0, 0, 0, 0, 'A', 'V', 'I', ' '});
        }
        // Registers an 8×8 bitmap at time 0 for this path, giving the retriever shadow a frame to
        // return when the cover is made.
        ShadowMediaMetadataRetriever.addFrame(video.getAbsolutePath(), 0, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));

        // the videos screen's upload button opens the publisher
        MediaTestSupport.mediaPlays();
        ActivityController<TikTokActivity> videos = Robolectric.buildActivity(TikTokActivity.class).setup();
        // Waits until the first video's title has loaded.
        waitFor(() -> ((TextView) videos.get().findViewById(R.id.title)).length() > 0);
        videos.get().findViewById(R.id.add1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent publish = shadowOf(videos.get()).getNextStartedActivity();
        // The videos screen is torn down before the publisher is built, so its player does not
        // keep running alongside it.
        videos.pause().stop().destroy();

        UploadVideoActivity a = Robolectric.buildActivity(UploadVideoActivity.class, publish).setup().get();
        ((EditText) a.findViewById(R.id.et_title)).setText("江边散步");
        ((EditText) a.findViewById(R.id.et_content)).setText("傍晚的江边");
        a.findViewById(R.id.img_add).performClick();
        // ButterKnife takes the next click only once the main looper has run
        shadowOf(Looper.getMainLooper()).idle();
        // The album opens as an AlertDialog; position 0 is the file written above, the only one in
        // Movies.
        AlertDialog album = ShadowAlertDialog.getLatestAlertDialog();
        ((GridView) shadowOf(album).getView()).performItemClick(null, 0, 0);
        // Picking the video makes the cover image visible.
        assertEquals(View.VISIBLE, a.findViewById(R.id.covert_img).getVisibility());

        a.findViewById(R.id.add).performClick();
        // Publishing uploads the video and then finishes the screen, after which 已发布 is the latest
        // toast.
        waitFor(a::isFinishing);
        assertEquals("已发布", ShadowToast.getTextOfLatestToast());

        MyVideoActivity mine = Robolectric.buildActivity(MyVideoActivity.class).setup().get();
        RecyclerView rows = mine.findViewById(R.id.recycler_view);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // The published bean is read straight from the adapter; the content text comes back as
        // program.
        VideoBean published = ((MyVideoAdapter) rows.getAdapter()).getItem(0);
        assertEquals("江边散步", published.getTitle());
        assertEquals("傍晚的江边", published.getProgram());
        // The stored video keeps its .avi extension, while the cover is stored as .jpg.
        assertTrue(published.getRadioUrl().endsWith(".avi"));
        assertTrue(published.getOneImg().endsWith(".jpg"));
    }

    @Test
    public void publishingWithoutAVideoAsksForOne() {
        // Built without an intent; with no file picked, tapping publish shows a toast and the
        // screen stays open.
        UploadVideoActivity a = Robolectric.buildActivity(UploadVideoActivity.class).setup().get();
        a.findViewById(R.id.add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择文件", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }
}
