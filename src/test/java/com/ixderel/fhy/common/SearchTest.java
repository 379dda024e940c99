/*
 * Tests the search screen. open builds it directly with a "type" extra, as some callers do. from
 * builds a list screen, clicks its search icon and takes the started SearchActivity through next.
 * data reads the live adapter list of one of the screen's three lists: hot tags, history or
 * results. The tests cover hot tags and history, keyboard search for each caller's type, and
 * button search with load-more.
 */
package com.ixderel.fhy.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixderel.fhy.AppTestBase;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.common.SearchActivity;
import com.ixderel.fhy.app.act.main.ui.food.FoodDetailActivity;
import com.ixderel.fhy.app.act.main.ui.food.FoodMainActivity;
import com.ixderel.fhy.app.act.main.ui.scenicspots.ScenicSpotsDetailActivity;
import com.ixderel.fhy.app.act.main.ui.scenicspots.ScenicSpotsMainActivity;
import com.ixderel.fhy.app.act.main.ui.skills.StrategyActivity;
import com.ixderel.fhy.app.act.main.ui.skills.StrategyDetailActivity;
import com.ixderel.fhy.app.act.main.ui.storys.PlayAudioActivity;
import com.ixderel.fhy.app.act.main.ui.travlestorys.TravelDetailActivity;
import com.ixderel.fhy.app.act.main.ui.travlestorys.TravelMainActivity;
import com.ixderel.fhy.app.act.main.ui.videos.TikTokActivity;
import com.ixderel.fhy.app.baseadapter.AppBaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class SearchTest extends AppTestBase {

    /** The search screen as its callers open it: FragmentHome 7, videos 3, stories 5. */
    static SearchActivity open(int type) {
        // The "type" extra is the screen's only input here.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    /** The search screen as a list screen's search icon opens it. */
    static SearchActivity from(Class<? extends Activity> screen, int icon) {
        // The list screen is set up fully, so its click handler exists before the icon is clicked.
        Activity caller = Robolectric.buildActivity(screen).setup().get();
        click(caller, icon);
        return next(caller, SearchActivity.class);
    }

    /**
     * The list's id is a parameter because hot tags, history and results each sit in their own
     * RecyclerView.
     */
    static List<?> data(SearchActivity search, int list) {
        return ((AppBaseQuickAdapter<?>) ((RecyclerView) search.findViewById(list)).getAdapter()).getData();
    }

    @Test
    public void aHotTagFromHomeSearchesEveryKindARowOpensItsScreenAndHistoryClears() {
        login("13900000066");
        SearchActivity search = open(7);
        // Hot tags load asynchronously, and a fresh member starts with an empty history.
        waitFor(() -> data(search, R.id.recycleViewHot).size() > 0);
        assertEquals(0, data(search, R.id.recycleViewHis).size());
        RecyclerView hot = search.findViewById(R.id.recycleViewHot);
        assertEquals("洪崖洞", text(row(hot, 0), R.id.tag));
        // Tapping a tag copies it into the search box, runs the search and hides the tag panel.
        row(hot, 0).performClick();
        waitFor(() -> data(search, R.id.recycleViewResult).size() > 0);
        assertEquals("洪崖洞", ((EditText) search.findViewById(R.id.search_content)).getText().toString());
        assertEquals(View.GONE, search.findViewById(R.id.layout_search_tag).getVisibility());
        RecyclerView results = search.findViewById(R.id.recycleViewResult);
        assertEquals("洪崖洞", text(row(results, 0), R.id.title));
        assertEquals("人文景点", text(row(results, 0), R.id.type));
        // A result row starts its detail screen with the item's id in the "id" extra.
        row(results, 0).performClick();
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(ScenicSpotsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(101, detail.getIntExtra("id", 0));

        // While results are shown, the first back press returns to the tag panel, and only the
        // second one finishes the screen.
        search.onBackPressed();
        assertEquals(View.VISIBLE, search.findViewById(R.id.layout_search_tag).getVisibility());
        assertFalse(search.isFinishing());
        search.onBackPressed();
        assertTrue(search.isFinishing());

        // A new screen shows the earlier search as one history entry, so history outlives the
        // closed screen.
        SearchActivity again = open(7);
        waitFor(() -> data(again, R.id.recycleViewHis).size() == 1);
        again.findViewById(R.id.clearhis).performClick();
        waitFor(() -> data(again, R.id.recycleViewHis).isEmpty());
        // A third screen confirms that the clear was kept and not just removed from the view.
        SearchActivity third = open(7);
        waitFor(() -> data(third, R.id.recycleViewHot).size() > 0);
        assertEquals(0, data(third, R.id.recycleViewHis).size());
    }

    @Test
    public void eachCallersTypeFindsItsOwnKindByTheKeyboardAndOpensItsScreen() {
        // Each case holds {search screen, keyword, expected detail class}. The food list opens
        // search through iv_right, the other list screens through search, and the video and story
        // searches are built directly with types 3 and 5.
        Object[][] cases = {{from(FoodMainActivity.class, R.id.iv_right), "火锅", FoodDetailActivity.class},
                {from(ScenicSpotsMainActivity.class, R.id.search), "洪崖", ScenicSpotsDetailActivity.class},
                {open(3), "夜景", TikTokActivity.class}, {from(TravelMainActivity.class, R.id.search), "重庆", TravelDetailActivity.class},
                {open(5), "雄起", PlayAudioActivity.class}, {from(StrategyActivity.class, R.id.search), "攻略", StrategyDetailActivity.class}};
        for (Object[] c : cases) {
            SearchActivity search = (SearchActivity) c[0];
            EditText box = search.findViewById(R.id.search_content);
            // The keyword is padded with spaces, yet the title check below uses the bare keyword,
            // so the padding does not stop the match.
            box.setText(" " + c[1] + " ");
            // Search is triggered the way the keyboard's search key triggers it.
            box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            waitFor(() -> data(search, R.id.recycleViewResult).size() > 0);
            View first = row(search.findViewById(R.id.recycleViewResult), 0);
            // The title is also passed as the failure message, so a mismatch shows what was found.
            assertTrue(text(first, R.id.title), text(first, R.id.title).contains((String) c[1]));
            first.performClick();
            Intent detail = shadowOf(search).getNextStartedActivity();
            assertEquals(((Class<?>) c[2]).getName(), detail.getComponent().getClassName());
            assertTrue(detail.getIntExtra("id", 0) > 0);
            // The video and story players open on that one item instead of scrolling their lists.
            if (c[2] == TikTokActivity.class || c[2] == PlayAudioActivity.class) assertFalse(detail.getBooleanExtra("isScroll", true));
        }
    }

    @Test
    public void theButtonSearchesAndMoreResultsAppendWhileTheBoxHoldsText() {
        SearchActivity search = open(7);
        EditText box = search.findViewById(R.id.search_content);
        box.setText("重庆");
        // tv_right is the search button next to the box.
        search.findViewById(R.id.tv_right).performClick();
        // A page holds 10 rows, and each load-more appends the next 10, giving 20 after one.
        waitFor(() -> data(search, R.id.recycleViewResult).size() == 10);
        SmartRefreshLayout refresh = search.findViewById(R.id.refreshlayout);
        // autoLoadMore returns true when it starts a load.
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> data(search, R.id.recycleViewResult).size() == 20);
        assertEquals("人文景点", text(row(search.findViewById(R.id.recycleViewResult), 0), R.id.type));

        // With the box emptied, load-more ends at once (so it can start again) and keeps the rows.
        box.setText("");
        assertTrue(refresh.autoLoadMore());
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> true);
        // The 20 rows remain, so an empty box neither clears nor reloads the results.
        assertEquals(20, data(search, R.id.recycleViewResult).size());
    }
}
