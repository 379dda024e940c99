package com.ixderel.fhy.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Locale;

/**
 * Opens a local file in whatever installed app views its type.
 */
public class NOpenFiles {

    /**
     * Views the file through this app's FileProvider (authority "<package>.fileprovider"); the
     * MIME type comes from the file ending. Shows a toast when no app can open it.
     */
    public static void openFile(Context context, File file) {
        String name = file.getName();
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type == null ? "*/*" : type);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            XToast.toast(context, "没有可以打开该文件的应用");
        }
    }

    /**
     * True when the name ends with one of the endings (case ignored), e.g. "a.JPG" and ".jpg".
     */
    public static boolean checkEndsWithInStringArray(String checkItsEnd, String[] fileEndings) {
        if (checkItsEnd == null || fileEndings == null) {
            return false;
        }
        String name = checkItsEnd.toLowerCase(Locale.ROOT);
        for (String ending : fileEndings) {
            if (name.endsWith(ending.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }
}
