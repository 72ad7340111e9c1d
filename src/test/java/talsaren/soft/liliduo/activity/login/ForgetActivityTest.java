/*
 * Covers the forgotten-password screen. The main test asks for an SMS code and sets a new
 * password, then logs in with it from the original login screen. The other test clicks submit with
 * the form filled one field at a time, and checks that fields are validated in a fixed order, one
 * toast per missing or wrong value.
 */
package talsaren.soft.liliduo.activity.login;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import liliduo.server.BackendServer;
import talsaren.soft.liliduo.Backend;
import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.activity.MainActivity;

import static org.junit.Assert.*;
import static talsaren.soft.liliduo.Backend.*;
import static talsaren.soft.liliduo.activity.login.LoginActivityTest.*;

@RunWith(RobolectricTestRunner.class)
public class ForgetActivityTest {
    @Test
    public void resetPasswordInTwoStepsThenLogIn() throws Exception {
        LoginActivity login = start(true);
        click(login, R.id.login_forget);
        ForgetActivity a = Backend.<ForgetActivity>open(login).get();
        type(a, R.id.forget_phone, PHONE);
        click(a, R.id.forget_get_code);
        awaitToast("短信已发送");
        // The code is looked up for the same phone under the "mtpwd" purpose; the login and
        // register tests use "login" and "reg".
        type(a, R.id.forget_vor_code, BackendServer.codeFor(PHONE, "mtpwd"));
        type(a, R.id.forget_new_pass, "pw2");
        type(a, R.id.forget_new_pass_again, "pw2");
        click(a, R.id.forget_button);
        Backend.await(a::isFinishing);
        assertEquals("密码修改成功", toast());
        // The login screen is still alive under the finished reset screen, so logging in with
        // "pw2" proves the old password "pw1" was replaced.
        logIn(login, "pw2");
        assertEquals(MainActivity.class.getName(), next(login).getComponent().getClassName());
    }

    @Test
    public void fieldsAreCheckedInOrder() throws Exception {
        ForgetActivity a = Robolectric.buildActivity(ForgetActivity.class).setup().get();
        click(a, R.id.forget_get_code);
        assertEquals("请输入手机号", toast());
        // Each pass types into the previous field before clicking, so pass i has the first i
        // fields filled. The repeat-password field appears twice. On pass 3 it gets "a" against
        // "b", which gives the mismatch toast; on pass 4 it gets "b", which moves on to the
        // missing-code toast.
        int[] fields = {R.id.forget_phone, R.id.forget_new_pass, R.id.forget_new_pass_again, R.id.forget_new_pass_again};
        String[] texts = {"b", "b", "a", "b"};
        String[] toasts = {"请输入手机号", "请输入密码", "请再次输入密码", "两次输入密码必须相同", "请输入验证码"};
        for (int i = 0; i < toasts.length; i++) {
            if (i > 0) type(a, fields[i - 1], texts[i - 1]);
            click(a, R.id.forget_button);
            assertEquals(toasts[i], toast());
        }
        // No submit passed validation, so the screen must still be open.
        assertFalse(a.isFinishing());
    }
}
