package com.ixderel.fhy.common;

import android.app.AlertDialog;
import android.os.Environment;
import android.widget.GridView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.robolectric.shadows.ShadowAlertDialog;

/** Steps the common-screen tests share: files in the album. */
final class CommonTestSupport {
    private CommonTestSupport() {
    }

    /** Puts a file into the device's Pictures folder, where the album lists it. */
    static File albumFile(String name, byte[] bytes, long modified) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(bytes);
        }
        f.setLastModified(modified);
        return f;
    }

    /** Ticks these cells (newest file first) in the album dialog that is showing and confirms. */
    static void pickInAlbum(int... cells) {
        AlertDialog album = ShadowAlertDialog.getLatestAlertDialog();
        GridView grid = (GridView) org.robolectric.Shadows.shadowOf(album).getView();
        for (int cell : cells) {
            grid.performItemClick(null, cell, cell);
        }
        album.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }
}
