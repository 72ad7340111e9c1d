/*
 * A RecyclerView that hides itself behind a placeholder when its adapter reports exactly one item.
 * setAdapter moves a data observer to the new adapter, and each onChanged reruns updateEmptyState.
 * That method shows the empty view when the network is up, or the no-network view with a retry
 * action when it is down, and hides the list. Both placeholders are supplied from outside through
 * their setters.
 */
package talsaren.soft.liliduo.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.base.BaseActivity;
import talsaren.soft.liliduo.util.NetUtil;

public class EmptyRecycleView extends RecyclerView {
    /**
     * Only onChanged is overridden, so item-range notifications do not update the placeholders.
     */
    private final AdapterDataObserver dataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateEmptyState();
        }
    };
    private TextView tryAgainView;
    private View emptyView = null;
    private View noNetView = null;


    public EmptyRecycleView(Context context) {
        super(context);
    }

    public EmptyRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private void updateEmptyState() {
        // Exactly one item is the placeholder case; zero, two or more, or no adapter, shows the
        // list and hides both placeholders.
        if (getAdapter() == null || getAdapter().getItemCount() != 1) {
            if (emptyView != null)
                emptyView.setVisibility(View.GONE);
            if (noNetView != null)
                noNetView.setVisibility(View.GONE);
            setVisibility(View.VISIBLE);
        } else {
            if (NetUtil.isNetworkAvailable(getContext())) {
                emptyView.setVisibility(View.VISIBLE);
                noNetView.setVisibility(View.GONE);
            } else {//无网络
                noNetView.setVisibility(View.VISIBLE);
                tryAgainView = (TextView) noNetView.findViewById(R.id.try_again);
                // A new listener replaces the old one each time; a tap asks the BaseActivity
                // behind emptyView's context to reload, then rechecks the state at once.
                tryAgainView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((BaseActivity) emptyView.getContext()).reload();
                        updateEmptyState();
                    }
                });
            }
            setVisibility(View.GONE);
        }
    }

    public View getEmptyView() {
        return emptyView;
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    public View getNoNetView() {
        return noNetView;
    }

    public void setNoNetView(View noNetView) {
        this.noNetView = noNetView;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        final Adapter oldAdapter = getAdapter();
        // Unregistering first stops the old adapter from driving this view after a swap.
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(dataObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
    }
}
