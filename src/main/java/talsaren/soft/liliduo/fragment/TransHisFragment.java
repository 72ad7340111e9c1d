/*
 * Shows today's trades for the current user, fetched from the server. initView and pull-to-refresh
 * both go through loadTransHis, which is public so another screen can trigger a reload with its
 * own activity; HoldOrderFragment does this once its hold list empties. Only getToDayTradeList of
 * the first element of the reply is displayed.
 */
package talsaren.soft.liliduo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.adapter.TransHisAdapter;
import talsaren.soft.liliduo.application.UserQuery;
import talsaren.soft.liliduo.base.RefreshListFragment;
import talsaren.soft.liliduo.bean.result.MainTransHisResult;
import talsaren.soft.liliduo.net.retrofit.ApiClient;
import talsaren.soft.liliduo.net.retrofit.ResultCallback;

import java.util.ArrayList;

public class TransHisFragment extends RefreshListFragment {

    @Override
    protected void initView() {
        initRecyclerView();
        loadTransHis((RxAppCompatActivity) getActivity());
    }

    @Override
    public void onRefresh() {
        loadTransHis((RxAppCompatActivity) getActivity());
    }

    public void loadTransHis(RxAppCompatActivity activity) {
        // The user id comes from UserQuery under "userId", and the activity given to ApiClient is
        // the caller's, not necessarily this fragment's own.
        ApiClient.getInstance()
                .request(ApiClient.ApiRequest.getTransHis(UserQuery.getCurrentUserId("userId")), activity,
                        new ResultCallback<ArrayList<MainTransHisResult>>() {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // loadTransHis can be called from outside this fragment, so the
                                // spinner may not be bound yet.
                                if (swipeRefreshLayout != null) {
                                    swipeRefreshLayout.setRefreshing(false);
                                }
                            }

                            @Override
                            public void onSuccess(ArrayList<MainTransHisResult> mainTransHisResults) {
                                // A null or empty reply keeps whatever the list already shows.
                                if (mainTransHisResults != null) {
                                    if (mainTransHisResults.size() != 0) {
                                        onDataLoaded(mainTransHisResults.get(0).getToDayTradeList());
                                    }
                                }
                                // The spinner is stopped for any result, and on error.
                                if (swipeRefreshLayout != null) {
                                    swipeRefreshLayout.setRefreshing(false);
                                }
                            }
                        }, true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        adapter = new TransHisAdapter(getActivity(), R.layout.item_trans_his);
        rootView = inflater.inflate(R.layout.fragment_trans_his, null);
        ButterKnife.bind(this, rootView);
        return rootView;
    }
}
