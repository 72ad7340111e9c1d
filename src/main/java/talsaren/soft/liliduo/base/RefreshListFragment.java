package talsaren.soft.liliduo.base;

import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.adapter.base.ListAdapter;
import talsaren.soft.liliduo.adapter.recycler.LoadMoreWrapper;
import talsaren.soft.liliduo.widget.EmptyRecycleView;

import java.util.List;

/**
 * 下拉刷新会用
 */
public abstract class RefreshListFragment extends BaseFragment {

    /**
     * Next page to show. It is reset to 1 on pull-to-refresh and incremented after each non-empty
     * load-more result.
     */
    public int page = 1;
    public boolean showDivider = true;
    public EmptyRecycleView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public ListAdapter adapter;
    public LoadMoreWrapper loadMoreWrapper;
    /**
     * Once set, later empty loads do nothing, until a pull to refresh starts the list over.
     */
    private boolean noMoreData = false;
    /**
     * Set by a list that loads page by page. When false, onDataLoaded replaces the whole list
     * instead of appending, and the end of the list asks for nothing more.
     */
    public boolean loadingMore = false;

    /**
     * Call after rootView and adapter are set. The adapter attached here is later swapped for the
     * load-more wrapper.
     */
    protected void initRecyclerView() {
        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swip_refersh_layout);
        recyclerView = (EmptyRecycleView) rootView.findViewById(R.id.pull_to_refresh_list_view);
        recyclerView.setEmptyView(rootView.findViewById(R.id.recycle_no_data));
        recyclerView.setNoNetView(rootView.findViewById(R.id.recycle_no_net));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reset before the subclass reloads so the result lands as page 1 and later pages load again.
                page = 1;
                noMoreData = false;
                if (loadMoreWrapper != null) loadMoreWrapper.setLoadMoreView(R.layout.recycle_bottom_load_more);
                RefreshListFragment.this.onRefresh();
            }
        });
        swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#37c067"));
        recyclerView.setAdapter(adapter);
        // A wrapper made by data that came before this view wraps no adapter; the next data wraps anew.
        loadMoreWrapper = null;
        if (showDivider) {
            recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        }
    }

    public void onRefresh() {
    }


    /**
     * Wraps adapter with a footer view. When the footer comes into view at the end of the list, a
     * list that loads more asks onRefresh for the next page, which onDataLoaded appends, until
     * there is no more; any other list only says there is no more.
     */
    public void initLoadMore() {
        loadMoreWrapper = new LoadMoreWrapper<>(adapter);
        loadMoreWrapper.setLoadMoreView(R.layout.recycle_bottom_load_more);
        loadMoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (loadingMore && !noMoreData) onRefresh();
                else if (loadMoreWrapper != null && loadMoreWrapper.getFooterHolder() != null)
                    ((TextView) loadMoreWrapper.getFooterHolder().findView(R.id
                            .recycle_bottom_load_more)).setText("没有更多数据了");
            }
        });
        if (recyclerView != null) recyclerView.setAdapter(loadMoreWrapper);
    }

    /**
     * Single entry for refresh and load-more results. For example, on page 2 with 10 items loading
     * more, they are appended and page becomes 3.
     */
    public void onDataLoaded(List datas) {
        if (loadMoreWrapper == null) initLoadMore();
        // An empty or null result swaps the footer to the no-more layout.
        if (datas == null || datas.size() == 0) {
            loadMoreWrapper.setLoadMoreView(R.layout.recycle_bottom_no_more);
        }
        // Not loading more means the contents are replaced, the spinner stops, and page is left
        // unchanged.
        if (!loadingMore) {
            if (loadMoreWrapper != null && loadMoreWrapper.getFooterHolder() != null)
                ((TextView) loadMoreWrapper.getFooterHolder().findView(R.id
                        .recycle_bottom_load_more)).setText("没有更多数据了");
            if (adapter != null) adapter.setData(datas);
            loadMoreWrapper.notifyDataSetChanged();
            if (swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(false);
            return;
        }
        // A null result here, as an empty one, means there is no more data.
        if (datas != null && datas.size() != 0) {
            if (page == 1) {
                //noinspection unchecked
                if (adapter != null && adapter.getData() != null) adapter.getData().clear();
                adapter.setData(datas);
                loadMoreWrapper.notifyDataSetChanged();
            } else {
                //noinspection unchecked
                adapter.getData().addAll(datas);
                loadMoreWrapper.notifyDataSetChanged();
            }
            page++;
        } else if (!noMoreData) {
            noMoreData = true;
            loadMoreWrapper.notifyDataSetChanged();
            if (loadMoreWrapper != null && loadMoreWrapper.getFooterHolder() != null)
                ((TextView) loadMoreWrapper.getFooterHolder().findView(R.id
                        .recycle_bottom_load_more)).setText("没有更多数据了");
            loadMoreWrapper.notifyDataSetChanged();
            adapter.notifyDataSetChanged();
        }
        // swipeRefreshLayout must be set here, unlike the guarded call above.
        swipeRefreshLayout.setRefreshing(false);
    }
}
