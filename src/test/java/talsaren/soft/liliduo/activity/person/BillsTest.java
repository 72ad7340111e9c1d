/*
 * Funds a logged-in user, makes three trades and backdates two of the stored bill rows. It then
 * checks that each tab of the bill screen lists only the bills in its date range. The tabs are
 * opened in a mixed order, and after each one the first tab's list must still be intact.
 */
package talsaren.soft.liliduo.activity.person;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import liliduo.server.BackendServer;

import java.util.List;
import java.util.Map;

import talsaren.soft.liliduo.Backend;
import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.adapter.TabPagerAdapter;
import talsaren.soft.liliduo.bean.dbentity.UserEntity;
import talsaren.soft.liliduo.fragment.BillFragment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BillsTest {
    @Test
    public void eachTabShowsItsRangeOfBills() throws Exception {
        UserEntity user = Backend.logIn();
        // Funds 10000 before three trades with indexes 0, 1 and 2; the newest bill row is expected
        // to show a balance of 9700.0.
        Backend.fund(user.getUserId(), "10000");
        for (int i = 0; i < 3; i++) Person.trade(user, i);
        List<Map<String, Object>> bills = Backend.rows("bills");
        // Moves one row back three days and another back thirty, so each wider tab takes in one
        // more row: 2, 3 and then 4.
        bills.get(0).put("createTime", Person.daysAgo(3));
        bills.get(1).put("createTime", Person.daysAgo(30));
        BillDefaultActivity activity;
        // The stand-in answers nothing while its lock is held: 近七天 is chosen before 今天's first
        // answer has come, which still fills 今天.
        synchronized (BackendServer.class) {
            activity = Robolectric.buildActivity(BillDefaultActivity.class).setup().get();
            ((TabLayout) activity.findViewById(R.id.bill_def_tab)).getTabAt(1).select();
        }
        TabLayout tabs = activity.findViewById(R.id.bill_def_tab);
        ViewPager pager = activity.findViewById(R.id.bill_def_viewpage);
        int[] expected = {2, 3, 4};
        BillFragment today = (BillFragment) ((TabPagerAdapter) pager.getAdapter()).getItem(0);
        // Visits tabs 1, 2 and 0. Each wait also needs today's page to still hold 2 rows, so
        // loading another tab must not overwrite it.
        for (int tab : new int[]{1, 2, 0}) {
            tabs.getTabAt(tab).select();
            final BillFragment page = (BillFragment) ((TabPagerAdapter) pager.getAdapter()).getItem(tab);
            Backend.await(() -> page.adapter != null && page.adapter.getItemCount() == expected[tab]
                    && today.adapter != null && today.adapter.getItemCount() == expected[0]);
        }
        // The first row on today's tab is the position-opening entry with a balance of 9700.0.
        assertEquals("建仓", Person.text(today.recyclerView, 0, R.id.bill_type));
        assertEquals("9700.0", Person.text(today.recyclerView, 0, R.id.bill_balance));
    }
}
