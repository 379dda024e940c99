/*
 * Checks the message centre and the listening history for a fresh member. The message tests read
 * the summary row for each kind, with its latest text and unread count, and the list below it.
 * They mark a message read by tapping it, check that a new screen sees it read, and filter the
 * list by kind. The history tests fetch stories through getDialectList, then check the order of
 * the list, its paging, and the extras given to PlayAudioActivity.
 */
package com.ixderel.fhy.me;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.main.ui.storys.PlayAudioActivity;
import com.ixderel.fhy.app.act.me.ui.cqstory.LastLisenCqStoryActivity;
import com.ixderel.fhy.app.act.me.ui.message.MessageActivity;
import com.ixderel.fhy.net.RetrofitClient;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MessageAndListenTest extends MeTestBase {

    @Test
    public void messagesShowNoticeAndAreMarkedRead() {
        newMember();
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The wait covers both the list and the summary text, which may fill at different times.
        waitFor(() -> rows(list) == 1 && !text(activity, R.id.system_latest).isEmpty());
        assertEquals("欢迎来到凤凰游", text(activity, R.id.system_latest));
        // A new member has exactly one system message, so the unread count starts at 1 and there
        // is no order message yet.
        assertEquals("1", text(activity, R.id.system_unread));
        assertEquals("暂无消息", text(activity, R.id.order_latest));
        assertEquals("未读", text(row(list, 0), R.id.status));

        click(row(list, 0));
        // Tapping the message marks it read, and the unread badge is then hidden with GONE.
        waitFor(() -> activity.findViewById(R.id.system_unread).getVisibility() == View.GONE);
        assertEquals("已读", text(row(list, 0), R.id.status));

        // A new screen loads the state again, showing that the read mark was stored and not just
        // drawn.
        MessageActivity again = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView list2 = again.findViewById(R.id.recycler_view);
        waitFor(() -> rows(list2) == 1 && !text(again, R.id.system_latest).isEmpty());
        assertEquals("已读", text(row(list2, 0), R.id.status));
        assertEquals(View.GONE, again.findViewById(R.id.system_unread).getVisibility());
    }

    /** A kind row filters the list; tapping it again shows all kinds. */
    @Test
    public void kindRowsFilterTheList() {
        newMember();
        // Placing an order adds an order message, so the list holds two.
        unpaidFoodOrder(null);
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor(() -> rows(list) == 2);
        assertEquals("订单已提交", text(activity, R.id.order_latest));
        assertEquals("1", text(activity, R.id.order_unread));

        // Tapping a kind row narrows the list to that kind.
        click(activity.findViewById(R.id.lay_order));
        waitFor(() -> rows(list) == 1);
        assertEquals("订单已提交", text(row(list, 0), R.id.title));
        click(activity.findViewById(R.id.lay_system));
        waitFor(() -> text(row(list, 0), R.id.title).equals("欢迎来到凤凰游"));
        assertEquals(1, rows(list));
        // Tapping the kind that is already selected clears the filter, and both messages return.
        click(activity.findViewById(R.id.lay_system));
        waitFor(() -> rows(list) == 2);
    }

    @Test
    public void listeningHistoryOpensThePlayerAtTheRow() {
        newMember();
        // Story 1 is fetched again after story 2, so it should lead the history with story 2
        // second.
        RetrofitClient.getInstance().getMainApi().getDialectList(1).blockingFirst();
        RetrofitClient.getInstance().getMainApi().getDialectList(2).blockingFirst();
        String first = RetrofitClient.getInstance().getMainApi().getDialectList(1).blockingFirst().getData().getTitle();
        LastLisenCqStoryActivity activity = Robolectric.buildActivity(LastLisenCqStoryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor(() -> rows(list) == 2);
        // Listening again moves a story to the top.
        assertEquals(first, text(row(list, 0), R.id.title));

        // pageNum and position locate the row within the history's pages, here page 1 at index 1,
        // and type 2 is what this screen passes to the player.
        click(row(list, 1));
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayAudioActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(1, play.getIntExtra("pageNum", 0));
        assertEquals(1, play.getIntExtra("position", -1));
        assertEquals(2, play.getIntExtra("type", 0));
    }

    /** Rows past the first page load on pull-up and map to page 2 for the player. */
    @Test
    public void listeningHistoryPages() {
        newMember();
        // Twelve stories fill a first page of ten, and two more load on pull-up.
        for (int id = 1; id <= 12; id++) RetrofitClient.getInstance().getMainApi().getDialectList(id).blockingFirst();
        LastLisenCqStoryActivity activity = Robolectric.buildActivity(LastLisenCqStoryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor(() -> rows(list) == 10);
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) activity.findViewById(R.id.refreshlayout)).autoLoadMore();
        waitFor(() -> rows(list) == 12);
        // Row 11 is the second row of page 2: 11 = 10 + 1, so pageNum is 2 and position is 1.
        click(row(list, 11));
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(2, play.getIntExtra("pageNum", 0));
        assertEquals(1, play.getIntExtra("position", -1));
    }
}
