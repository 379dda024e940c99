/*
 * Checks the login screen and the reset-password screen against BackendServer. The tests cover a
 * code login, a registration followed by a password login, the form's own messages, and a password
 * reset that a later login uses. They also check that FhyApplication reads a saved token back into
 * MemeryCatch. Each test starts logged out through AppTestBase. SMS codes are read from
 * BackendServer.smsCode, not from the screen.
 */
package com.ixderel.fhy.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.ixderel.fhy.AppTestBase;
import com.ixderel.fhy.FhyApplication;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.account.LoginWithSMSActivity;
import com.ixderel.fhy.app.act.account.ResetPwdActivity;
import com.ixderel.fhy.appcatch.MemeryCatch;
import com.ixderel.fhy.appcatch.SPUtils;
import com.ixderel.fhy.constant.Constant;
import com.ixderel.fhy.stubserver.BackendServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class AccountTest extends AppTestBase {

    /** Asks for a code on the screen and returns the one the stand-in issued. */
    static String requestCode(Activity a, String phone) {
        // requestCode waits until get_code is disabled, which marks the countdown as running,
        // before it reads the code that BackendServer issued for that phone.
        type(a, R.id.phone_num, phone);
        click(a, R.id.get_code);
        waitFor(() -> !a.findViewById(R.id.get_code).isEnabled());
        return BackendServer.smsCode(phone);
    }

    @Test
    public void smsLoginStoresTokenAndReturnsOk() {
        LoginWithSMSActivity a = Robolectric.buildActivity(LoginWithSMSActivity.class).setup().get();
        String code = requestCode(a, "13800000011");
        // While the countdown runs, the button shows the seconds left, so its text ends in "s".
        assertTrue(((TextView) a.findViewById(R.id.get_code)).getText().toString().endsWith("s"));
        type(a, R.id.pass_code, code);
        click(a, R.id.login);
        // A successful login closes the screen, and waitFor idles the looper until the reply from
        // the other thread has done so.
        waitFor(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertFalse(MemeryCatch.token.isEmpty());
        // The token is kept both in memory and in preferences under Constant.LOGIN_USER_TOKEN, and
        // the phone number is saved as the login user name.
        assertEquals(MemeryCatch.token, SPUtils.getPrefString(a, Constant.LOGIN_USER_TOKEN, ""));
        assertEquals("13800000011", SPUtils.getLoginUserName(a));
    }

    @Test
    public void registerThenPasswordLogin() {
        LoginWithSMSActivity a = Robolectric.buildActivity(LoginWithSMSActivity.class).setup().get();
        // regist switches the form to registration, which also takes a password that the password
        // login below reuses.
        click(a, R.id.regist);
        String code = requestCode(a, "13800000012");
        type(a, R.id.pass_code, code);
        type(a, R.id.password, "secret1");
        click(a, R.id.login);
        waitFor(a::isFinishing);
        String token = MemeryCatch.token;
        assertFalse(token.isEmpty());

        // Clearing the token shows that the second login gets a token of its own and does not keep
        // the first one.
        MemeryCatch.token = "";
        LoginWithSMSActivity b = Robolectric.buildActivity(LoginWithSMSActivity.class).setup().get();
        // switch_mode turns the form to password login, so no code is requested this time.
        click(b, R.id.switch_mode);
        type(b, R.id.phone_num, "13800000012");
        type(b, R.id.password, "secret1");
        click(b, R.id.login);
        waitFor(b::isFinishing);
        assertFalse(MemeryCatch.token.isEmpty());
    }

    @Test
    public void loginFormChecks() {
        LoginWithSMSActivity a = Robolectric.buildActivity(LoginWithSMSActivity.class).setup().get();
        // Each click checks one field, in this order: an empty phone on login, a five-digit phone
        // on get_code, a missing code on login, and then a missing password in password mode.
        type(a, R.id.phone_num, "");
        click(a, R.id.login);
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        type(a, R.id.phone_num, "12345");
        click(a, R.id.get_code);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        type(a, R.id.phone_num, "13800000013");
        click(a, R.id.login);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        click(a, R.id.switch_mode);
        click(a, R.id.login);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // None of the rejected attempts closed the screen, since each one stopped before a login
        // could finish.
        assertFalse(a.isFinishing());
    }

    @Test
    public void resetPasswordChecksThenResets() {
        ResetPwdActivity a = Robolectric.buildActivity(ResetPwdActivity.class).setup().get();
        String code = requestCode(a, "13800000002");
        type(a, R.id.pass_code, code);
        type(a, R.id.password1, "newpass");
        type(a, R.id.password2, "other");
        click(a, R.id.submit);
        // The mismatch is reported at once, without waiting, because the two passwords are
        // compared on the device.
        assertEquals("密码不一致", ShadowToast.getTextOfLatestToast());
        type(a, R.id.password2, "newpass");
        click(a, R.id.submit);
        waitFor(a::isFinishing);
        // The toast is read after the screen has finished, because it appears with the successful
        // reset.
        assertEquals("密码已修改", ShadowToast.getTextOfLatestToast());

        // Logging in with the new password shows that the reset reached BackendServer and was not
        // only shown locally.
        LoginWithSMSActivity b = Robolectric.buildActivity(LoginWithSMSActivity.class).setup().get();
        click(b, R.id.switch_mode);
        type(b, R.id.phone_num, "13800000002");
        type(b, R.id.password, "newpass");
        click(b, R.id.login);
        waitFor(b::isFinishing);
        assertNotEquals("", MemeryCatch.token);
    }

    @Test
    public void savedTokenIsRestoredAtStart() {
        SPUtils.setPrefString(RuntimeEnvironment.getApplication(), Constant.LOGIN_USER_TOKEN, "saved-token");
        // An anonymous subclass with an instance initializer attaches the Robolectric application
        // as its base context. This lets onCreate read preferences without Android creating the
        // application itself.
        new FhyApplication() {
            {
                attachBaseContext(RuntimeEnvironment.getApplication());
            }
        }.onCreate();
        assertEquals("saved-token", MemeryCatch.token);
    }
}
