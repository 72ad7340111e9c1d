/*
 * Checks the person tab. It shows the logged-in user's name, and each entry on it starts its own
 * screen. Each time the tab is shown, it fetches the balance from the server again. Backend
 * supplies the login, the tab and the server-side funding.
 */
package talsaren.soft.liliduo.fragment;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import talsaren.soft.liliduo.Backend;
import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.activity.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PersonFragmentTest {
    @Test
    public void personTabShowsTheUserAndOpensEachScreen() throws Exception {
        Backend.logIn();
        MainActivity main = Backend.personTab();
        assertEquals("张三", Backend.text(main, R.id.person_name));
        // The two lists are paired by index: clicking the view with id person_<entry> must start
        // <Screen>Activity in the person package, so person_bill starts BillDefaultActivity.
        String[] entries = "recharge withdraw ticket bank bill his_order recharge_his messages news plant service set".split(" ");
        String[] screens = "Recharge WithDraw Ticket Bank BillDefault HisOrder RechargeHis Messages News Plant Service Set".split(" ");
        for (int i = 0; i < entries.length; i++) {
            // Resolves each id by name at run time instead of listing every R.id; a misspelt entry
            // gives id 0, and findViewById then returns null.
            main.findViewById(main.getResources().getIdentifier("person_" + entries[i], "id", main.getPackageName())).performClick();
            assertEquals("talsaren.soft.liliduo.activity.person." + screens[i] + "Activity",
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void personTabShowsTheServersBalanceEachTimeItIsShown() throws Exception {
        String id = Backend.logIn().getUserId();
        Backend.fund(id, "1234.5");
        MainActivity main = Backend.personTab();
        // The balance is shown with grouping and two decimals, so 1234.5 must appear as 1,234.50.
        Backend.await(() -> Backend.text(main, R.id.person_money).equals("1,234.50"));
        Backend.fund(id, "100");
        // Leaving for the trade tab and coming back re-shows the person tab; the 100 funded
        // meanwhile must then appear as 1234.5 + 100 = 1,334.50.
        Backend.click(main, R.id.main_tab_trans_layout);
        Backend.click(main, R.id.main_tab_health_person_layout);
        Backend.await(() -> Backend.text(main, R.id.person_money).equals("1,334.50"));
    }
}
