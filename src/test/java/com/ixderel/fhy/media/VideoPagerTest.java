/*
 * Tests the vertical video pager on TikTokActivity: playing, liking and collecting, paging through
 * the whole list, and opening a single video by id. open builds the screen and waits for the first
 * title. player() finds the VideoView of the page now showing, and swipeTo moves the pager and
 * runs the main looper. Each test runs with every media source playable, and close tears the
 * screen down afterwards so no player outlives its test.
 */
package com.ixderel.fhy.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dueeeke.videoplayer.player.VideoView;
import com.ixderel.fhy.AppTestBase;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.main.ui.scenicspots.ScenicSpotsDetailActivity;
import com.ixderel.fhy.app.act.main.ui.videos.Tiktok2Adapter;
import com.ixderel.fhy.app.act.main.ui.videos.TikTokActivity;
import com.ixderel.fhy.app.act.main.ui.videos.UploadVideoActivity;
import com.ixderel.fhy.app.bean.VideoBean;
import com.ixderel.fhy.net.RetrofitClient;
import com.ixderel.fhy.view.VerticalViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class VideoPagerTest extends AppTestBase {
    ActivityController<TikTokActivity> controller;
    TikTokActivity activity;
    VerticalViewPager pager;

    @Before
    public void videosPlay() {
        MediaTestSupport.mediaPlays();
    }

    @After
    public void close() {
        if (controller != null) controller.pause().stop().destroy();
    }

    void open(Intent intent) {
        controller = Robolectric.buildActivity(TikTokActivity.class, intent).setup();
        activity = controller.get();
        pager = activity.findViewById(R.id.vvp);
        // The title is filled in once the first page of videos has loaded.
        waitFor(() -> text(R.id.title).length() > 0);
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The player of the page showing, once it plays. */
    VideoView player() {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Each page view carries its Tiktok2Adapter.ViewHolder as its tag; neighbouring pages
            // are children of the pager too, so the holder's position must match the current item.
            Tiktok2Adapter.ViewHolder holder = (Tiktok2Adapter.ViewHolder) pager.getChildAt(i).getTag();
            // A page's container holds a VideoView only once the player is attached; until then
            // null is returned and callers keep waiting.
            if (holder.mPosition == pager.getCurrentItem() && holder.mPlayerContainer.getChildAt(0) instanceof VideoView) {
                return (VideoView) holder.mPlayerContainer.getChildAt(0);
            }
        }
        return null;
    }

    void swipeTo(int position) {
        pager.setCurrentItem(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void videoPlaysIsLikedAndCollected() {
        login("13900090003");
        open(new Intent(RuntimeEnvironment.getApplication(), TikTokActivity.class));
        waitFor(() -> player() != null && player().isPlaying());
        VideoBean shown = ((Tiktok2Adapter) pager.getAdapter()).getItem(0);
        // The counts are read from the bean before any click, so each change can be compared
        // against them.
        int likes = shown.getPraiseNum();
        int collects = shown.getCollectionCount();

        click(R.id.lay_raise);
        // One like adds 1 to the count shown.
        waitFor(() -> text(R.id.raise_tv).equals(String.valueOf(likes + 1)));
        assertEquals(R.mipmap.video_raise_y, icon(activity, R.id.raise));
        click(R.id.lay_collect);
        waitFor(() -> text(R.id.collect_tv).equals(String.valueOf(collects + 1)));
        assertEquals(R.mipmap.collect_video, icon(activity, R.id.collect));

        // The server record is fetched directly to confirm that the like and the collect were
        // stored, not only drawn.
        VideoBean saved = RetrofitClient.getInstance().getMainApi().getRadio(shown.getId()).blockingFirst().getData();
        assertEquals(1, saved.getIsParise());
        assertEquals(1, saved.getIsCollection());
        assertEquals(likes + 1, saved.getPraiseNum());

        // A second like click takes the like back.
        click(R.id.lay_raise);
        waitFor(() -> text(R.id.raise_tv).equals(String.valueOf(likes)));
        assertEquals(R.mipmap.video_raise, icon(activity, R.id.raise));

        // Liked, then swiped on before the answer: the like stays with the video liked.
        VideoBean next = ((Tiktok2Adapter) pager.getAdapter()).getItem(1);
        int nextLikes = next.getPraiseNum();
        // No idle follows this click, so its answer is still pending when the pager moves to video
        // 1.
        activity.findViewById(R.id.lay_raise).performClick();
        pager.setCurrentItem(1);
        // The answer updates bean 0, the video that was liked, not the one now showing.
        waitFor(() -> shown.getIsParise() == 1);
        assertEquals(likes + 1, shown.getPraiseNum());
        assertEquals(nextLikes, next.getPraiseNum());
        // The label shows the count of the page now showing.
        assertEquals(String.valueOf(nextLikes), text(R.id.raise_tv));
    }

    @Test
    public void theLastVideoLoadsTheNextPageUntilThereIsNone() {
        // Asking for a page size of 100 returns the full list in one call, which gives the total
        // to page through.
        int total = RetrofitClient.getInstance().getMainApi().queryRadioViewList(1, 100).blockingFirst().getData().getList().size();
        open(new Intent(RuntimeEnvironment.getApplication(), TikTokActivity.class));
        // pages of 10: the last video of a page asks for the next one
        for (int i = 1; i < total; i++) {
            int position = i;
            // setCurrentItem clamps to the pages present, so each move waits until the target page
            // is in the adapter.
            waitFor(() -> pager.getAdapter().getCount() > position);
            swipeTo(position);
        }
        waitFor(() -> player() != null && player().isPlaying());
        // Every video ended up in the adapter, and the pager sits on the last one.
        assertEquals(total, pager.getAdapter().getCount());
        assertEquals(total - 1, pager.getCurrentItem());
        assertEquals(((Tiktok2Adapter) pager.getAdapter()).getItem(total - 1).getTitle(), text(R.id.title));
    }

    @Test
    public void oneVideoByIdPlaysAndLeadsToItsShopAndToUpload() {
        // as search, collections and my videos open it
        open(new Intent(RuntimeEnvironment.getApplication(), TikTokActivity.class).putExtra("id", 1).putExtra("isScroll", false));
        assertEquals("洪崖洞夜景", text(R.id.title));
        waitFor(() -> player() != null && player().isPlaying());
        // Only the one video is loaded, so there are no other pages.
        assertEquals(1, pager.getAdapter().getCount());

        // The shop button is shown for this video and opens the scenic spot it is linked to, id
        // 101.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.shop).getVisibility());
        click(R.id.shop);
        Intent shop = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScenicSpotsDetailActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(101, shop.getIntExtra("id", 0));
        // The upload button leads to the publisher from here too.
        click(R.id.add1);
        assertEquals(UploadVideoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
