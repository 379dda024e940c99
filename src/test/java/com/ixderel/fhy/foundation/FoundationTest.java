/*
 * Checks shared plumbing. It covers a request made with a token the server rejects, how
 * ApiSubscriber turns exceptions into typed NetErrorException values for its view, a server error
 * message on the SMS login screen, and CommentAdapter's resetData and clear. Each test builds its
 * own activity or adapter.
 */
package com.ixderel.fhy.foundation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.ixderel.fhy.AppTestBase;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.account.LoginWithSMSActivity;
import com.ixderel.fhy.app.act.me.ui.report.ReportActivity;
import com.ixderel.fhy.app.base.BasePresenter;
import com.ixderel.fhy.app.bean.CommentBean;
import com.ixderel.fhy.app.act.common.adapter.CommentAdapter;
import com.ixderel.fhy.appcatch.MemeryCatch;
import com.ixderel.fhy.appcatch.SPUtils;
import com.ixderel.fhy.net.base.ApiSubscriber;
import com.ixderel.fhy.net.error.exception.NetErrorException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class FoundationTest extends AppTestBase {

    @Test
    public void memberCallWithoutTokenClearsUserAndOpensLogin() {
        // The request made with this stale token is rejected. The test expects the cached token to
        // be cleared and the login screen to open.
        SPUtils.updateToken(RuntimeEnvironment.getApplication(), "stale-token");
        ReportActivity activity = Robolectric.buildActivity(ReportActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.contact)).setText("13800000001");
        ((EditText) activity.findViewById(R.id.content)).setText("很好用");
        activity.findViewById(R.id.tv_right).performClick();
        // Login is started for a result, so the for-result queue is checked, not the plain
        // started-activity queue.
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent login = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(LoginWithSMSActivity.class.getName(), login.getComponent().getClassName());
        // The token is emptied both in memory and in shared preferences.
        assertEquals("", MemeryCatch.token);
        assertEquals("", SPUtils.getToken(activity));
    }

    /** Records what ApiSubscriber hands to its view. */
    static class RecordingView extends ReportActivity {
        NetErrorException error;

        @Override
        public void onError(NetErrorException e) {
            error = e;
        }
    }

    @Test
    public void errorsAreTypedByCause() {
        RecordingView view = Robolectric.buildActivity(RecordingView.class).setup().get();
        BasePresenter<RecordingView> presenter = new BasePresenter<>();
        presenter.attachView(view);
        // Made as an anonymous subclass. With false as the third argument, failures show no toast,
        // as the last check asserts.
        ApiSubscriber<Object> subscriber = new ApiSubscriber<Object>(view, presenter, false) {
        };
        // Each pair is an exception and the error type the view should get: unknown host gives 1,
        // JSON parse 0, timeout 6 and refused connection 7. Any other exception gives -99, and a
        // NetErrorException keeps its own code, 500.
        Object[][] cases = {{new UnknownHostException(), 1}, {new com.google.gson.JsonParseException("x"), 0},
                {new SocketTimeoutException(), 6}, {new ConnectException(), 7}, {new IllegalStateException(), -99},
                {new NetErrorException("服务器错误", 500), 500}};
        for (Object[] c : cases) {
            // One subscriber serves every case, and each onError overwrites view.error, so each
            // assertion reads that case's result.
            subscriber.onError((Throwable) c[0]);
            assertEquals(c[1], view.error.getErrorType());
        }
        // Without loading shown, a failure stays silent.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void serverMessageReachesTheScreen() {
        LoginWithSMSActivity activity = Robolectric.buildActivity(LoginWithSMSActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.phone_num)).setText("13800000001");
        ((EditText) activity.findViewById(R.id.pass_code)).setText("000000");
        activity.findViewById(R.id.login).performClick();
        // A wrong code: the toast carries the server's message, checked only for its
        // verification-code wording, and no token is saved.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("验证码"));
        assertEquals("", MemeryCatch.token);
    }

    @Test
    public void resetDataAdoptsTheListAndToleratesNull() {
        CommentAdapter adapter = new CommentAdapter(new ArrayList<>());
        List<CommentBean> rows = new ArrayList<>();
        rows.add(new CommentBean());
        adapter.resetData(rows);
        // resetData keeps the passed list itself, not a copy.
        assertSame(rows, adapter.getData());
        adapter.resetData(null);
        // A null list leaves an empty data list, not null, so getData stays usable.
        assertEquals(0, adapter.getData().size());
        adapter.resetData(rows);
        // clear empties the data even after a list has been adopted.
        adapter.clear();
        assertEquals(0, adapter.getData().size());
    }
}
