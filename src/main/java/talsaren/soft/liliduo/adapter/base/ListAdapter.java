/*
 * Holds a list of items for a RecyclerView and hands row clicks to one OnItemClickListener.
 * Subclasses read datas and onItemClickListener directly. setData swaps the list and redraws every
 * row, and ItemHolder caches child views so repeated binds skip findViewById.
 */
package talsaren.soft.liliduo.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import java.util.List;

/**
 * RecyclerView adapter over a list of items with row click callbacks. The list is kept by
 * reference: setData does not copy it, and a null list shows no rows.
 */
public abstract class ListAdapter<T> extends RecyclerView.Adapter<ListAdapter.ItemHolder> {

    protected List<T> datas;
    protected OnItemClickListener onItemClickListener;

    public List<T> getData() {
        return datas;
    }

    public void setData(List<T> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so nothing is bound before the first setData.
        return datas == null ? 0 : datas.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        /**
         * Returning true consumes the long press, and false lets the system handle it.
         */
        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        /**
         * One cache per holder, keyed by view id, and it lives as long as the recycled holder
         * does.
         */
        private final SparseArray<View> views = new SparseArray<View>();

        public ItemHolder(View itemView) {
            super(itemView);
        }

        // Looks up a child view once and caches it by id
        @SuppressWarnings("unchecked")
        public <V extends View> V findView(int id) {
            View view = views.get(id);
            // A cached null reads as not found, so an id that is missing from the row is searched
            // again on every call.
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            return (V) view;
        }

        public ItemHolder setText(int id, String text) {
            // The id must name a TextView, or the cast inside findView fails. Returning this lets
            // calls be chained.
            TextView tv = findView(id);
            tv.setText(text);
            return this;
        }
    }
}
