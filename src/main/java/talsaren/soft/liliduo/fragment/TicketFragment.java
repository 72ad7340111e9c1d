/*
 * Shows a list of tickets handed in from outside and opens a detail screen for the tapped one.
 * setTickets records the list and a type index, applies the type to the adapter if one exists, and
 * redisplays through onRefresh. onCreateView applies the same stored index when it builds the
 * adapter, so the type holds whichever comes first, and refreshing only passes on the stored list.
 */
package talsaren.soft.liliduo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.activity.person.TicketUpDeafultActivity;
import talsaren.soft.liliduo.adapter.TicketAdapter;
import talsaren.soft.liliduo.adapter.base.ListAdapter;
import talsaren.soft.liliduo.base.RefreshListFragment;
import talsaren.soft.liliduo.bean.result.TicketResult;

import java.util.ArrayList;

public class TicketFragment extends RefreshListFragment {

    ArrayList<TicketResult> tickets;
    /**
     * Ticket type for the adapter, held until onCreateView creates it; 0 until setTickets is
     * called.
     */
    private int position = 0;

    @Override
    protected void initView() {
        initRecyclerView();
        // Runs before any setTickets, so the first display may hand a null list to onDataLoaded.
        onRefresh();

        adapter.setOnItemClickListener(new ListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(getActivity(), TicketUpDeafultActivity.class);
                Bundle bundle = new Bundle();
                // The item is wrapped in a Bundle under "ticket", and that Bundle is put under
                // "ticket" in the intent, so the opened screen reads both levels.
                bundle.putSerializable("ticket", (TicketResult) adapter.getData().get(position));
                intent.putExtra("ticket", bundle);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    public void setTickets(ArrayList<TicketResult> tickets, int position) {
        this.position = position;
        // The adapter is null until onCreateView runs, which then applies the stored type.
        if (adapter != null) {
            ((TicketAdapter) adapter).setTicketType(position);
        }
        this.tickets = tickets;
        onRefresh();
    }

    @Override
    public void onRefresh() {
        onDataLoaded(tickets);
        // setTickets may run before the view is bound, as its adapter check shows.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        adapter = new TicketAdapter(getActivity(), R.layout.item_ticket);
        ((TicketAdapter) adapter).setTicketType(position);
        rootView = inflater.inflate(R.layout.fragment_ticket, null);
        ButterKnife.bind(this, rootView);
        return rootView;
    }
}
