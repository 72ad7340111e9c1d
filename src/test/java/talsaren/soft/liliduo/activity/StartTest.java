/*
 * Checks that the package's launch intent resolves to LoginActivity, and that building
 * LoginActivity from that intent shows both the password login button and the phone login entry.
 * It also checks that Application.getInstance() is the application object Robolectric created.
 */
package talsaren.soft.liliduo.activity;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.activity.login.LoginActivity;
import talsaren.soft.liliduo.application.Application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherShowsTheLoginForm() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        // The app's static instance must be the same object as Robolectric's application, not a
        // second copy.
        assertSame(RuntimeEnvironment.getApplication(), Application.getInstance());
        assertNotNull(activity.findViewById(R.id.login_button));
        assertNotNull(activity.findViewById(R.id.login_by_phone));
    }
}
