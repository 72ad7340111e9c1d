/*
 * Shows two corps counts for the current user and opens CorpsClassActivity when the label is
 * tapped. onCreateView inflates the layout and binds the views through ButterKnife. initView then
 * requests the main corps data for the current user id. The result callback writes the first
 * entry's counts into the bound text views, so binding must have happened before the response
 * arrives.
 */
package talsaren.soft.liliduo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.activity.corps.CorpsClassActivity;
import talsaren.soft.liliduo.application.UserQuery;
import talsaren.soft.liliduo.base.BaseFragment;
import talsaren.soft.liliduo.bean.result.MainCorpsResult;
import talsaren.soft.liliduo.net.retrofit.ApiClient;
import talsaren.soft.liliduo.net.retrofit.ResultCallback;

import java.util.ArrayList;

public class CorpsClassFragment extends BaseFragment {
    @BindView(R.id.corps_view_def)
    TextView corpsViewDef;
    @BindView(R.id.hu_count)
    TextView huCount;
    @BindView(R.id.qin_count)
    TextView qinCount;

    @Override
    protected void initView() {
        loadData();
    }

    private void loadData() {
        // The host activity is cast to RxAppCompatActivity, so this fragment only works inside
        // such an activity; any other host fails here with ClassCastException.
        ApiClient.getInstance().request(
                ApiClient.ApiRequest.getMainCorps(
                        UserQuery.getCurrentUserId("userId")
                ), (RxAppCompatActivity) getActivity(), new ResultCallback<ArrayList<MainCorpsResult>>() {
                    @Override
                    public void onSuccess(ArrayList<MainCorpsResult> userResults) {
                        // A null or empty list leaves both texts as the layout set them, and only
                        // the first element is read; appending "" turns each count into a string
                        // for setText.
                        if (userResults != null && userResults.size() != 0) {
                            qinCount.setText(userResults.get(0).getCorpsCount().getQiBingCount() + "");
                            huCount.setText(userResults.get(0).getCorpsCount().getBuBingCount() + "");
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                },true);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_corps_class, null);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick(R.id.corps_view_def)
    public void onViewClicked() {
        startActivity(new Intent(getActivity(), CorpsClassActivity.class));
    }
}
