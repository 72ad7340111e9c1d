package talsaren.soft.liliduo.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import talsaren.soft.liliduo.Backend;
import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.activity.MainActivity;
import talsaren.soft.liliduo.activity.login.LoginActivity;
import talsaren.soft.liliduo.bean.result.WithDrawInfoResult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static talsaren.soft.liliduo.net.retrofit.ApiClient.apiService;

@RunWith(RobolectricTestRunner.class)
public class InviteFragmentTest {
    public static String inviteCode(String userId) {
        Object l = apiService.getWithdrawInfo(userId).toBlocking().first();
        return ((List<WithDrawInfoResult>) l).get(0).getAgentInviteCode();
    }

    /** Saves userId as the logged-in user, as LoginActivity does; the launcher then opens the main screen. */
    public static MainActivity login(String userId) {
        Backend.logIn(userId, "队长", "10000.0");
        Intent next = shadowOf(Robolectric.buildActivity(LoginActivity.class).setup().get()).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    @Test
    public void inviteTabSharesTheInviteLink() throws Exception {
        Backend.start();
        String id = Backend.register("13800000001", "pw1234", "x");
        String code = inviteCode(id);
        MainActivity main = login(id);
        main.findViewById(R.id.main_tab_invite_layout).performClick();
        Fragment invite = main.getSupportFragmentManager().getFragments().get(1);
        View button = invite.getView().findViewById(R.id.invite_button);
        String[] text = {""};
        Backend.await(() -> {
            button.performClick();
            Intent chooser = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            text[0] = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
            return text[0].contains("&agentInviteCode=" + code);
        });
        assertTrue(text[0], text[0].contains("?userId=" + id + "&"));
    }
}
