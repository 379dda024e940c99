package com.ixderel.fhy.media;

import static com.ixderel.fhy.AppTestBase.waitFor;

import android.graphics.SurfaceTexture;
import android.widget.EditText;

import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.account.LoginWithSMSActivity;
import com.ixderel.fhy.appcatch.MemeryCatch;
import com.ixderel.fhy.stubserver.BackendServer;
import com.ixderel.fhy.view.MyJzvdStd;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Steps the media tests share. */
final class MediaTestSupport {
    private MediaTestSupport() {
    }


    /** Robolectric's MediaPlayer plays only sources it knows: every url is a 5 minute track. */
    static void mediaPlays() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300000, 0));
    }

    /**
     * Robolectric's TextureView never gets a surface, and jzvd prepares only once it has one:
     * hands the player's current TextureView the surface a window would.
     */
    static void giveSurface(MyJzvdStd jzvd) {
        jzvd.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 1, 1);
    }
}
