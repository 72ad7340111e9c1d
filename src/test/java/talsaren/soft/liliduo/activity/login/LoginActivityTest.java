package talsaren.soft.liliduo.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Before;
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
import talsaren.soft.liliduo.net.retrofit.ApiClient;
import talsaren.soft.liliduo.widget.CommonEditView;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    static final String PHONE = "13800000001";

    @Before
    public void setUp() throws Exception {
        Backend.start();
        ApiClient.apiService.sendCode(PHONE, "reg").toBlocking().first();
        ApiClient.apiService.register(PHONE, "pw1", BackendServer.codeFor(PHONE, "reg"), "x").toBlocking().first();
    }

    static void type(Activity a, int id, String text) {
        ((CommonEditView) a.findViewById(id)).setEditText(text);
    }

    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? null : ((TextView) t.getView().findViewById(R.id.toast_title)).getText().toString();
    }

    static Intent next(Activity a) throws Exception {
        Backend.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void smsLoginSavesUserAndOpensMain() throws Exception {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(a, R.id.login_phone, PHONE);
        TextView time = a.findViewById(R.id.login_phone_pass_time);
        time.performClick();
        Backend.await(() -> "短信已发送".equals(toast()));
        assertEquals("59s", time.getText().toString());
        assertFalse(time.isClickable());
        type(a, R.id.login_phone_pass, BackendServer.codeFor(PHONE, "login"));
        a.findViewById(R.id.login_button).performClick();
        assertEquals(MainActivity.class.getName(), next(a).getComponent().getClassName());
        UserEntity u = UserQuery.getCurrentUser();
        assertEquals("1", u.getIsLogin());
        assertEquals("4", u.getHoldCounts());
        assertEquals(PHONE, u.getMobile());
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
