/*
 * Walks through the app's first screens under Robolectric: the welcome pager with its agreement
 * dialog, the four-tab main screen with its home, stories, travel photos and me pages, and the SMS
 * login. The helpers frame, tap and list let the main looper run so pagers and lists lay out their
 * children before a test reads or clicks them. Most checks look at the intents a screen starts
 * rather than running the started screen. The me-tab test keeps one activity controller so it can
 * pause and resume the main screen after logging in and after logging out.
 */
package com.ixderel.fhy.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixderel.fhy.AppTestBase;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.account.LoginWithSMSActivity;
import com.ixderel.fhy.app.act.common.RichTextActivity;
import com.ixderel.fhy.app.act.main.ui.MainTabActivity;
import com.ixderel.fhy.app.act.main.ui.food.FoodMainActivity;
import com.ixderel.fhy.app.act.main.ui.scenicspots.ScenicSpotsDetailActivity;
import com.ixderel.fhy.app.act.main.ui.scenicspots.ScenicSpotsMainActivity;
import com.ixderel.fhy.app.act.main.ui.storys.PlayAudioActivity;
import com.ixderel.fhy.app.act.me.ui.userinfo.UserInfoActivity;
import com.ixderel.fhy.app.act.travelphotos.TravelPhotoDetailActivity;
import com.ixderel.fhy.app.act.welcome.WelcomeActivity;
import com.ixderel.fhy.appcatch.MemeryCatch;
import com.ixderel.fhy.appcatch.SPUtils;
import com.ixderel.fhy.stubserver.BackendServer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class StartTest extends AppTestBase {

    /** Lets the main looper run its frames, so pagers and lists lay out their pages and rows. */
    static void frame() {
        // Advancing the paused main looper's clock by 100 ms also runs tasks posted with a delay
        // up to that point, not only those already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * A frame before the click lets the view be laid out, and one after runs the work the click
     * posts before the test checks it.
     */
    static void tap(View v) {
        frame();
        v.performClick();
        frame();
    }

    /**
     * Waits for row views, not just adapter items, because callers read rows by child index.
     */
    static RecyclerView list(View root, int id) {
        RecyclerView list = root.findViewById(id);
        waitFor(() -> list.getChildCount() > 0);
        return list;
    }

    @Test
    public void welcomePagesAgreementAndStart() {
        WelcomeActivity a = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ViewPager pager = a.findViewById(R.id.pager);
        waitFor(() -> pager.getAdapter() != null);
        // Three welcome pages.
        assertEquals(3, pager.getAdapter().getCount());
        // The agreement dialog is already showing once setup returns.
        Dialog agreement = ShadowDialog.getLatestDialog();
        tap(agreement.findViewById(R.id.yhxy));
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent text = shadowOf(a).getNextStartedActivity();
        assertEquals(RichTextActivity.class.getName(), text.getComponent().getClassName());
        // The yhxy link opens the rich-text screen with a non-empty title.
        assertTrue(text.getStringExtra("title").length() > 0);
        tap(agreement.findViewById(R.id.tv_ok));
        assertFalse(agreement.isShowing());
        // Accepting closes the dialog and stores firstIn as false.
        assertFalse(SPUtils.getPrefBoolean(a, "firstIn", true));
        frame();
        // The start button is hidden on the first page and tapped on the last, page 2 of the
        // three.
        assertEquals(View.GONE, page(pager, 0).findViewById(R.id.start).getVisibility());
        // Jumping without the smooth scroll, then running a frame, lays out page 2 before its
        // button is tapped.
        pager.setCurrentItem(2, false);
        frame();
        tap(page(pager, 2).findViewById(R.id.start));
        next(a, MainTabActivity.class);
        // Start opens the main tabs and finishes the welcome screen.
        assertTrue(a.isFinishing());
    }

    @Test
    public void decliningTheAgreementEndsTheApp() {
        WelcomeActivity a = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Declining the agreement finishes the welcome screen.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel));
        assertTrue(a.isFinishing());
    }

    @Test
    public void bottomMenuAndSwipeStayInStep() {
        MainTabActivity a = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        ViewPager pager = a.findViewById(R.id.viewpager);
        // The bottom menu is taken as the grandparent of tv_home, so lay_me and play are looked up
        // only inside it.
        ViewGroup menu = (ViewGroup) a.findViewById(R.id.tv_home).getParent().getParent();
        tap(menu.findViewById(R.id.lay_me));
        // The me entry moves the pager to page 3.
        assertEquals(3, pager.getCurrentItem());
        int orange = a.getResources().getColor(R.color.all_orange_color);
        assertEquals(orange, ((TextView) a.findViewById(R.id.tv_me)).getCurrentTextColor());
        pager.setCurrentItem(1);
        // Moving the pager to page 1 moves the orange highlight to the stories entry and off the
        // me entry.
        assertEquals(orange, ((TextView) a.findViewById(R.id.tv_story)).getCurrentTextColor());
        assertFalse(orange == ((TextView) a.findViewById(R.id.tv_me)).getCurrentTextColor());
        tap(menu.findViewById(R.id.play));
        Intent play = shadowOf(a).getNextStartedActivity();
        assertEquals(PlayAudioActivity.class.getName(), play.getComponent().getClassName());
        // The play button starts the player with pageNum 1.
        assertEquals(1, play.getIntExtra("pageNum", 0));
    }

    @Test
    public void homeFeedFillsAndOpensItsScreens() {
        MainTabActivity a = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        View home = page(a.findViewById(R.id.viewpager), 0);
        RecyclerView feed = list(home, R.id.recycleView);
        waitFor(() -> ((ViewPager) home.findViewById(R.id.home_banner)).getAdapter().getCount() > 0
                && ((ViewPager) home.findViewById(R.id.view_pager)).getAdapter().getCount() > 0);
        // Every group's header shows as a header, and a header opens its own group's list.
        tap(feed.getChildAt(0));
        next(a, ScenicSpotsMainActivity.class);
        // Laying the feed out at 1000 by 100000 pixels makes it bind enough rows to reach the
        // second group's header.
        feed.measure(0, 0);
        feed.layout(0, 0, 1000, 100000);
        View second = null;
        // Searches from row 1 for the next header; past the last child getChildAt returns null and
        // the loop throws a NullPointerException.
        for (int i = 1; second == null; i++) {
            if (feed.getChildAt(i).findViewById(R.id.typeName) != null) second = feed.getChildAt(i);
        }
        // The second group is the food group, and its lay_all opens the food list.
        assertEquals("丰盛美食", text(second, R.id.typeName));
        tap(second.findViewById(R.id.lay_all));
        next(a, FoodMainActivity.class);
        // Row 1 is an item of the first group and opens its detail.
        tap(feed.getChildAt(1));
        next(a, ScenicSpotsDetailActivity.class);
        tap(home.findViewById(R.id.lay_food));
        next(a, FoodMainActivity.class);
        // A pull reloads the feed.
        AtomicBoolean reloaded = new AtomicBoolean();
        // onChanged fires on full data changes, so the wait below ends on the first one after the
        // pull starts.
        feed.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                reloaded.set(true);
            }
        });
        ((SmartRefreshLayout) home.findViewById(R.id.refreshlayout)).autoRefresh();
        waitFor(reloaded::get);
    }

    @Test
    public void storiesTabListsEachLabelAndOpensThePlayer() {
        MainTabActivity a = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        View stories = page(a.findViewById(R.id.viewpager), 1);
        // More than one label title row is shown.
        assertTrue(list(stories, R.id.title_recycleView).getChildCount() > 1);
        ViewPager labels = stories.findViewById(R.id.view_pager);
        RecyclerView rows = list(page(labels, 0), R.id.data_recycleView);
        frame();
        // A row tapped while a pull reloads the list still opens its story.
        assertTrue(((SmartRefreshLayout) page(labels, 0).findViewById(R.id.refreshlayout)).autoRefresh());
        // Clicked with no frame in between, so the refresh has not finished.
        rows.getChildAt(1).findViewById(R.id.lay_all).performClick();
        Intent play = shadowOf(a).getNextStartedActivity();
        assertEquals(PlayAudioActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(1, play.getIntExtra("position", -1));
        // Row 1 gives position 1, and pageNum 1 is sent along.
        assertEquals(1, play.getIntExtra("pageNum", -1));
    }

    @Test
    public void travelPhotosTabShowsItsPageAndOpensADetail() {
        MainTabActivity a = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        RecyclerView rows = list(page(a.findViewById(R.id.viewpager), 2), R.id.recycleView);
        // Four travel photos on the page.
        assertEquals(4, rows.getAdapter().getItemCount());
        tap(rows.getChildAt(0).findViewById(R.id.lay_all));
        TravelPhotoDetailActivity detail = next(a, TravelPhotoDetailActivity.class);
        assertEquals("旅拍详情", text(detail, R.id.page_title));
        // The counter reads 1/1 for this detail.
        assertEquals("1/1", text(detail, R.id.num_info));
        tap(detail.findViewById(R.id.back));
        assertTrue(detail.isFinishing());
        // Back finishes only the detail, not the main screen.
        assertFalse(a.isFinishing());
    }

    @Test
    public void meTabLogsInThroughTheLoginScreenAndShowsTheMember() {
        // The controller is kept so the main screen can be paused and resumed later.
        ActivityController<MainTabActivity> c = Robolectric.buildActivity(MainTabActivity.class).setup();
        MainTabActivity a = c.get();
        View me = page(a.findViewById(R.id.viewpager), 3);
        // Logged out, the me page offers the login entry.
        assertEquals(View.VISIBLE, me.findViewById(R.id.go_login).getVisibility());
        tap(me.findViewById(R.id.go_login));
        // Robolectric only records the started intent, so the login screen is built from it by
        // hand.
        Intent login = shadowOf(a).getNextStartedActivity();
        assertEquals(LoginWithSMSActivity.class.getName(), login.getComponent().getClassName());

        LoginWithSMSActivity l = Robolectric.buildActivity(LoginWithSMSActivity.class, login).setup().get();
        ((EditText) l.findViewById(R.id.phone_num)).setText("13800000001");
        click(l, R.id.get_code);
        // The code button is disabled once a code has been requested.
        waitFor(() -> !l.findViewById(R.id.get_code).isEnabled());
        ((EditText) l.findViewById(R.id.pass_code)).setText(BackendServer.smsCode("13800000001"));
        click(l, R.id.login);
        waitFor(l::isFinishing);
        // A detail seen while logged in shows up in the history.
        ScenicSpotsDetailActivity spot = Robolectric.buildActivity(ScenicSpotsDetailActivity.class, new Intent().putExtra("id", 101)).setup().get();
        // Waiting for the title means the detail has loaded before the me tab is refreshed.
        waitFor(() -> ((TextView) spot.findViewById(R.id.title)).getText().length() > 0);

        // Pausing and resuming makes the me tab show the member; the wait below covers its reload.
        c.pause().resume();
        TextView name = me.findViewById(R.id.phoneNum);
        waitFor(() -> name.getVisibility() == View.VISIBLE && name.getText().length() > 0);
        assertEquals(View.GONE, me.findViewById(R.id.go_login).getVisibility());
        // The score label is followed by a line break and the member's points.
        assertTrue(((TextView) me.findViewById(R.id.my_socre)).getText().toString().startsWith("我的积分\n"));
        RecyclerView history = list(me, R.id.history);
        // The history row opens the detail it recorded.
        tap(history.getChildAt(0).findViewById(R.id.lay_all));
        next(a, ScenicSpotsDetailActivity.class);
        assertFalse(MemeryCatch.token.isEmpty());

        // Logged out in the profile, the tab shows none of the member's figures or history.
        tap(name);
        click(next(a, UserInfoActivity.class), R.id.loginout);
        c.pause().resume();
        assertEquals(View.VISIBLE, me.findViewById(R.id.go_login).getVisibility());
        // After logout the score label stands alone and the history list is empty.
        assertEquals("我的积分", text(me, R.id.my_socre));
        assertEquals(0, history.getAdapter().getItemCount());
    }
}
