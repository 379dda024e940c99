/*
 * Tests the story audio player built on MyJzvdStd: opening from a label's page and position,
 * playing, collecting, seeking and stepping across pages. Before each test every media source is
 * set to play as a five-minute track. playing() then hands the player a surface and waits for the
 * playing state, and this must be repeated after every switch to another story. The controller is
 * kept in a field so that close can pause, stop and destroy the screen after each test.
 */
package com.ixderel.fhy.media;

import static com.ixderel.fhy.media.MediaTestSupport.giveSurface;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ixderel.fhy.AppTestBase;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.main.ui.storys.PlayAudioActivity;
import com.ixderel.fhy.view.MyJzvdStd;

import cn.jzvd.Jzvd;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class StoryPlayerTest extends AppTestBase {
    ActivityController<PlayAudioActivity> controller;
    PlayAudioActivity activity;
    MyJzvdStd jzvd;

    @Before
    public void tracksPlay() {
        MediaTestSupport.mediaPlays();
    }

    @After
    public void close() {
        // Tearing the screen down stops its player before the next test starts.
        if (controller != null) controller.pause().stop().destroy();
    }

    /** Opens the player with the extras FragmentCqStoryData puts for a row of label 1. */
    void openFromStoriesTab(int pageNum, int position) {
        // pageNum and position say which row of which loaded page was tapped; type and laberId are
        // the extras the stories tab puts for label 1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayAudioActivity.class)
                .putExtra("pageNum", pageNum).putExtra("position", position).putExtra("type", 0).putExtra("laberId", 1);
        controller = Robolectric.buildActivity(PlayAudioActivity.class, intent).setup();
        activity = controller.get();
        jzvd = activity.findViewById(R.id.jzvd);
    }

    String title() {
        return ((TextView) activity.findViewById(R.id.page_title)).getText().toString();
    }

    void click(int id) {
        activity.findViewById(id).performClick();
        // Runs the work the click posted to the main thread, so its effect is visible when click
        // returns.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    void playing() {
        // Called once per story, because each new story's TextureView needs its own surface before
        // jzvd prepares.
        giveSurface(jzvd);
        waitFor(() -> jzvd.state == Jzvd.STATE_PLAYING);
    }

    @Test
    public void storyPlaysIsCollectedAndNextCrossesThePage() {
        login("13900090001");
        // label 1 holds 11 stories: the 10th row is the last of page 1
        openFromStoriesTab(1, 9);
        waitFor(() -> title().equals("背时"));
        playing();
        // 05:00 is the 300000 ms length that mediaPlays gives every track.
        waitFor(() -> ((TextView) activity.findViewById(R.id.time_total)).getText().toString().equals("05:00"));
        assertEquals(R.mipmap.audio_pause, icon(activity, R.id.play));

        click(R.id.collect);
        // The collect request is answered asynchronously, so the test waits for the icon to
        // change.
        waitFor(() -> icon(activity, R.id.collect) == R.mipmap.icon_collect_y);

        click(R.id.next);
        // Next from the tenth row of page 1 loads page 2 and plays the only story on it.
        waitFor(() -> title().equals("展劲"));
        playing();
        // The new story was never collected, so the collect icon goes back to the uncollected
        // state.
        assertEquals(R.mipmap.icon_collect_n, icon(activity, R.id.collect));
    }

    /** Waits until the player's media thread has run what was handed to it. */
    void flushPlayer() {
        AtomicBoolean done = new AtomicBoolean();
        // The handler runs posted work in order, so once this marker has run, every seek posted
        // before it has run too.
        jzvd.mediaInterface.mMediaHandler.post(() -> done.set(true));
        waitFor(done::get);
    }

    long position() {
        return jzvd.mediaInterface.getCurrentPosition();
    }

    @Test
    public void playPausesAndSeeksActOnlyWhilePlaying() {
        openFromStoriesTab(1, 0);
        waitFor(() -> title().equals("雄起"));
        playing();
        // the progress callback has reported the track's length
        waitFor(() -> ((TextView) activity.findViewById(R.id.time_total)).getText().toString().equals("05:00"));

        click(R.id.next15s);
        // A 15-second skip forward from the start of the track.
        waitFor(() -> position() >= 15000);
        SeekBar seekbar = activity.findViewById(R.id.seekbar);
        seekbar.setProgress(40);
        shadowOf(seekbar).getOnSeekBarChangeListener().onStopTrackingTouch(seekbar);
        // 40 % of 5:00, as the progress callback reports it back
        waitFor(() -> ((TextView) activity.findViewById(R.id.time_now)).getText().toString().equals("02:00"));
        // Skipping back 15 s from 2:00 should land between 105000 and 120000 ms, which is the
        // range checked below.
        click(R.id.last15s);
        waitFor(() -> position() < 120000);
        assertTrue(position() >= 105000);

        click(R.id.play);
        // The play button switches to pause at once, with no wait.
        assertEquals(Jzvd.STATE_PAUSE, jzvd.state);
        assertEquals(R.mipmap.icon_audio_play, icon(activity, R.id.play));
        click(R.id.next15s);
        seekbar.setProgress(90);
        shadowOf(seekbar).getOnSeekBarChangeListener().onStopTrackingTouch(seekbar);
        // While paused, the forward skip and the 90 % seek (4:30) must leave the position alone;
        // the flush makes sure both were processed before the position is read.
        flushPlayer();
        // The position is still below 2:00, so neither the skip nor the seek moved it.
        assertTrue(position() < 120000);

        click(R.id.play);
        assertEquals(Jzvd.STATE_PLAYING, jzvd.state);
        assertEquals(R.mipmap.audio_pause, icon(activity, R.id.play));
    }

    @Test
    public void previousAndNextStepAcrossPagesOfTheLabel() {
        // page 2 of label 1 holds only its 11th story
        openFromStoriesTab(2, 0);
        waitFor(() -> title().equals("展劲"));
        // Next from the label's last story does nothing, so the previous click that follows starts
        // from 展劲.
        click(R.id.next);
        click(R.id.last);
        // page 1 was not loaded yet: it comes in at its last story
        waitFor(() -> title().equals("背时"));
        // The second previous steps back within page 1 to its ninth row.
        click(R.id.last);
        waitFor(() -> title().equals("巴倒烫"));
        click(R.id.next);
        // Two nexts go to the tenth row of page 1 and then over to page 2.
        click(R.id.next);
        waitFor(() -> title().equals("展劲"));
    }

    @Test
    public void singleStoryByIdIgnoresNextAndPrevious() {
        // With an id and isScroll false, the player loads one story and has no list to step
        // through.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayAudioActivity.class)
                .putExtra("id", 2).putExtra("isScroll", false);
        controller = Robolectric.buildActivity(PlayAudioActivity.class, intent).setup();
        activity = controller.get();
        waitFor(() -> title().equals("巴适得板"));
        click(R.id.next);
        click(R.id.last);
        waitFor(() -> true);
        // Both next and previous were ignored, so the title is unchanged.
        assertEquals("巴适得板", title());
    }
}
