/*
 * Loads a paged list of messages from the server into a MessageDateAdapter. Each refresh, and each
 * load-more the base class triggers, posts a request for type 3 with the base class's current page
 * and a page size of 8. It then shows the dates list from the first element of the reply, and the
 * spinner is stopped on success and on error.
 */
package talsaren.soft.liliduo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.adapter.MessageDateAdapter;
import talsaren.soft.liliduo.application.AppConstants;
import talsaren.soft.liliduo.base.RefreshListFragment;
import talsaren.soft.liliduo.bean.request.CollectionMessageV2Request;
import talsaren.soft.liliduo.bean.result.MessageDefaultV2Result;
import talsaren.soft.liliduo.net.retrofit.ApiClient;
import talsaren.soft.liliduo.net.retrofit.ResultCallback;

import java.util.ArrayList;

import okhttp3.RequestBody;

public class SimpleListFragment extends RefreshListFragment {
    @Override
    protected void initView() {
        // Pages of 8: reaching the end asks for the next one.
        loadingMore = true;
        initRecyclerView();
    }

    @Override
    public void onRefresh() {
        // The same three values are also joined into paramStr with no separators, so page 2 gives
        // "328", and that string goes with the current timestamp to getMessageList.
        RequestBody requestBody = ApiClient.createBody(new CollectionMessageV2Request(3, page, 8));
        String paramStr = String.valueOf(3) + String.valueOf(page) + String.valueOf(8);
        ApiClient.getInstance().request(ApiClient.ApiRequest.getMessageList(AppConstants.currentTimestamp(), requestBody, paramStr)
                , (RxAppCompatActivity) getActivity()
                , new ResultCallback<ArrayList<MessageDefaultV2Result>>() {
                    @Override
                    public void onSuccess(ArrayList<MessageDefaultV2Result> result) {
                        // The list comes from the page's getDate().
                        SimpleListFragment.this.onDataLoaded(result.get(0).getDate());
                        SimpleListFragment.this.swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        SimpleListFragment.this.swipeRefreshLayout.setRefreshing(false);
                    }
                }, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        adapter = new MessageDateAdapter(getActivity(), R.layout.item_simple);
        rootView = inflater.inflate(R.layout.fragment_simple_list, null);
        ButterKnife.bind(this, rootView);
        return rootView;
    }
}
