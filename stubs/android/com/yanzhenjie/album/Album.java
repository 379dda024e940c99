// Stand-in for Album (com.yanzhenjie.album): only the members this app calls.
package com.yanzhenjie.album;

import android.content.Context;

import com.yanzhenjie.album.api.ChoiceWrapper;
import com.yanzhenjie.album.api.GalleryWrapper;

/** Entry points: pick images, videos or both from the device's storage, or view pictures full screen. */
public final class Album {
    private Album() {
    }

    public static ChoiceWrapper image(Context context) {
        return new ChoiceWrapper(context, true, false);
    }

    public static ChoiceWrapper video(Context context) {
        return new ChoiceWrapper(context, false, true);
    }

    public static ChoiceWrapper album(Context context) {
        return new ChoiceWrapper(context, true, true);
    }

    public static GalleryWrapper gallery(Context context) {
        return new GalleryWrapper(context);
    }
}
