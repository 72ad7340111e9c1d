package talsaren.soft.liliduo.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import talsaren.soft.liliduo.Backend;
import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.activity.MainActivity;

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
        MainActivity main = Backend.main();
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
