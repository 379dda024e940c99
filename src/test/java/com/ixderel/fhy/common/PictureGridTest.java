/*
 * Drives the comment writer's picture grid through the shared album helpers. albumFile writes
 * files with far-future modified times so that the newest one lands in cell 0 of the album.
 * Clicking the grid's add cell opens the album dialog, and pickInAlbum ticks cells and confirms.
 * The adapter's bean list then records each file's upload state, which the waits poll. The first
 * test stops and restarts BackendServer to force a failed upload, retries it, then views and
 * deletes pictures. The second fills the grid to its limit of five.
 */
package com.ixderel.fhy.common;

import static com.ixderel.fhy.common.CommonTestSupport.albumFile;
import static com.ixderel.fhy.common.CommonTestSupport.pickInAlbum;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixderel.fhy.AppTestBase;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.common.WriteCommentActivity;
import com.ixderel.fhy.app.baseadapter.PictureSelectionAdapter;
import com.ixderel.fhy.app.baseadapter.PictureSelectionBean;
import com.ixderel.fhy.constant.Constant;
import com.ixderel.fhy.stubserver.BackendServer;

import java.io.File;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The picture grid (PictureSelectionAdapter) as the comment writer shows it. */
public class PictureGridTest extends AppTestBase {

    /**
     * Builds and sets up the writer from an explicit intent, so the grid and its adapter exist
     * once this returns.
     */
    static WriteCommentActivity writer() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WriteCommentActivity.class)
                .putExtra("type", 1).putExtra("typeId", 101).putExtra("dataTitle", "洪崖洞");
        return Robolectric.buildActivity(WriteCommentActivity.class, intent).setup().get();
    }

    @Test
    public void aFailedUploadIsRetriedAndPicturesAreViewedAndDeleted() throws Exception {
        // These bytes are compared later with what the image host serves after the upload.
        byte[] png = Files.readAllBytes(Paths.get("stubs/server/files/img/c03.png"));
        // A modified time later than that of any other file written here puts this file in album
        // cell 0.
        File photo = albumFile("photo.png", png, 4_000_000_000_000L);
        WriteCommentActivity activity = writer();
        RecyclerView grid = activity.findViewById(R.id.img);
        PictureSelectionAdapter adapter = (PictureSelectionAdapter) grid.getAdapter();
        // This is the adapter's live list, which the waits below poll as uploads progress.
        List<PictureSelectionBean> beans = adapter.getmDatas();

        // The port is saved so the server can restart where Constant.API_HOST still points.
        int port = URI.create(Constant.API_HOST).getPort();
        BackendServer.stop();   // the network is gone while the picture uploads
        // On an empty grid, cell 0 is the add cell, and clicking it opens the album.
        row(grid, 0).performClick();
        pickInAlbum(0);
        // With the server down, the upload fails and the bean is flagged isUploadFail, which shows
        // the retry overlay.
        waitFor(() -> beans.size() == 1 && beans.get(0).isUploadFail());
        TextView failed = row(grid, 0).findViewById(R.id.photo_load_fail);
        assertEquals(View.VISIBLE, failed.getVisibility());
        assertEquals("上传失败\n点击重试", failed.getText().toString());

        BackendServer.start(port);
        // Tapping the failure overlay retries the upload against the restarted server.
        failed.performClick();
        waitFor(() -> beans.get(0).isCompleteUpload());
        assertEquals(View.GONE, row(grid, 0).findViewById(R.id.photo_load_fail).getVisibility());
        // The file at IMG_HOST plus the returned path must hold exactly the png bytes read at the
        // start.
        try (InputStream in = new URL(Constant.IMG_HOST + beans.get(0).getImgUrl()).openStream()) {
            assertArrayEquals(png, in.readAllBytes());
        }

        // A file that is no picture is uploaded as it is, without compressing.
        albumFile("clip.mp4", "clip".getBytes(), 4_000_000_000_001L);
        // With one picture present, the add cell is now cell 1, and the newer clip sorts into
        // album cell 0.
        row(grid, 1).performClick();
        pickInAlbum(0);
        // The stored name keeps the .mp4 extension.
        waitFor(() -> beans.size() == 2 && beans.get(1).isCompleteUpload() && beans.get(1).getImgUrl().endsWith(".mp4"));

        // Tapping a picture's image opens a gallery dialog.
        row(grid, 0).findViewById(R.id.image).performClick();
        Dialog gallery = ShadowDialog.getLatestDialog();
        assertTrue(gallery.isShowing());
        gallery.dismiss();

        // Deletes the clip in cell 1 after confirming the tv_ok choice in the dialog.
        row(grid, 1).findViewById(R.id.show_delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确认删除图片吗?", ((TextView) confirm.findViewById(R.id.tv_content)).getText().toString());
        confirm.findViewById(R.id.tv_ok).performClick();
        assertEquals(1, beans.size());
        assertEquals(photo.getPath(), beans.get(0).getImgPath());
        // The count is 2: the one remaining picture plus the add cell.
        assertEquals(2, adapter.getItemCount());
    }

    @Test
    public void aFullGridOpensNoPickerAndCancelKeepsThePictures() throws Exception {
        byte[] png = Files.readAllBytes(Paths.get("stubs/server/files/img/c04.png"));
        // Five files with rising modified times, so album cells 0 to 4 run from p4 down to p0.
        for (int i = 0; i < 5; i++) {
            albumFile("p" + i + ".png", png, 4_100_000_000_000L + i);
        }
        WriteCommentActivity activity = writer();
        RecyclerView grid = activity.findViewById(R.id.img);
        PictureSelectionAdapter adapter = (PictureSelectionAdapter) grid.getAdapter();
        row(grid, 0).performClick();
        pickInAlbum(0, 1, 2, 3, 4);
        waitFor(() -> adapter.getmDatas().size() == 5 && adapter.getmDatas().stream().allMatch(PictureSelectionBean::isCompleteUpload));

        // The current dialog is saved so the check below proves the full grid opened no new album.
        Dialog album = ShadowDialog.getLatestDialog();
        // Even with five pictures, the grid has a sixth cell, and clicking it shows only the limit
        // toast.
        row(grid, 5).performClick();
        assertEquals("最多选择5张图片", ShadowToast.getTextOfLatestToast());
        assertEquals(album, ShadowDialog.getLatestDialog());

        row(grid, 0).findViewById(R.id.show_delete).performClick();
        // Cancelling the delete dialog leaves all five pictures in place.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertEquals(5, adapter.getmDatas().size());
    }
}
