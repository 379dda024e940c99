/*
 * Checks the travel strategy list against the stub backend: the first row's title and view count,
 * its detail screen, and paging. The list loads 10 rows per page out of 12 in all. One load-more
 * therefore fetches the last 2 rows and a second load-more does not start. A refresh then starts
 * over at the first page.
 */
package com.ixderel.fhy.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixderel.fhy.AppTestBase;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.main.ui.skills.StrategyActivity;
import com.ixderel.fhy.app.act.main.ui.skills.StrategyDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StrategyTest extends AppTestBase {

    @Test
    public void strategyOpensFromTheList() {
        // as the home page's news strip opens it
        StrategyActivity list = Robolectric.buildActivity(StrategyActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // until then the list shows its empty view
        waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null
                && rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title) != null);
        TextView title = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title);
        assertEquals("重庆三日游攻略", title.getText().toString());
        TextView views = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.scansum);
        // The view count is read before the row is opened, so the detail screen can be checked
        // against it plus one.
        int seen = Integer.parseInt(views.getText().toString());
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The intent taken here is the one the row click started, and it carries what the detail
        // screen needs to load.
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(StrategyDetailActivity.class.getName(), open.getComponent().getClassName());
        StrategyDetailActivity detail = Robolectric.buildActivity(StrategyDetailActivity.class, open).setup().get();
        TextView body = detail.findViewById(R.id.detail);
        waitFor(() -> body.getText().toString().contains("建议提前规划行程"));
        // the server counts this view
        assertEquals(String.valueOf(seen + 1), ((TextView) detail.findViewById(R.id.scansum)).getText().toString());
    }

    @Test
    public void listLoadsMoreUntilTheLastPageAndRefreshStartsOver() {
        StrategyActivity list = Robolectric.buildActivity(StrategyActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        SmartRefreshLayout refresh = list.findViewById(R.id.refreshlayout);
        waitFor(() -> rows.getAdapter().getItemCount() == 10);
        // autoLoadMore returns true when a load was started; the second page brings the count from
        // 10 to 12.
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> rows.getAdapter().getItemCount() == 12);
        // After the last page, no further load-more starts.
        assertFalse(refresh.autoLoadMore());
        assertTrue(refresh.autoRefresh());
        // A refresh reloads page 1 only, dropping the two rows of page 2.
        waitFor(() -> rows.getAdapter().getItemCount() == 10);
    }
}
