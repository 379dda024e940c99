package com.ixderel.fhy.utils.dkplayer.cache;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the videos next to the playing one into the video cache while the pager rests, so a
 * swipe starts them from local storage. Pages register their video with addPreloadTask and drop
 * it with removePreloadTask. Called on the main thread; downloads run one at a time.
 */
public class PreloadManager {
    /**
     * How many videos ahead of the playing one (behind it when scrolling back) are fetched.
     */
    private static final int PRELOAD_COUNT = 2;
    private static PreloadManager sInstance;

    private final Context mContext;
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private final OkHttpClient mClient = new OkHttpClient();
    private final Map<String, PreloadTask> mTasks = new LinkedHashMap<>();

    private PreloadManager(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized PreloadManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PreloadManager(context);
        }
        return sInstance;
    }

    public void addPreloadTask(String url, int position) {
        if (!mTasks.containsKey(url)) {
            mTasks.put(url, new PreloadTask(url, position));
        }
    }

    public void removePreloadTask(String url) {
        PreloadTask task = mTasks.remove(url);
        if (task != null) {
            task.cancel();
        }
    }

    public void removeAllPreloadTask() {
        for (PreloadTask task : new ArrayList<>(mTasks.values())) {
            task.cancel();
        }
        mTasks.clear();
    }

    /**
     * Starts the tasks of the PRELOAD_COUNT videos after position, or before it when scrolling back.
     */
    public void resumePreload(int position, boolean isReverseScroll) {
        for (PreloadTask task : mTasks.values()) {
            int ahead = isReverseScroll ? position - task.position : task.position - position;
            if (ahead > 0 && ahead <= PRELOAD_COUNT) {
                task.start();
            }
        }
    }

    /**
     * Stops running downloads while the pager moves, so they do not slow the video coming into
     * view; resumePreload starts the ones still needed again.
     */
    public void pausePreload(int position, boolean isReverseScroll) {
        for (PreloadTask task : mTasks.values()) {
            task.cancel();
        }
    }

    /**
     * The cached copy once its download has finished, otherwise the url itself.
     */
    public String getPlayUrl(String url) {
        File file = ProxyVideoCacheManager.getCacheFile(mContext, url);
        return file.exists() ? file.getAbsolutePath() : url;
    }

    private class PreloadTask implements Runnable {
        final String url;
        final int position;
        Future<?> future;
        volatile boolean cancelled;

        PreloadTask(String url, int position) {
            this.url = url;
            this.position = position;
        }

        void start() {
            cancelled = false;
            if (future == null || future.isDone()) {
                future = mExecutor.submit(this);
            }
        }

        void cancel() {
            cancelled = true;
        }

        @Override
        public void run() {
            File file = ProxyVideoCacheManager.getCacheFile(mContext, url);
            if (cancelled || file.exists()) {
                return;
            }
            // Written beside the cache file and renamed when complete, so getPlayUrl never hands
            // out a partial video.
            File part = new File(file.getPath() + ".part");
            try (Response response = mClient.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    return;
                }
                file.getParentFile().mkdirs();
                boolean complete = false;
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    int n = 0;
                    while (!cancelled && (n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                    complete = n == -1;
                }
                if (complete) {
                    part.renameTo(file);
                }
            } catch (Exception ignored) {
                // A failed preload leaves the video to be streamed from its url.
            } finally {
                part.delete();
            }
        }
    }
}
