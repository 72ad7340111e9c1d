package talsaren.soft.liliduo.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;

import talsaren.soft.liliduo.Backend;
import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.activity.MainActivity;
import talsaren.soft.liliduo.net.retrofit.ApiClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InviteFragmentTest {
    @Test
    public void inviteTabSharesTheInviteLink() throws Exception {
        Backend.start();
        String id = Backend.register("13800000001", "pw1234", "x");
        String code = Backend.inviteCode(id);
        Backend.logIn(id, "队长", "10000.0");
        MainActivity main = Backend.main().get();
        main.findViewById(R.id.main_tab_invite_layout).performClick();
        Fragment invite = main.getSupportFragmentManager().getFragments().get(1);
        View button = invite.getView().findViewById(R.id.invite_button);
        String[] text = {""};
        Backend.await(() -> {
            Backend.click(button);
            Intent chooser = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            text[0] = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
            return text[0].contains("&agentInviteCode=" + code);
        });
        String link = text[0].substring(text[0].indexOf(' ') + 1);
        assertTrue(link, link.startsWith(ApiClient.SERVER + "/front/wap/invite?userId=" + id + "&"));
        assertTrue(new String(new URL(link).openStream().readAllBytes(), "UTF-8").contains(code));
    }
}
