/*
 * Runs the member-area screens for settings, points, the member's own videos and collections
 * against the stub backend. Each test starts with newMember and seeds the server through
 * RetrofitClient's main API. Each seed call uses blockingFirst, so the data is in place before the
 * screen is built. Rows are then read from the RecyclerView with the rows, row and text helpers.
 * Launches are checked through Robolectric's queue of started intents: each getNextStartedActivity
 * call removes one intent and returns null once none is left.
 */
package com.ixderel.fhy.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.account.UpdatePwdActivity;
import com.ixderel.fhy.app.act.main.ui.adapter.IndexFragmentAdapter;
import com.ixderel.fhy.app.act.main.ui.food.FoodDetailActivity;
import com.ixderel.fhy.app.act.main.ui.scenicspots.ScenicSpotsDetailActivity;
import com.ixderel.fhy.app.act.main.ui.storys.PlayAudioActivity;
import com.ixderel.fhy.app.act.main.ui.videos.TikTokActivity;
import com.ixderel.fhy.app.act.me.ui.collection.MyCollectionActivity;
import com.ixderel.fhy.app.act.me.ui.myvideo.MyVideoActivity;
import com.ixderel.fhy.app.act.me.ui.score.MyScoreActivity;
import com.ixderel.fhy.app.act.me.ui.setting.AboutActivity;
import com.ixderel.fhy.app.act.me.ui.setting.SettingActivity;
import com.ixderel.fhy.appcatch.MemeryCatch;
import com.ixderel.fhy.net.RetrofitClient;
import com.ixderel.fhy.stubserver.BackendServer;
import com.ixderel.fhy.utils.PackageUtils;
import com.ixderel.fhy.view.dialog.ScoreRuleDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class ScoreSettingVideoCollectionTest extends MeTestBase {

    @Test
    public void settingsShowVersionAndOpenTheirScreens() {
        newMember();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The version line must show exactly what PackageUtils reads for the installed app.
        assertEquals(PackageUtils.getVersionName(activity), text(activity, R.id.version_name));
        click(activity.findViewById(R.id.lay_about));
        Intent about = shadowOf(activity).getNextStartedActivity();
        // The about page is built from the started intent, so it shows what the settings row asked
        // for.
        AboutActivity page = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        assertEquals("关于我们", text(page, R.id.page_title));
        assertFalse(text(page, R.id.content).isEmpty());
        click(activity.findViewById(R.id.lay_password));
        assertEquals(UpdatePwdActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Logged out, the account rows open nothing.
        MemeryCatch.token = "";
        click(activity.findViewById(R.id.lay_password));
        click(activity.findViewById(R.id.lay_photo));
        // The earlier password launch was already taken off the queue, so null here means neither
        // of the two clicks started anything.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void scoreShowsTotalRecordsAndRules() {
        newMember();
        // Paying an unpaid food order is what earns the consumption reward row.
        assertTrue(BackendServer.markPaid(unpaidFoodOrder(null)));
        // A video and a travel record each add one reward row; with the registration reward and
        // the paid order this makes four rows.
        RetrofitClient.getInstance().getMainApi().addRadio(json("{\"title\":\"夜游两江\",\"radioUrl\":\"video/clip.avi\"}")).blockingFirst();
        RetrofitClient.getInstance().getMainApi().addTravelRecord(json("{\"title\":\"山城一日\",\"details\":\"<p>洪崖洞</p>\"}")).blockingFirst();
        MyScoreActivity activity = Robolectric.buildActivity(MyScoreActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor(() -> rows(list) == 4);
        // 248 is the sum of the four rows: 100 for registration as the rules text says, +128 for
        // the paid order, and 20 between the video and the travel record.
        assertEquals("248", text(activity, R.id.score_num));
        // Rows are listed newest first, so the consumption reward is third and registration, the
        // first reward earned, is last.
        assertTrue(text(row(list, 2), R.id.typeName).startsWith("消费奖励"));
        assertEquals("+128", text(row(list, 2), R.id.num));
        assertEquals("新用户注册奖励", text(row(list, 3), R.id.typeName));
        for (int i = 0; i < 4; i++)   // every reward has the adapter's reward badge
            assertEquals(R.mipmap.score_beg, icon(row(list, i), R.id.tag_img));

        click(activity.findViewById(R.id.tv_right));
        // The rules dialog may appear only after a fetch, so the test waits until the latest
        // dialog is a ScoreRuleDialog.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ScoreRuleDialog);
        Dialog rules = ShadowDialog.getLatestDialog();
        assertTrue(text(rules.getWindow().getDecorView(), R.id.content).contains("注册送100积分"));
        click(activity.findViewById(R.id.get_score));
        // The get-points button leads to the videos screen.
        assertEquals(TikTokActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void myVideoIsListedOpenedAndDeleted() {
        newMember();
        // The add call's getData is the new video's id as a string; it is parsed below to compare
        // with the play intent.
        String id = RetrofitClient.getInstance().getMainApi().addRadio(json(
                "{\"title\":\"夜游两江\",\"radioUrl\":\"video/clip.avi\",\"oneImg\":\"img/c03.png\"}")).blockingFirst().getData();
        MyVideoActivity activity = Robolectric.buildActivity(MyVideoActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor(() -> rows(list) == 1);
        assertEquals("0", text(row(list, 0), R.id.num));
        click(row(list, 0));
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(TikTokActivity.class.getName(), play.getComponent().getClassName());
        // The video is opened on its own by id; reading isScroll with a default of true makes the
        // false check prove the extra was actually put.
        assertEquals(Integer.parseInt(id), play.getIntExtra("id", 0));
        assertFalse(play.getBooleanExtra("isScroll", true));

        // The delete button inside the row removes the row from the list.
        click(row(list, 0).findViewById(R.id.delete));
        waitFor(() -> rows(list) == 0);
        // A new screen loads from the server; once its adapter reports its one item, rows still
        // finds none, so the deletion held on the server too.
        RecyclerView again = Robolectric.buildActivity(MyVideoActivity.class).setup().get().findViewById(R.id.recycler_view);
        waitFor(() -> again.getAdapter().getItemCount() == 1);
        assertEquals(0, rows(again));
    }

    @Test
    public void collectionTabsListTheirKindAndOpenIt() {
        newMember();
        int[][] favs = {{0, 101}, {1, 2}, {2, 201}, {3, 1}};   // type, id: scenic spot, video, food shop, story
        for (int[] f : favs)
            RetrofitClient.getInstance().getMainApi().saveCollect(json("{\"type\":\"" + f[0] + "\",\"id\":\"" + f[1] + "\"}")).blockingFirst();
        // shop goods, collected with type 3 as their detail page does: no tab lists them, so the count leaves them out
        RetrofitClient.getInstance().getMainApi().saveCollect(json("{\"type\":\"3\",\"id\":\"1101\"}")).blockingFirst();
        assertEquals(4, member().getCollectionCount());
        MyCollectionActivity activity = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        String[] titles = {"人文景点", "丰盛视频", "丰盛美食", "重庆言子"};
        String[] names = {"洪崖洞", "轻轨穿楼", "老码头火锅", "雄起"};
        Class<?>[] screens = {ScenicSpotsDetailActivity.class, TikTokActivity.class, FoodDetailActivity.class, PlayAudioActivity.class};
        // Each tab is checked in turn: its title, a single row with the expected name, and a click
        // that opens the matching detail screen with the collected id.
        for (int tab = 0; tab < 4; tab++) {
            assertEquals(titles[tab], tabs.getTabAt(tab).getText().toString());
            int t = tab;
            // A pager fragment has a view only once the pager has created it, so each tab waits
            // for that before looking up its list.
            waitFor(() -> ((IndexFragmentAdapter) pager.getAdapter()).getItem(t).getView() != null);
            RecyclerView list = ((IndexFragmentAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.orderRecyclerView);
            waitFor(() -> rows(list) == 1);
            assertEquals(names[tab], text(row(list, 0), R.id.title));
            click(row(list, 0));
            Intent open = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[tab].getName(), open.getComponent().getClassName());
            // favs[tab][1] is the id saved for that tab's type, for example 101 on the first tab.
            assertEquals(favs[tab][1], open.getIntExtra("id", 0));
        }
    }
}
