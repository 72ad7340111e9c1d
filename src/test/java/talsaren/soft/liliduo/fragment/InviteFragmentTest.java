/*
 * Checks the invite tab of the main screen. With a registered user, the invite button opens a
 * share chooser whose text ends in a link carrying the user id and invite code, and the page
 * served at that link contains the code. With a user the backend does not know, nothing is shared
 * and a toast appears instead. Each test starts Backend afresh, logs in, clicks the invite tab and
 * reaches the invite fragment through the main activity's fragment manager.
 */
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
import static org.junit.Assert.assertNull;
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
        // Index 1 relies on the invite fragment being the second fragment in the manager once its
        // tab has been clicked.
        Fragment invite = main.getSupportFragmentManager().getFragments().get(1);
        View button = invite.getView().findViewById(R.id.invite_button);
        // A one-element array lets the lambda store the intent it sees, since locals captured by a
        // lambda must be effectively final.
        Intent[] chooser = {null};
        // The button is clicked again on each pass until an activity starts, because sharing can
        // only happen after the invite code request has answered.
        Backend.await(() -> {
            Backend.click(button);
            return (chooser[0] = shadowOf(main).getNextStartedActivity()) != null;
        });
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        String text = ((Intent) chooser[0].getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The share text is read as a prefix, a space, then the link, so everything after the
        // first space is taken as the link.
        String link = text.substring(text.indexOf(' ') + 1);
        assertEquals(ApiClient.SERVER + "/front/wap/invite?userId=" + id + "&agentInviteCode=" + code, link);
        // Fetches the shared link from the server and checks that its page mentions the same code.
        assertTrue(new String(new URL(link).openStream().readAllBytes(), "UTF-8").contains(code));
    }

    @Test
    public void noLinkIsSharedWithoutTheInviteCode() throws Exception {
        Backend.start();
        // A user the stand-in doesn't know: the invite code request fails.
        Backend.logIn("999", "队长", "0");
        MainActivity main = Backend.main().get();
        main.findViewById(R.id.main_tab_invite_layout).performClick();
        // Lets the failing invite code request answer before the click, so the click finds no code
        // to share.
        Backend.settle();
        Backend.click(main.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.invite_button));
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("未获取到邀请码", Backend.toast());
    }
}
