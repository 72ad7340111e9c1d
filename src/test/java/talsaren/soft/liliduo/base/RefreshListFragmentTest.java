/*
 * Seeds ten messages and checks that RefreshListFragment loads them in pages as the list is
 * scrolled to its end. A pull must start over from page 1 and replace the rows, and a null page
 * must leave the rows unchanged. scrollToTheEnd keeps scrolling and laying out until the footer
 * shows that no more pages exist.
 */
package talsaren.soft.liliduo.base;

import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import talsaren.soft.liliduo.Backend;
import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.activity.SimpleListActivity;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RefreshListFragmentTest {
    @Test
    public void reachingTheEndLoadsTheNextPages() throws Exception {
        Backend.start();
        // Messages on 10 days: pages of 8 dates give 8, then 2, then none.
        for (int day = 10; day < 20; day++) Backend.rows("messages").add(new HashMap<>(Map.of("createTime", "2020-01-" + day + " 08:00:00")));
        SimpleListActivity activity = Robolectric.buildActivity(SimpleListActivity.class).setup().get();
        RefreshListFragment list = (RefreshListFragment) activity.getSupportFragmentManager().findFragmentByTag("simple_list");
        // The first page is loaded by a pull, not on setup, and await waits until all 8 of its
        // rows arrive.
        Backend.pull(list.swipeRefreshLayout);
        Backend.await(() -> list.adapter.getItemCount() == 8);

        scrollToTheEnd(list);
        // Page 2 was appended to page 1, then page 3 came back empty.
        assertEquals(10, list.adapter.getItemCount());
        // A pull starts over: page 1 replaces the rows, then the later pages load again.
        Backend.idle();
        // The data object is kept so the next await can tell when a new one replaces it.
        Object before = list.adapter.getData();
        Backend.pull(list.swipeRefreshLayout);
        Backend.await(() -> list.adapter.getData() != before);
        scrollToTheEnd(list);
        assertEquals(10, list.adapter.getItemCount());
        // A later page that comes back null keeps the rows.
        list.onDataLoaded(null);
        assertEquals(10, list.adapter.getItemCount());
    }

    /**
     * Each try scrolls to the last row and lays out a 320x480 area so the end is reached and the
     * next page is asked for. It retries until the footer changes.
     */
    private static void scrollToTheEnd(RefreshListFragment list) throws Exception {
        RecyclerView rows = list.recyclerView;
        Backend.await(() -> {
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            rows.measure(0, 0);
            rows.layout(0, 0, 320, 480);
            // The view type just past the adapter's own rows is the footer's; it becomes the
            // no-more layout once a page comes back empty.
            return rows.getAdapter().getItemViewType(list.adapter.getItemCount()) == R.layout.recycle_bottom_no_more;
        });
    }
}
