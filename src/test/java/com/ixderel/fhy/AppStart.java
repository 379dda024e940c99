/*
 * Runs the app from the launcher screen into the main screen and through three bottom tabs under
 * Robolectric at a fixed screen size. It prints each stage's visible text instead of asserting.
 * start pages through the welcome pager, closes an agreement dialog if one is showing, and builds
 * the activity that the last page's button starts. It then clicks each tab. show and texts walk a
 * view tree depth first and collect every non-empty text of the visible TextViews.
 */
package com.ixderel.fhy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start: the launcher from the manifest under Robolectric against the backend stand-in,
 * printing the texts each screen shows. Run with the README's start command.
 */
@Config(qualifiers = "w411dp-h891dp")
public class AppStart extends AppTestBase {

    @Test
    public void start() throws Exception {
        // The first activity is read from the manifest's launch intent, so the test follows
        // whichever activity the manifest marks as launcher.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity welcome = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        ViewPager pager = welcome.findViewById(R.id.pager);
        // The pager's adapter may be set after setup, so the test waits for an adapter that holds
        // at least one page before reading its count.
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        show("Welcome: " + welcome.getClass().getSimpleName() + ", " + pager.getAdapter().getCount() + " pages", welcome.getWindow().getDecorView());
        // The agreement dialog is clicked away only if it is the latest dialog and still showing,
        // since a start may not show one at all.
        Dialog agreement = ShadowDialog.getLatestDialog();
        if (agreement != null && agreement.isShowing()) {
            show("Agreement dialog", agreement.getWindow().getDecorView());
            agreement.findViewById(R.id.tv_ok).performClick();
        }
        int last = pager.getAdapter().getCount() - 1;
        // Passing false jumps without a smooth scroll, so the last page is the current one at once
        // and its start button can be clicked.
        pager.setCurrentItem(last, false);
        View lastPage = page(pager, last);
        show("Last welcome page", lastPage);
        lastPage.findViewById(R.id.start).performClick();

        // getNextStartedActivity takes the intent that the start click recorded, and the main
        // activity is built from that same intent with its extras.
        Intent next = shadowOf(welcome).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        ViewPager tabs = main.findViewById(R.id.viewpager);
        // The home tab counts as loaded once its list has laid out at least one row.
        waitFor(() -> ((ViewGroup) page(tabs, 0).findViewById(R.id.recycleView)).getChildCount() > 0);
        show("Main tabs: " + main.getClass().getSimpleName() + ", home tab", page(tabs, 0));
        // The bottom menu; the home page holds views with the same ids.
        ViewGroup menu = (ViewGroup) main.findViewById(R.id.tv_home).getParent().getParent();
        for (int tab : new int[]{R.id.lay_story, R.id.lay_photo, R.id.lay_me}) {
            ViewGroup item = menu.findViewById(tab);
            item.performClick();
            // Together with the next line, this gives a fixed three-second pause during which
            // waitFor keeps idling the main looper, so the tab's page can load its data.
            long end = System.currentTimeMillis() + 3000;
            waitFor(() -> System.currentTimeMillis() > end);
            // The tab's label is read from the item's second child, and the printed page is
            // whichever one the pager made current after the click.
            show("Tab " + ((TextView) item.getChildAt(1)).getText(), page(tabs, tabs.getCurrentItem()));
        }
    }

    static void show(String title, View root) {
        StringBuilder out = new StringBuilder("\n== " + title + " ==\n");
        texts(root, out);
        System.out.println(out);
    }

    static void texts(View v, StringBuilder out) {
        // A view that is not VISIBLE cuts off its whole subtree. Newlines inside a text become
        // spaces, so each text takes one printed line.
        if (v == null || v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append("  ").append(((TextView) v).getText().toString().replace('\n', ' ')).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), out);
        }
    }
}
