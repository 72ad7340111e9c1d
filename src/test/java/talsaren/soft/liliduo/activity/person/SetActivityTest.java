/*
 * Logs in, opens the settings screen from the person tab and taps log out. It checks that the
 * stored user is marked logged out, that both the main and the settings screens finish, and that
 * the started login form opens no further screen.
 */
package talsaren.soft.liliduo.activity.person;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import talsaren.soft.liliduo.Backend;
import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.activity.MainActivity;
import talsaren.soft.liliduo.activity.login.LoginActivity;
import talsaren.soft.liliduo.application.UserQuery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SetActivityTest {
    @Test
    public void logOutClosesEveryScreenAndShowsTheLoginForm() throws Exception {
        Backend.logIn();
        MainActivity main = Backend.personTab();
        Backend.click(main, R.id.person_set);
        Intent open = shadowOf(main).getNextStartedActivity();
        // Only the class name is compared, so the intent's extras are not part of the check.
        assertEquals(SetActivity.class.getName(), open.getComponent().getClassName());
        SetActivity set = Robolectric.buildActivity(SetActivity.class, open).setup().get();
        Backend.click(set.findViewById(R.id.set_login_out));
        // "0" in isLogin is the logged-out value that the log-out tap must store.
        assertEquals("0", UserQuery.getCurrentUser().getIsLogin());
        // Both screens must be finishing, not only the settings screen that was tapped.
        assertTrue(main.isFinishing() && set.isFinishing());
        Intent login = shadowOf(set).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        LoginActivity form = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        // The login form must start nothing while it is set up, so it stays showing.
        assertNull(shadowOf(form).getNextStartedActivity());
    }
}
