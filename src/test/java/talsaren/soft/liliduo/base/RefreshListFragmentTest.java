package talsaren.soft.liliduo.base;

import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.activity.SimpleListActivity;
import talsaren.soft.liliduo.bean.result.MessageDefaultV2Result.DateEntity;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RefreshListFragmentTest {
    static List rows(int n) {
        List list = new ArrayList();
        for (int i = 0; i < n; i++) list.add(new DateEntity());
        return list;
    }

    @Test
    public void pagingReplacesAppendsThenShowsNoMore() {
        SimpleListActivity activity = Robolectric.buildActivity(SimpleListActivity.class).setup().get();
        RefreshListFragment list = (RefreshListFragment) activity.getSupportFragmentManager().findFragmentByTag("simple_list");
        list.onDataLoaded(rows(2));
        list.onDataLoaded(rows(3));
        assertEquals(3, list.adapter.getItemCount());
        assertEquals(1, list.page);
        list.loadingMore = true;
        list.onDataLoaded(rows(2));
        list.onDataLoaded(rows(1));
        assertEquals(3, list.adapter.getItemCount());
        assertEquals(3, list.page);
        RecyclerView.Adapter shown = list.recyclerView.getAdapter();
        assertEquals(R.layout.recycle_bottom_load_more, shown.getItemViewType(3));
        list.onDataLoaded(rows(0));
        assertEquals(3, list.page);
        assertEquals(4, shown.getItemCount());
        assertEquals(R.layout.recycle_bottom_no_more, shown.getItemViewType(3));
    }
}
