package talsaren.soft.liliduo.base;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import liliduo.server.BackendServer;
import talsaren.soft.liliduo.Backend;
import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.activity.SimpleListActivity;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RefreshListFragmentTest {
    @Test
    public void reachingTheEndLoadsTheNextPages() throws Exception {
        Backend.start();
        Field f = BackendServer.class.getDeclaredField("messages");
        f.setAccessible(true);
        // Messages on 10 days: pages of 8 dates give 8, then 2, then none.
        for (int day = 10; day < 20; day++)
            ((List<Map<String, Object>>) f.get(null)).add(new HashMap<>(Map.of("createTime", "2020-01-" + day + " 08:00:00")));
        SimpleListActivity activity = Robolectric.buildActivity(SimpleListActivity.class).setup().get();
        RefreshListFragment list = (RefreshListFragment) activity.getSupportFragmentManager().findFragmentByTag("simple_list");
        Field l = SwipeRefreshLayout.class.getDeclaredField("mListener");
        l.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) l.get(list.swipeRefreshLayout)).onRefresh();
        Backend.await(() -> list.adapter.getItemCount() == 8);

        RecyclerView rows = list.recyclerView;
        Backend.await(() -> {
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            rows.measure(0, 0);
            rows.layout(0, 0, 320, 480);
            return rows.getAdapter().getItemViewType(list.adapter.getItemCount()) == R.layout.recycle_bottom_no_more;
        });
        // Page 2 was appended to page 1, then page 3 came back empty.
        assertEquals(10, list.adapter.getItemCount());
    }
}
