/*
 * Sets up a one-page list screen: it finds the refresh layout and the EmptyRecycleView, wraps the
 * subclass's adapter in a LoadMoreWrapper whose footer is the no-more row, and routes both
 * pull-to-refresh and "try again" to loadData. loadData is expected to end with setData, which
 * updates the list through both adapters and stops the spinner.
 */
package talsaren.soft.liliduo.base;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.adapter.base.ListAdapter;
import talsaren.soft.liliduo.adapter.recycler.LoadMoreWrapper;
import talsaren.soft.liliduo.widget.EmptyRecycleView;

import java.util.List;

/**
 * List screen, the activity counterpart of RefreshListFragment. Subclasses assign adapter and set
 * a layout holding swip_refersh_layout, pull_to_refresh_list_view, recycle_no_data and
 * recycle_no_net before calling super.onCreate. Pull-to-refresh and "try again" call loadData.
 */
public abstract class BaseActivity2 extends BaseActivity {

    /**
     * Must be assigned before super.onCreate, because onCreate wraps it right away. A null adapter
     * makes the wrapper's getItemCount throw.
     */
    public ListAdapter adapter;
    public SwipeRefreshLayout refreshLayout;
    public EmptyRecycleView recyclerView;
    public LoadMoreWrapper loadMoreWrapper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All four ids must exist in the layout the subclass set, or the calls that follow fail on
        // null.
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swip_refersh_layout);
        recyclerView = (EmptyRecycleView) findViewById(R.id.pull_to_refresh_list_view);
        recyclerView.setEmptyView(findViewById(R.id.recycle_no_data));
        recyclerView.setNoNetView(findViewById(R.id.recycle_no_net));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner keeps turning until loadData's answer reaches setData.
                loadData();
            }
        });
        refreshLayout.setColorSchemeColors(Color.parseColor("#37c067"));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // These screens load one page only, so the footer is the no-more one from the start.
        loadMoreWrapper = new LoadMoreWrapper<>(adapter);
        loadMoreWrapper.setLoadMoreView(R.layout.recycle_bottom_no_more);
        // The RecyclerView sees only the wrapper, so changes in adapter have to be announced
        // through loadMoreWrapper as well.
        recyclerView.setAdapter(loadMoreWrapper);
    }

    public abstract void loadData();

    @Override
    public void reload() {
        loadData();
    }

    /**
     * Replaces the shown list and stops the refresh spinner.
     */
    public void setData(List datas) {
        //noinspection unchecked
        adapter.setData(datas);
        // adapter.setData notifies only the inner adapter, which no RecyclerView observes. This
        // call is what redraws the rows and moves the footer.
        loadMoreWrapper.notifyDataSetChanged();
        refreshLayout.setRefreshing(false);
    }
}
