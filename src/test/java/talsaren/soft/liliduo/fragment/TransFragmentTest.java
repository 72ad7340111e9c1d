/*
 * Exercises the trade tab: price rows with coloured arrows, K-line switching, the buy dialog, and
 * the child pages for holdings, new trades and history. One test follows a full buy: it is refused
 * on a zero balance, succeeds after funding, is held, then settles into history. Before each test
 * a fresh Backend is started and a new user is registered and logged in with a zero balance. The
 * static last prices are reset, and the test waits until the tab shows its first prices. Helpers
 * advance the main looper clock, find the tab's child fragments and flatten a visible list into
 * pipe-separated text.
 */
package talsaren.soft.liliduo.fragment;

import android.app.Dialog;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Gallery;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.*;

import talsaren.soft.liliduo.Backend;
import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.activity.MainActivity;
import talsaren.soft.liliduo.activity.person.*;
import talsaren.soft.liliduo.application.AppConstants;
import talsaren.soft.liliduo.application.UserQuery;
import talsaren.soft.liliduo.bean.dbentity.TransHoldBean;
import talsaren.soft.liliduo.bean.dbentity.UserEntity;
import talsaren.soft.liliduo.widget.TransDialogs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static talsaren.soft.liliduo.Backend.*;

@RunWith(RobolectricTestRunner.class)
public class TransFragmentTest {
    /**
     * The controller is kept so the activity can be taken down after each test.
     */
    ActivityController<MainActivity> main;
    MainActivity a;
    String userId;

    @Before
    public void logIn() throws Exception {
        Backend.start();
        userId = Backend.register("13800000001", "123456", "1");
        Backend.logIn(userId, null, "0");
        // The last prices are static, so values left by an earlier test would change which arrow a
        // first answer shows; with 0, any real price reads as a rise.
        TransFragment.lastPrice1 = TransFragment.lastPrice2 = TransFragment.lastPrice3 = 0;
        main = Backend.main();
        a = main.get();
        // An up arrow on the third row proves a price answer has arrived and been compared against
        // the reset 0.
        Backend.await(() -> text(a, R.id.trans_balance).equals("0.00") && text(a, R.id.trans_class3_right).endsWith("▲"));
    }

    /** Ends the screen: its requests, bound to its lifecycle, then can't answer into the next test. */
    @After
    public void close() {
        // Steps through the lifecycle in order down to destroy, which ends the requests bound to
        // it.
        main.pause().stop().destroy();
    }

    static void tick(int seconds) {
        // Advances the paused main looper's clock, so delayed posts such as polling run without
        // real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Sets the last price and ticks until the row shows arrow: an answer after the first compares against a real price. */
    static void shows(TextView row, double last, String arrow) throws Exception {
        // Each pass either sees the arrow or forces lastPrice1 back to last and advances one
        // second, so the next answer is compared against it: last 0 gives ▲ for any real price,
        // and 1e9 gives ▼.
        Backend.await(() -> {
            if (row.getText().toString().endsWith(arrow)) return true;
            TransFragment.lastPrice1 = last;
            tick(1);
            return false;
        });
    }

    <T extends Fragment> T page(Class<T> c) {
        // The trade pages are children of the TransFragment, not of the activity, so its child
        // manager is searched; null comes back if no page of that class exists yet.
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof TransFragment) for (Fragment p : f.getChildFragmentManager().getFragments())
                if (c.isInstance(p)) return (T) p;
        return null;
    }

    /**
     * Gives an empty string both when the list is hidden and when it has no rows.
     */
    static String rows(Fragment f) {
        StringBuilder sb = new StringBuilder();
        ViewGroup list = f.getView().findViewById(R.id.pull_to_refresh_list_view);
        if (list.getVisibility() == View.VISIBLE) collect(list, sb);
        return sb.toString();
    }

    static void collect(View v, StringBuilder sb) {
        // Walks the views depth first and ends each text with '|', so a row reads like
        // 聚丙烯|买涨|1000|.
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
    }

    @Test
    public void tradeTab() throws Exception {
        TextView row1 = a.findViewById(R.id.trans_class1_right);
        shows(row1, 0, "▲");
        assertEquals(a.getResources().getColor(R.color.common_red), row1.getCurrentTextColor());
        shows(row1, 1e9, "▼");
        assertEquals(a.getResources().getColor(R.color.common_green), row1.getCurrentTextColor());

        WebView web = a.findViewById(R.id.kWebView);
        assertEquals(AppConstants.kLineUrl, shadowOf(web).getLastLoadedUrl());
        click(a, R.id.trans_class3_layout);
        assertEquals(AppConstants.kLineHongJiuUrl, shadowOf(web).getLastLoadedUrl());
        click(a, R.id.trans_class2_layout);
        assertEquals(AppConstants.kLineJuBingXiUrl, shadowOf(web).getLastLoadedUrl());
        ((Gallery) a.findViewById(R.id.gallery)).setSelection(101);
        click(a, R.id.trans_buy_down);
        // Also waits for the dialog's content to be set, since findViewById returns null until
        // then.
        Backend.await(() -> TransDialogs.dialog != null && TransDialogs.dialog.isShowing() && TransDialogs.dialog.findViewById(R.id.trans_hy) != null);
        assertEquals("聚丙烯 30秒 80% 买跌", text(TransDialogs.dialog, R.id.trans_hy) + " " + text(TransDialogs.dialog, R.id.trans_jszq) + " "
                + text(TransDialogs.dialog, R.id.trans_shouyilv) + " " + text(TransDialogs.dialog, R.id.trans_ddfx));
        TransDialogs.dialog.findViewById(R.id.trans_buy_close).performClick();

        TabLayout tabs = a.findViewById(R.id.trans_tab);
        assertEquals("交易记录", tabs.getTabAt(2).getText());
        int[] ids = {R.id.trans_ticket, R.id.trans_get, R.id.trans_put};
        Class<?>[] to = {TicketActivity.class, WithDrawActivity.class, RechargeActivity.class};
        for (int i = 0; i < 3; i++) {
            click(a, ids[i]);
            assertEquals(to[i].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
        click(a, R.id.trans_person_center);
        // The person center button moves the main pager to page 3.
        assertEquals(3, ((ViewPager) a.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void pullsStopTheirSpinnersOnNoNewTradesAndOnError() throws Exception {
        ((ViewPager) a.findViewById(R.id.trans_viewpage)).setCurrentItem(2);
        Backend.idle();
        SwipeRefreshLayout news = page(NewTransFragment.class).swipeRefreshLayout, history = page(TransHisFragment.class).swipeRefreshLayout;
        // Setting the spinner on first means the await proves the pull's answer turned it off.
        news.setRefreshing(true);
        Backend.pull(news);
        Backend.await(() -> !news.isRefreshing());
        // A user the stand-in doesn't know: the history request fails.
        UserEntity user = UserQuery.getCurrentUser();
        user.setUserId("999");
        user.save();
        // With the saved user id changed, this pull's request fails, so the error path must stop
        // the spinner too.
        history.setRefreshing(true);
        Backend.pull(history);
        Backend.await(() -> !history.isRefreshing());
    }

    @Test
    public void reopenedBuyDialogSendsWhatItShows() throws Exception {
        // The first dialog's choices (amount button 1, up ticket) must not carry over into a newly
        // opened dialog.
        click(a, R.id.trans_buy_up);
        Backend.await(() -> TransDialogs.dialog != null && TransDialogs.dialog.isShowing() && TransDialogs.dialog.findViewById(R.id.trans_hy) != null);
        Dialog first = TransDialogs.dialog;
        click(first, R.id.trans_bnt1);
        click(first, R.id.trans_choose_up);
        click(first, R.id.trans_buy_close);
        click(a, R.id.trans_buy_up);
        Backend.await(() -> TransDialogs.dialog != first && TransDialogs.dialog.isShowing());
        // The new dialog starts with no amount, and confirming it must ask for one.
        assertEquals("0元", text(TransDialogs.dialog, R.id.trans_buy_text));
        click(TransDialogs.dialog, R.id.trans_sure_buy);
        Backend.await(() -> "请选择买入金额".equals(Backend.toast()));
        click(TransDialogs.dialog, R.id.trans_buy_close);
    }

    @Test
    public void buyUpRefusedUntilARechargeIsPaidThenHoldsAndSettles() throws Exception {
        // Backend.rows gives the backend's live ticket rows; two are added by copying the first
        // and overriding type, money, num and status.
        List<Map<String, Object>> tickets = Backend.rows("tickets");
        for (Object[] t : new Object[][]{{"2", 20, 1, 0}, {"2", 30, 5, 1}}) {
            Map<String, Object> m = new HashMap<>(tickets.get(0));
            m.putAll(Map.of("type", t[0], "money", t[1], "num", t[2], "status", t[3]));
            tickets.add(m);
        }
        click(a, R.id.trans_class2_layout);
        click(a, R.id.trans_buy_up);
        Backend.await(() -> TransDialogs.dialog != null && TransDialogs.dialog.isShowing() && TransDialogs.dialog.findViewById(R.id.trans_hy) != null);
        Dialog d = TransDialogs.dialog;
        d.findViewById(R.id.trans_choose_str).performClick();
        assertEquals(3, TransDialogs.selectedCount);
        d.findViewById(R.id.trans_bnt3).performClick();
        d.findViewById(R.id.trans_sure_buy).performClick();
        Backend.await(() -> "余额不足".equals(Backend.toast()));
        // After the refusal the same dialog stays open, so the second confirm below retries it.
        assertSame(d, TransDialogs.dialog);
        Backend.fund(userId, "10000");
        d.findViewById(R.id.trans_sure_buy).performClick();
        // Funding 10000 and buying 1000 leaves 9,000.00, and the buy dialog is replaced by the
        // after-buy dialog.
        Backend.await(() -> TransDialogs.dialog != d && text(a, R.id.trans_balance).equals("9,000.00"));
        assertEquals("交易成功", Backend.toast());
        assertEquals("聚丙烯 1000.0", text(TransDialogs.dialog, R.id.trans_after_hy) + " " + text(TransDialogs.dialog, R.id.trans_after_money));
        TransDialogs.dialog.findViewById(R.id.trans_after_buy_continue).performClick();
        assertFalse(TransDialogs.dialog.isShowing());
        // One holding is stored locally after the trade.
        assertEquals(1, DataSupport.count(TransHoldBean.class));

        ViewPager pages = a.findViewById(R.id.trans_viewpage);
        pages.setCurrentItem(2);
        tick(1);
        // Both the holdings page and the new-trades page must list the order before the checks
        // below run.
        Backend.await(() -> rows(page(HoldOrderFragment.class)).startsWith("聚丙烯|买涨|") && rows(page(NewTransFragment.class)).startsWith("聚丙烯|买涨|1000|"));
        View row = ((ViewGroup) page(HoldOrderFragment.class).getView().findViewById(R.id.pull_to_refresh_list_view)).getChildAt(0);
        // The holding's current price must track the second row's last price, within 0.5.
        assertEquals(TransFragment.lastPrice2, Double.parseDouble(text(row, R.id.hold_order_cur_price)), 0.5);
        assertEquals("", rows(page(TransHisFragment.class)));

        // Ends every order on the server and sets the local holding's canSeeDate to "1". The ticks
        // and idle that follow let polling move the order from holdings into history.
        for (Map<String, Object> o : Backend.rows("orders")) o.put("endAt", 0L);
        TransHoldBean held = DataSupport.find(TransHoldBean.class, 1);
        held.setCanSeeDate("1");
        held.save();
        tick(1);
        Backend.idle();
        tick(3);
        Backend.await(() -> rows(page(TransHisFragment.class)).startsWith("聚丙烯|买涨|"));
        assertEquals("", rows(page(HoldOrderFragment.class)));

        // With nothing held the list stops polling: an order held now shows after a pull.
        held.setCanSeeDate("9999999999");
        held.save();
        // Two seconds pass and the list stays empty, which shows no poll ran.
        tick(2);
        assertEquals("", rows(page(HoldOrderFragment.class)));
        Backend.pull(page(HoldOrderFragment.class).swipeRefreshLayout);
        Backend.await(() -> rows(page(HoldOrderFragment.class)).startsWith("聚丙烯|买涨|"));
    }
}
