/*
 * Shows a bill list that is handed in from outside. setBills stores the list and calls onRefresh,
 * which passes it to the base class's onDataLoaded and stops the pull spinner, so a
 * pull-to-refresh only redisplays the stored list and fetches nothing.
 */
package talsaren.soft.liliduo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.adapter.BillAdapter;
import talsaren.soft.liliduo.bean.result.BillResult;
import talsaren.soft.liliduo.base.RefreshListFragment;

import java.util.ArrayList;

public class BillFragment extends RefreshListFragment {
    private ArrayList<BillResult> bills;

    @Override
    protected void initView() {
        initRecyclerView();
    }

    public void setBills(ArrayList<BillResult> bills) {
        this.bills = bills;
        // Redisplays at once through the same path a pull gesture takes; a null list before the
        // first call is passed on as is.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        onDataLoaded(bills);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        adapter = new BillAdapter(getActivity(), R.layout.item_bill_default);
        rootView = inflater.inflate(R.layout.fragment_bill_default, null);
        ButterKnife.bind(this, rootView);
        return rootView;
    }
}
