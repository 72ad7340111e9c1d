/*
 * Tests the ticket screen's three tabs, which split tickets by status. The first test checks each
 * tab's count, the row text and colour, a screen built before its tickets are loaded, and the
 * detail screen a row opens. The second test starts with no network, expects the no-net view, then
 * restores the network and uses the retry button to load the tickets.
 */
package talsaren.soft.liliduo.activity.person;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import talsaren.soft.liliduo.Backend;
import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.adapter.TabPagerAdapter;
import talsaren.soft.liliduo.fragment.TicketFragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static talsaren.soft.liliduo.Backend.*;
import static talsaren.soft.liliduo.activity.person.Person.*;
import static talsaren.soft.liliduo.net.retrofit.ApiClient.apiService;

@RunWith(RobolectricTestRunner.class)
public class TicketActivityTest {
    @Test
    public void threeTabsSplitByStatusAndRowOpensDetail() throws Exception {
        String id = logIn().getUserId();
        // After this trade, the three tabs are expected to hold 2, 1 and 0 tickets.
        call(apiService.trade("0", id, "0", "0", "1M", "1", "GSBTCUSD", "2"));
        TicketActivity a = Person.<TicketActivity>open(R.id.person_ticket).get();
        TabLayout tabs = a.findViewById(R.id.ticket_def_tab);
        TabPagerAdapter pages = (TabPagerAdapter) ((ViewPager) a.findViewById(R.id.ticket_def_viewpage)).getAdapter();
        int[] counts = {2, 1, 0};
        // Each tab is selected before its count is read, so its fragment has been made and loaded.
        // The loop runs from the last tab down to the first.
        for (int i = 2; i >= 0; i--) {
            tabs.getTabAt(i).select();
            assertEquals(counts[i], ((TicketFragment) pages.getItem(i)).adapter.getItemCount());
        }

        // Both rows come from the first tab's list; second is tapped further down to open the
        // detail screen.
        View list = ((TicketFragment) pages.getItem(0)).recyclerView, first = row(list, 0), second = row(list, 1);
        assertEquals("直\n盈\n券", text(first, R.id.ticket_type));
        assertEquals("1张", text(first, R.id.ticket_num));
        int yellow = a.getResources().getColor(R.color.back_yellow);
        // Rows in the first tab show their amount in back_yellow, while the second tab's row must
        // not, as the next check shows.
        assertEquals(yellow, ((TextView) first.findViewById(R.id.tiket_money)).getCurrentTextColor());
        View used = row(((TicketFragment) pages.getItem(1)).recyclerView, 0).findViewById(R.id.tiket_money);
        assertNotEquals(yellow, ((TextView) used).getCurrentTextColor());
        // Tickets that come before the pages are made still give the unused tab its style.
        ActivityController<TicketActivity> early = Robolectric.buildActivity(TicketActivity.class).create();
        Backend.settle();
        TicketFragment unused = (TicketFragment) ((TabPagerAdapter) ((ViewPager) early.get().findViewById(R.id.ticket_def_viewpage)).getAdapter()).getItem(0);
        // The rest of the lifecycle runs only after the fragment was fetched, so its list is
        // filled from tickets that came first.
        early.start().postCreate(null).resume().visible();
        assertEquals(yellow, ((TextView) row(unused.recyclerView, 0).findViewById(R.id.tiket_money)).getCurrentTextColor());
        second.performClick();
        TicketUpDeafultActivity detail = Backend.<TicketUpDeafultActivity>open(a).get();
        assertEquals("增益券", text(detail, R.id.ticket_type));
        assertEquals("100", text(detail, R.id.tiket_money));
        assertEquals("2", text(detail, R.id.ticket_num));
        // The expiry line must begin with the label followed by a year starting "20".
        assertTrue(text(detail, R.id.ticket_time).startsWith("有效期至：20"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.text_up).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.text_str).getVisibility());

        // Built with no intent, the string-ticket detail screen must still set its header.
        TicketStrDefaultActivity str = Robolectric.buildActivity(TicketStrDefaultActivity.class).setup().get();
        assertEquals("优惠券详情", text(str, R.id.header_center));
    }

    @Test
    public void tryAgainLoadsTheTicketsAgain() throws Exception {
        String id = logIn().getUserId();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo net = cm.getActiveNetworkInfo();
        // With no active network, the screen shows the no-net view instead of loading.
        shadowOf(cm).setActiveNetworkInfo(null);
        TicketActivity a = Person.<TicketActivity>open(R.id.person_ticket).get();
        ((TabLayout) a.findViewById(R.id.ticket_def_tab)).getTabAt(1).select();
        TicketFragment used = (TicketFragment) ((TabPagerAdapter) ((ViewPager) a.findViewById(R.id.ticket_def_viewpage)).getAdapter()).getItem(1);
        View noNet = used.getView().findViewById(R.id.recycle_no_net);
        assertEquals(View.VISIBLE, noNet.getVisibility());

        // A ticket is added while offline, so only a successful retry can bring the count to 1.
        call(apiService.trade("0", id, "0", "0", "1M", "1", "GSBTCUSD", "2"));
        shadowOf(cm).setActiveNetworkInfo(net);
        click(noNet, R.id.try_again);
        // The reload runs after the click returns, so await polls the adapter until the one ticket
        // shows.
        await(() -> used.adapter.getItemCount() == 1);
        assertEquals(View.GONE, noNet.getVisibility());
        assertEquals(View.VISIBLE, used.recyclerView.getVisibility());
    }
}
