package talsaren.soft.liliduo.fragment;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.activity.MainActivity;
import talsaren.soft.liliduo.activity.person.*;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PersonFragmentTest {
    @Test
    public void personTabShowsTheUserAndOpensEachScreen() throws Exception {
        Person.login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_health_person_layout).performClick();
        assertEquals("张三", ((TextView) main.findViewById(R.id.person_name)).getText().toString());
        assertEquals("10,000.00", ((TextView) main.findViewById(R.id.person_money)).getText().toString());
        int[] entries = {R.id.person_recharge, R.id.person_withdraw, R.id.person_ticket, R.id.person_bank, R.id.person_bill,
                R.id.person_his_order, R.id.person_recharge_his, R.id.person_messages, R.id.person_news, R.id.person_plant,
                R.id.person_service, R.id.person_set};
        Class<?>[] screens = {RechargeActivity.class, WithDrawActivity.class, TicketActivity.class, BankActivity.class,
                BillDefaultActivity.class, HisOrderActivity.class, RechargeHisActivity.class, MessagesActivity.class,
                NewsActivity.class, PlantActivity.class, ServiceActivity.class, SetActivity.class};
        ShadowActivity shadow = shadowOf(main);
        for (int i = 0; i < entries.length; i++) {
            main.findViewById(entries[i]).performClick();
            Intent next = shadow.getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
    }
}
