/*
 * Tests the login screen's SMS and password logins and the checks on empty fields. It also
 * provides the static helpers that the forget, register and main-activity tests import. start
 * prepares the backend, optionally with a user registered under PHONE and "pw1". logIn fills phone
 * and password and submits. type writes into a CommonEditView. awaitToast polls until a given
 * toast appears.
 */
package talsaren.soft.liliduo.activity.login;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import liliduo.server.BackendServer;
import talsaren.soft.liliduo.Backend;
import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.activity.MainActivity;
import talsaren.soft.liliduo.application.UserQuery;
import talsaren.soft.liliduo.bean.dbentity.UserEntity;
import talsaren.soft.liliduo.widget.CommonEditView;

import static org.junit.Assert.*;
import static talsaren.soft.liliduo.Backend.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Shared with the other login tests, so the SMS codes they look up and the logins they do
     * match the user start(true) registers.
     */
    public static final String PHONE = "13800000001";

    /** Fresh server with one registered user; the login screen, started as the launcher. */
    public static LoginActivity start(boolean withUser) throws Exception {
        Backend.start();
        if (withUser) {
            Backend.register(PHONE, "pw1", "x");
        }
        // Built without an intent. When a logged-in user is already stored, this screen moves
        // straight on to MainActivity, as the end of the SMS test shows.
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** Logs in by password on the login screen; the next started activity tells the outcome. */
    public static LoginActivity logIn(LoginActivity a, String password) {
        type(a, R.id.login_phone, PHONE);
        // Switches the form from SMS code to password entry. After this switch, an empty submit
        // asks for the password instead of the code.
        click(a, R.id.login_choose_right);
        type(a, R.id.login_by_pass, password);
        click(a, R.id.login_button);
        // Returns the same activity so calls can chain; the outcome is read afterwards from the
        // next started activity or a toast.
        return a;
    }

    /**
     * The ids refer to CommonEditView wrappers, so text goes in through setEditText rather than
     * through an EditText cast.
     */
    public static void type(Activity a, int id, String text) {
        ((CommonEditView) a.findViewById(id)).setEditText(text);
    }

    /**
     * Polls the latest toast; text.equals(null) is false, so the wait continues while no toast has
     * been shown.
     */
    public static void awaitToast(String text) throws Exception {
        Backend.await(() -> text.equals(toast()));
    }

    @Test
    public void smsLoginSavesUserAndOpensMain() throws Exception {
        LoginActivity a = start(true);
        type(a, R.id.login_phone, PHONE);
        TextView time = a.findViewById(R.id.login_phone_pass_time);
        click(a, R.id.login_phone_pass_time);
        awaitToast("短信已发送");
        // The countdown label starts at 59s as soon as the code is sent, and it stays unclickable
        // until the 60-second idle runs it out.
        assertEquals("59s", time.getText().toString());
        assertFalse(time.isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("获取验证码", time.getText().toString());
        assertTrue(time.isClickable());
        type(a, R.id.login_phone_pass, BackendServer.codeFor(PHONE, "login"));
        click(a, R.id.login_button);
        assertEquals(MainActivity.class.getName(), next(a).getComponent().getClassName());
        // A successful SMS login stores the current user as logged in ("1"), with hold count "4"
        // and the typed mobile number.
        UserEntity u = UserQuery.getCurrentUser();
        assertEquals("1", u.getIsLogin());
        assertEquals("4", u.getHoldCounts());
        assertEquals(PHONE, u.getMobile());
        // A fresh login screen opened while that user is stored as logged in goes straight to
        // MainActivity.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void passwordLoginNeedsTheRightPassword() throws Exception {
        LoginActivity a = logIn(start(true), "bad");
        Backend.await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(a).getNextStartedActivity());
        // A failed login must store no UserEntity row at all.
        assertEquals(0, DataSupport.count(UserEntity.class));
        logIn(a, "pw1");
        assertEquals(MainActivity.class.getName(), next(a).getComponent().getClassName());
        assertEquals("1", UserQuery.getCurrentUser().getIsLogin());
    }

    @Test
    public void emptyFieldsAreRefused() throws Exception {
        LoginActivity a = start(false);
        // With no phone number, the code request is refused and the label never starts counting
        // down.
        click(a, R.id.login_phone_pass_time);
        assertEquals("请输入手机号", toast());
        assertEquals("获取验证码", ((TextView) a.findViewById(R.id.login_phone_pass_time)).getText().toString());
        click(a, R.id.login_button);
        assertEquals("请输入手机号", toast());
        type(a, R.id.login_phone, PHONE);
        click(a, R.id.login_button);
        assertEquals("请输入验证码", toast());
        // In password mode, the missing field reported is the password instead of the SMS code.
        click(a, R.id.login_choose_right);
        click(a, R.id.login_button);
        assertEquals("请输入密码", toast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
