/*
 * Builds single-layout RecyclerView rows on top of ListAdapter. Each holder is inflated from
 * layoutId and scaled with AutoUtils once, when it is created. On every bind it gets fresh click
 * and long-click handlers, and then bindView fills it with the item at that position. The handlers
 * read onItemClickListener only when a click happens, so a listener set after binding still gets
 * the clicks.
 */
package talsaren.soft.liliduo.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zhy.autolayout.utils.AutoUtils;

/**
 * Base for single-layout lists: every row inflates layoutId, and subclasses only fill a row in
 * bindView.
 */
public abstract class BaseItemAdapter<T> extends ListAdapter<T> {

    protected Context context;
    protected final int layoutId;

    public BaseItemAdapter(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row's layout params are applied, and attachToRoot is false
        // because RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        AutoUtils.autoSize(view);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemHolder holder, final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) onItemClickListener.onItemClick(v, holder, position);
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // With no listener this returns false, so the long press is not consumed and the
                // system handles it as usual.
                return onItemClickListener != null && onItemClickListener.onItemLongClick(v, holder, position);
            }
        });
        // datas cannot be null here, because getItemCount returns 0 for a null list and so no
        // position is ever bound.
        bindView(position, holder, datas.get(position));
    }

    protected abstract void bindView(int position, ItemHolder holder, T item);
}
