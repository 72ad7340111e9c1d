/*
 * Shows a live feed of new trades by polling the server once a second. initView starts a timer
 * whose every tick calls onRefresh, which requests the latest entries and merges them into
 * transList, the one list kept across requests and handed to the adapter. A pull-to-refresh uses
 * the same request, and onDestroy cancels the timer.
 */
package talsaren.soft.liliduo.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.adapter.NewTransAdapter;
import talsaren.soft.liliduo.base.RefreshListFragment;
import talsaren.soft.liliduo.bean.result.MainNewTransResult;
import talsaren.soft.liliduo.net.retrofit.ApiClient;
import talsaren.soft.liliduo.net.retrofit.ResultCallback;

import java.util.ArrayList;

public class NewTransFragment extends RefreshListFragment {
    CountDownTimer timer;
    /**
     * Kept across polls; each non-empty response is prepended here rather than replacing it.
     */
    ArrayList<MainNewTransResult> transList = new ArrayList<>();

    @Override
    protected void initView() {
        initRecyclerView();
        // A 1,000,000,000 ms span with a 1000 ms interval makes this a one-second repeating poll
        // for the fragment's life; onFinish does nothing.
        timer = new CountDownTimer(1000000000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                onRefresh();
            }

            @Override
            public void onFinish() {

            }
        };
        timer.start();
    }

    @Override
    public void onRefresh() {
        // Any exception thrown while building or sending the request, such as from the activity
        // cast, is dropped, and the next tick simply tries again.
        try {
            ApiClient.getInstance().request(ApiClient.ApiRequest.getNewTrans(), (RxAppCompatActivity) getActivity()
                    , new ResultCallback<ArrayList<MainNewTransResult>>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            swipeRefreshLayout.setRefreshing(false);
                        }

                        @Override
                        public void onSuccess(ArrayList<MainNewTransResult> results) {
                            // An empty result leaves the current list and adapter untouched, and
                            // stops a pull's spinner.
                            if (results.size() == 0) {
                                swipeRefreshLayout.setRefreshing(false);
                                return;
                            }
                            // newest first, keep at most 50 entries
                            for (MainNewTransResult item : results) {
                                // Each item goes to index 0, so a response a, b, c ends up as c,
                                // b, a ahead of the older entries; at 51 entries index 50, the
                                // oldest, is removed, so with 50 held and 3 new, three tail items
                                // go.
                                transList.add(0, item);
                                if (transList.size() > 50) {
                                    transList.remove(50);
                                }
                            }
                            onDataLoaded(transList);
                        }
                    }, false);
        } catch (Exception e) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        adapter = new NewTransAdapter(getActivity(), R.layout.item_new_trans);
        rootView = inflater.inflate(R.layout.fragment_new_trans, null);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        timer.cancel();
        timer.onFinish();
        super.onDestroy();
    }
}
