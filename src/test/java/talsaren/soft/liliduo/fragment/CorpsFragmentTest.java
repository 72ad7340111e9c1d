/*
 * Builds a team of three users linked by invite codes and checks what the team tab shows for its
 * leader. It covers the member and earnings counts, the rule dialog, the class page and its member
 * list, and the earnings page and its detail screen. team() returns the leader's id for logIn.
 */
package talsaren.soft.liliduo.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import talsaren.soft.liliduo.Backend;
import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.activity.MainActivity;
import talsaren.soft.liliduo.activity.corps.CorpsClassActivity;
import talsaren.soft.liliduo.activity.corps.CorpsGetDefActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static talsaren.soft.liliduo.Backend.inviteCode;
import static talsaren.soft.liliduo.Backend.text;
import static talsaren.soft.liliduo.net.retrofit.ApiClient.apiService;

@RunWith(RobolectricTestRunner.class)
public class CorpsFragmentTest {
    /** A invites B, B invites C; B and C each trade 1000, A moves its commission to its balance. */
    public static String team() {
        // A has no inviter code of its own; B uses A's code and C uses B's, so C sits one level
        // below B under A.
        String a = Backend.register("13800000001", "pw1234", "x"), b = Backend.register("13800000002", "pw1234", inviteCode(a));
        String c = Backend.register("13800000003", "pw1234", inviteCode(b));
        for (String u : new String[]{b, c}) {
            Backend.fund(u, "1000");
            // Each trade of 1000 gives A earnings: 5 from the first level and 10 from the second,
            // 15 in all, as checked below.
            apiService.trade("0", u, "0", "1000", "1M", "", "GSBTCUSD", "0").toBlocking().first();
        }
        // Moving the commission runs before the screen opens, so the team tab reads 0 in
        // corps_not_end.
        apiService.corpsToMoney(a).toBlocking().first();
        return a;
    }

    @Test
    public void corpsTabShowsTheTeamAndOpensItsScreens() throws Exception {
        Backend.start();
        Backend.logIn(team(), "队长", "10000.0");
        MainActivity main = Backend.main().get();
        main.findViewById(R.id.main_tab_corps_layout).performClick();
        // Index 2 of the main screen's fragments is taken as the team tab's fragment once it is
        // selected.
        Fragment corps = main.getSupportFragmentManager().getFragments().get(2);
        View v = corps.getView();
        // The team's figures load after the view shows, so await polls until the member count
        // reads 2, for B and C.
        Backend.await(() -> text(v, R.id.corps_corps_get).equals("2"));
        assertEquals("队长", text(v, R.id.corps_name));
        assertEquals("15", text(v, R.id.corps_all_get));
        assertEquals("0", text(v, R.id.corps_not_end));
        TabLayout tabs = v.findViewById(R.id.corps_tab);
        assertEquals(2, tabs.getTabCount());
        assertEquals("战队收益", tabs.getTabAt(1).getText());

        v.findViewById(R.id.corps_view).performClick();
        Dialog rule = ShadowDialog.getLatestDialog();
        assertTrue(rule.isShowing());
        rule.findViewById(R.id.trans_sure_buy).performClick();
        assertFalse(rule.isShowing());

        // The team fragment's child fragments are read by index: 0 is the class page and 1 is the
        // earnings page.
        View classPage = corps.getChildFragmentManager().getFragments().get(0).getView();
        Backend.await(() -> text(classPage, R.id.qin_count).equals("1"));
        assertEquals("1", text(classPage, R.id.hu_count));
        classPage.findViewById(R.id.corps_view_def).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        CorpsClassActivity list = Robolectric.buildActivity(CorpsClassActivity.class, intent).setup().get();
        // The class list shows both members, B and C, once loaded.
        Backend.await(() -> list.adapter.getItemCount() == 2);

        View getPage = corps.getChildFragmentManager().getFragments().get(1).getView();
        Backend.await(() -> text(getPage, R.id.qin_totle).equals("5"));
        assertEquals("0", text(getPage, R.id.qin_get));
        assertEquals("10", text(getPage, R.id.hu_totle));
        getPage.findViewById(R.id.corps_view_def).performClick();
        intent = shadowOf(main).getNextStartedActivity();
        CorpsGetDefActivity profit = Robolectric.buildActivity(CorpsGetDefActivity.class, intent).setup().get();
        View p = profit.getWindow().getDecorView();
        // The detail screen repeats the 15 earned in all, matching the team tab.
        assertEquals("15", text(p, R.id.gorps_no_end));
        assertEquals("0", text(p, R.id.gorps_has_end));
        assertEquals(4, ((TabLayout) p.findViewById(R.id.corps_get_tab)).getTabCount());
        // Each level's traded amount is the 1000 from its member's trade, earning 5 at the first
        // level and 10 at the second.
        Backend.await(() -> text(p, R.id.get_def_qin_trans).equals("1000"));
        assertEquals("5", text(p, R.id.get_def_qin_get));
        assertEquals("10", text(p, R.id.get_def_hu_get));
    }
}
