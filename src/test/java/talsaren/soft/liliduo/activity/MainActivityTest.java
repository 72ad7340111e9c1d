/*
 * Logs in through LoginActivityTest's helpers, opens the main activity and taps each of its four
 * bottom tabs. After each tap it checks which pager page shows and which tab label is highlighted.
 * It then checks that back must be pressed twice to exit, and that exiting also finishes the login
 * screen underneath.
 */
package talsaren.soft.liliduo.activity;

import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import talsaren.soft.liliduo.Backend;
import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.activity.login.LoginActivity;
import talsaren.soft.liliduo.activity.login.LoginActivityTest;
import talsaren.soft.liliduo.widget.CustomViewPager;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void tabsByTapAndBackTwiceExits() throws Exception {
        LoginActivity login = LoginActivityTest.logIn(LoginActivityTest.start(true), "pw1");
        MainActivity main = Backend.<MainActivity>open(login).get();
        Backend.idle();
        CustomViewPager pager = main.findViewById(R.id.viewPager);
        int yellow = main.getResources().getColor(R.color.back_yellow), grey = main.getResources().getColor(R.color.main_tab_color);
        int[] layouts = {R.id.main_tab_invite_layout, R.id.main_tab_corps_layout, R.id.main_tab_health_person_layout, R.id.main_tab_trans_layout};
        int[] texts = {R.id.main_tab_invite_text, R.id.main_tab_corps_text, R.id.main_tab_health_person_text, R.id.main_tab_trans_text};
        for (int i = 0; i < 4; i++) {
            main.findViewById(layouts[i]).performClick();
            Backend.idle();
            // The pager index runs one ahead of the tab order. Tab i shows page (i + 1) % 4, so
            // the last tab (i = 3) shows page 0.
            assertEquals((i + 1) % 4, pager.getCurrentItem());
            // Only the tapped tab's label is yellow; the other three must be grey.
            for (int k = 0; k < 4; k++)
                assertEquals(k == i ? yellow : grey, ((TextView) main.findViewById(texts[k])).getCurrentTextColor());
        }
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press is consumed: it shows the press-again toast and leaves the activity
        // running.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("再按一次返回键退出"));
        assertFalse(main.isFinishing());
        // The second back press must finish both the main activity and the login activity that
        // opened it.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing() && login.isFinishing());
    }
}
