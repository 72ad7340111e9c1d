/*
 * Seeds the account with a deposit, a recharge order, a card binding and a withdrawal, then opens
 * the recharge history screen. It checks that the date defaults to today and that the newest
 * record is the withdrawal. A type chosen from the popup must narrow the list to the recharge.
 * Moving the date back one day must leave the list empty.
 */
package talsaren.soft.liliduo.activity.person;

import android.view.View;
import android.widget.PopupWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

import talsaren.soft.liliduo.Backend;
import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.util.DateUtil;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static talsaren.soft.liliduo.Backend.*;
import static talsaren.soft.liliduo.activity.person.Person.*;
import static talsaren.soft.liliduo.net.retrofit.ApiClient.apiService;

@RunWith(RobolectricTestRunner.class)
public class RechargeHisActivityTest {
    /**
     * Reads a field of the first row only; Person.row lays out the list so its children exist.
     */
    static String row(RechargeHisActivity a, int id) {
        return text(Person.row(a.findViewById(R.id.pull_to_refresh_list_view), 0), id);
    }

    @Test
    public void historyFiltersByTypeAndDate() throws Exception {
        String id = logIn().getUserId();
        Backend.fund(id, "100");
        call(apiService.createRechargeOrder("150.5", "0203", "wechat", id));
        call(apiService.bindCard(id, "张三", "6222020200001111", "110101199001011234", "123456"));
        // The withdrawal of 88 is made last, which is why the unfiltered list shows it in the
        // first row.
        call(apiService.withdraw(id, "88", "0", "123456"));
        RechargeHisActivity a = Person.<RechargeHisActivity>open(R.id.person_recharge_his).get();
        // The date field starts at today's date in DateUtil's format.
        assertEquals(DateUtil.format(new java.util.Date()), text(a, R.id.recharge_time));
        assertEquals("提现", row(a, R.id.recharge_type));
        assertEquals("88.0", row(a, R.id.recharge_money));

        click(a, R.id.recharge_choose);
        // The type menu is a PopupWindow, so the latest window is taken from the application's
        // shadow.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // btn_one picks the filter that leaves the recharge order, whose status is then read.
        menu.getContentView().findViewById(R.id.btn_one).performClick();
        click(a, R.id.recharge_query);
        settle();
        assertEquals("充值", row(a, R.id.recharge_type));
        assertEquals("处理中", row(a, R.id.recharge_status));

        click(a, R.id.recharge_time);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -1);
        // All records were made today, so querying yesterday must show the no-data view below.
        pickDate(day);
        assertEquals(DateUtil.format(day.getTime()), text(a, R.id.recharge_time));
        click(a, R.id.recharge_query);
        settle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.recycle_no_data).getVisibility());
    }
}
