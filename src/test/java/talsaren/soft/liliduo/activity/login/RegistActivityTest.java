/*
 * Walks the registration screen: risk notice, SMS code, passwords, invite code and read
 * confirmation, then a login with the new account from the login screen underneath. A second test
 * checks the order in which the register button reports missing or mismatched fields.
 */
package talsaren.soft.liliduo.activity.login;

import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import liliduo.server.BackendServer;
import talsaren.soft.liliduo.Backend;
import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.activity.MainActivity;

import static org.junit.Assert.*;
import static talsaren.soft.liliduo.Backend.*;
import static talsaren.soft.liliduo.activity.login.LoginActivityTest.*;

@RunWith(RobolectricTestRunner.class)
public class RegistActivityTest {
    @Test
    public void registerThenLogIn() throws Exception {
        LoginActivity login = start(false);
        click(login, R.id.login_regist);
        RegistActivity a = Backend.<RegistActivity>open(login).get();
        click(a, R.id.regist_risk);
        Dialog risk = ShadowDialog.getLatestDialog();
        // The risk notice dialog is confirmed and must close before the form is filled.
        risk.findViewById(R.id.trans_sure_buy).performClick();
        assertFalse(risk.isShowing());
        type(a, R.id.regist_phone, PHONE);
        click(a, R.id.regist_get_code);
        awaitToast("短信已发送");
        type(a, R.id.regist_vor_code, BackendServer.codeFor(PHONE, "reg"));
        type(a, R.id.regist_pssword, "pw1");
        type(a, R.id.regist_pssword_again, "pw1");
        type(a, R.id.regist_invite, "100000");
        // Ticks the read-the-risk-notice box; without it, the last check in the validation test
        // refuses the form.
        click(a, R.id.regist_check_read);
        click(a, R.id.regist_button);
        awaitToast("注册成功");
        // Going back finishes this screen. The login screen from start(false), which had no user,
        // can now log in as the new account.
        click(a, R.id.regest_back_login);
        assertTrue(a.isFinishing());
        logIn(login, "pw1");
        assertEquals(MainActivity.class.getName(), next(login).getComponent().getClassName());
    }

    @Test
    public void fieldsAreCheckedInOrder() throws Exception {
        RegistActivity a = Robolectric.buildActivity(RegistActivity.class).setup().get();
        // Each pass types into the previous field and then clicks register. The invite code is
        // checked before the passwords are compared: repeat password "a" first gives the
        // invite-code toast. Invite "b" then gives the mismatch toast, repeat "b" gives the
        // missing-code toast, and code "b" gives the unticked-box toast.
        int[] fields = {R.id.regist_phone, R.id.regist_pssword, R.id.regist_pssword_again, R.id.regist_invite,
                R.id.regist_pssword_again, R.id.regist_vor_code};
        String[] texts = {"b", "b", "a", "b", "b", "b"};
        String[] toasts = {"请输入手机号", "请输入密码", "请再次输入密码", "请填写邀请码", "输入的两次密码不相同",
                "请输入验证码", "请勾选我已阅读《风险提示》"};
        for (int i = 0; i < toasts.length; i++) {
            if (i > 0) type(a, fields[i - 1], texts[i - 1]);
            click(a, R.id.regist_button);
            assertEquals(toasts[i], toast());
        }
    }
}
