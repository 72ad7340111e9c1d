/*
 * Makes three orders for a funded user and marks all of them with endAt 0. It moves one order's
 * buy time to yesterday, then filters the history screen first by product and then by date. The
 * final steps check the row shown and that tapping the row expands it.
 */
package talsaren.soft.liliduo.activity.person;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.Map;

import talsaren.soft.liliduo.Backend;
import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.bean.dbentity.UserEntity;
import talsaren.soft.liliduo.bean.result.HisOrderResult;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HisOrderActivityTest {
    @Test
    public void ordersFilteredByProductAndDate() throws Exception {
        UserEntity user = Backend.logIn();
        Backend.fund(user.getUserId(), "10000");
        Person.trade(user, 0);
        Person.trade(user, 1);
        Person.trade(user, 1);
        // After this edit, the third order's buy time is yesterday, and the first load is awaited
        // at two rows, which leaves that order out.
        for (Map<String, Object> o : Backend.rows("orders")) o.put("endAt", 0L);
        Backend.rows("orders").get(2).put("buyTime", Person.daysAgo(1));
        HisOrderActivity activity = Robolectric.buildActivity(HisOrderActivity.class).setup().get();
        Backend.await(() -> activity.adapter.getItemCount() == 2);

        Backend.click(activity.findViewById(R.id.his_choose));
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Picks the second product in the pop-up menu. Of its two orders only one is in the
        // default range, so the query narrows the list to one row.
        Backend.click(menu.getContentView().findViewById(R.id.btn_two));
        assertEquals("聚丙烯", ((TextView) activity.findViewById(R.id.his_choose_text)).getText().toString());
        Backend.click(activity.findViewById(R.id.his_query));
        Backend.await(() -> activity.adapter.getItemCount() == 1);

        Backend.click(activity.findViewById(R.id.his_time));
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, -1);
        // Picks yesterday in the date dialog; the label must show the first ten characters of
        // daysAgo(1), its yyyy-MM-dd part.
        Backend.pickDate(day);
        String date = Person.daysAgo(1).substring(0, 10);
        assertEquals(date, ((TextView) activity.findViewById(R.id.his_time)).getText().toString());
        Backend.click(activity.findViewById(R.id.his_query));
        // The single remaining row must be the backdated order, checked by its buy time starting
        // with that date.
        Backend.await(() -> activity.adapter.getItemCount() == 1
                && ((HisOrderResult) activity.adapter.getData().get(0)).getBuyTime().startsWith(date));
        RecyclerView list = activity.recyclerView;
        assertEquals("聚丙烯", Person.text(list, 0, R.id.his_order_type));
        // Tapping the row must make its "down" section visible.
        Backend.click(list.getLayoutManager().findViewByPosition(0));
        assertEquals(View.VISIBLE, list.getLayoutManager().findViewByPosition(0).findViewById(R.id.down).getVisibility());
    }
}
