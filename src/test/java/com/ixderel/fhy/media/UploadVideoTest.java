package com.ixderel.fhy.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.ixderel.fhy.AppTestBase;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.main.ui.videos.UploadVideoActivity;
import com.ixderel.fhy.app.bean.VideoBean;
import com.ixderel.fhy.net.RetrofitClient;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

public class UploadVideoTest extends AppTestBase {

    @Test
    public void pickedVideoIsPublishedWithItsFirstFrameAndListedInMyVideos() throws Exception {
        MediaTestSupport.login("13900090002");
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        dir.mkdirs();
        File video = new File(dir, "river.avi");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[]{'R', 'I', 'F', 'F', 0, 0, 0, 0, 'A', 'V', 'I', ' '});
        }
        ShadowMediaMetadataRetriever.addFrame(video.getAbsolutePath(), 0, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));

        UploadVideoActivity a = Robolectric.buildActivity(UploadVideoActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_title)).setText("江边散步");
        ((EditText) a.findViewById(R.id.et_content)).setText("傍晚的江边");
        a.findViewById(R.id.img_add).performClick();
        // ButterKnife takes the next click only once the main looper has run
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog album = ShadowAlertDialog.getLatestAlertDialog();
        ((GridView) shadowOf(album).getView()).performItemClick(null, 0, 0);
        assertEquals(View.VISIBLE, a.findViewById(R.id.covert_img).getVisibility());

        a.findViewById(R.id.add).performClick();
        waitFor(a::isFinishing);
        assertEquals("已发布", ShadowToast.getTextOfLatestToast());

        List<VideoBean> mine = RetrofitClient.getInstance().getMeApi().getMyVideo(1, 10).blockingFirst().getData().getList();
        assertEquals("江边散步", mine.get(0).getTitle());
        assertEquals("傍晚的江边", mine.get(0).getProgram());
        assertTrue(mine.get(0).getRadioUrl().endsWith(".avi"));
        assertTrue(mine.get(0).getOneImg().endsWith(".jpg"));
    }

    @Test
    public void publishingWithoutAVideoAsksForOne() {
        UploadVideoActivity a = Robolectric.buildActivity(UploadVideoActivity.class).setup().get();
        a.findViewById(R.id.add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择文件", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }
}
