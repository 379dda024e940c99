package com.ixderel.fhy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixderel.fhy.app.act.account.LoginWithSMSActivity;
import com.ixderel.fhy.appcatch.MemeryCatch;
import com.ixderel.fhy.stubserver.BackendServer;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;
import java.net.URI;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs a test under Robolectric against the backend stand-in, started afresh for each test class on
 * the port that the fhy.api.host setting names.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /** Each test class starts on the seed data, whatever the classes before it changed. */
    @BeforeClass
    public static void startServer() throws Exception {
        BackendServer.start(URI.create(System.getProperty("fhy.api.host")).getPort());
    }

    @Before
    public void loggedOut() throws Exception {
        MemeryCatch.token = "";
        // ButterKnife takes a click only after the last one's re-enable ran on the main looper; a
        // test that ended right after a click must not leave the next test's clicks ignored.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Logs in through LoginWithSMSActivity with the code the stand-in sent (a new phone is a new member). */
    public static void login(String phone) {
        LoginWithSMSActivity login = Robolectric.buildActivity(LoginWithSMSActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.phone_num)).setText(phone);
        click(login, R.id.get_code);
        waitFor(() -> BackendServer.smsCode(phone) != null);
        ((EditText) login.findViewById(R.id.pass_code)).setText(BackendServer.smsCode(phone));
        click(login, R.id.login);
        waitFor(() -> !MemeryCatch.token.isEmpty());
    }

    /** Clicks a view of the screen as a user would; ButterKnife ignores a click until the last one is handled. */
    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Clicks a view (a row's, a dialog's) as a user would. */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into a field of the screen. */
    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Lets the main looper run until the condition holds, as the app's calls answer on other threads. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text a TextView below this view shows. */
    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The text a TextView of the screen shows. */
    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The drawable resource an ImageView below this view shows. */
    public static int icon(View parent, int id) {
        return shadowOf(((ImageView) parent.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** The drawable resource an ImageView of the screen shows. */
    public static int icon(Activity activity, int id) {
        return icon(activity.getWindow().getDecorView(), id);
    }

    /**
     * The row view at this adapter position (a footer counts, a quick adapter's empty view does not):
     * waits until the list holds it, and where the list's own layout has not shown it, scrolls to
     * it and lays the list out.
     */
    public static View row(RecyclerView list, int position) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position
                && !(list.getAdapter() instanceof BaseQuickAdapter && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty()));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null || list.isLayoutRequested() || list.hasPendingAdapterUpdates()) {
            list.scrollToPosition(position);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            holder = list.findViewHolderForAdapterPosition(position);
        }
        return holder.itemView;
    }

    /** Starts the screen that the last click on `from` asked for, from that very intent, after checking it is this one. */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The view of the pager's page at this position. */
    public static View page(ViewPager pager, int position) {
        return ((Fragment) pager.getAdapter().instantiateItem(pager, position)).getView();
    }
}
