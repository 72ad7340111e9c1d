/*
 * Wraps a ListAdapter and adds one footer position after its rows. The wrapped adapter creates and
 * binds every ordinary row, and the wrapper keeps only the footer. Binding the footer calls the
 * LoadMoreListener, so the footer scrolling into view is what triggers the next load.
 */
package talsaren.soft.liliduo.adapter.recycler;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import talsaren.soft.liliduo.adapter.base.ListAdapter;
import talsaren.soft.liliduo.adapter.base.ListAdapter.ItemHolder;

/**
 * Shows the wrapped adapter's rows followed by one footer row, so an empty list still counts 1.
 * The footer's layout id is also its view type, so a new footer layout is inflated afresh.
 */
public class LoadMoreWrapper<T> extends RecyclerView.Adapter<ItemHolder> {

    /**
     * The wrapped adapter's count decides where the footer sits.
     */
    private final ListAdapter<T> adapter;
    private int loadMoreLayoutId;
    /**
     * Replaced each time a footer holder is created.
     */
    private ItemHolder footerHolder;
    private LoadMoreListener loadMoreListener;

    public LoadMoreWrapper(ListAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public void setLoadMoreView(int layoutId) {
        this.loadMoreLayoutId = layoutId;
    }

    public void setOnLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * The holder of the footer last created; null until the footer has been shown.
     */
    public ItemHolder getFooterHolder() {
        return footerHolder;
    }

    private boolean isFooter(int position) {
        // With 5 rows, positions 0 to 4 are rows and position 5 is the footer. With 0 rows,
        // position 0 is the footer.
        return position == adapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return isFooter(position) ? loadMoreLayoutId : adapter.getItemViewType(position);
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The wrapped adapter's view types must differ from the footer layout id. Otherwise its
        // rows would be created as footers.
        if (viewType == loadMoreLayoutId) {
            footerHolder = new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(loadMoreLayoutId, parent, false));
            return footerHolder;
        }
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        // The footer coming into view asks for more.
        if (isFooter(position)) {
            // This runs on every footer bind. With an empty list the footer is position 0, so it
            // fires as soon as the list is laid out.
            if (loadMoreListener != null) loadMoreListener.onLoadMore();
            return;
        }
        // Row positions match the wrapped adapter's, because the footer comes after every row.
        adapter.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return adapter.getItemCount() + 1;
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }
}
