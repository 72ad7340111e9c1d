/*
 * Shows the profit figures for one corps type. initView calls loadProfit, which asks the API for
 * the current user's corps profit filtered by corpsType and writes four money values from the
 * first result into the bound TextViews. onCreateView must run first, because ButterKnife.bind
 * there fills the fields that the success callback writes to. A null or empty result leaves the
 * views as they were.
 */
package talsaren.soft.liliduo.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.application.UserQuery;
import talsaren.soft.liliduo.base.BaseFragment;
import talsaren.soft.liliduo.bean.result.ProfitResult;
import talsaren.soft.liliduo.net.retrofit.ApiClient;
import talsaren.soft.liliduo.net.retrofit.ResultCallback;

import java.util.ArrayList;

/**
 * The lint suppression covers the constructor below, which takes an argument.
 */
@SuppressLint("ValidFragment")
public class CorpsGetDefFragment extends BaseFragment {
    @BindView(R.id.get_def_qin_point)
    TextView getDefQinPoint;
    @BindView(R.id.get_def_qin_trans)
    TextView getDefQinTrans;
    @BindView(R.id.get_def_qin_get)
    TextView getDefQinGet;
    @BindView(R.id.get_def_hu_point)
    TextView getDefHuPoint;
    @BindView(R.id.get_def_hu_trans)
    TextView getDefHuTrans;
    @BindView(R.id.get_def_hu_get)
    TextView getDefHuGet;
    /**
     * Filter sent with the profit request; it is "all" unless the one-argument constructor
     * supplies another value.
     */
    private String corpsType = "all";


    public CorpsGetDefFragment() {
    }

    /**
     * The type lives only in this field and not in the fragment arguments, so an instance the
     * framework recreates through the no-argument constructor falls back to "all".
     */
    public CorpsGetDefFragment(String corpsType) {
        this.corpsType = corpsType;
    }


    @Override
    protected void initView() {
        loadProfit();
    }

    public void loadProfit() {
        // getActivity() is cast to RxAppCompatActivity, so hosting this fragment in any other
        // activity type throws ClassCastException here.
        ApiClient.getInstance().request(ApiClient.ApiRequest.getCorpsProfit(UserQuery.getCurrentUserId("userId"), corpsType), (RxAppCompatActivity) getActivity(), new ResultCallback<ArrayList<ProfitResult>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(ArrayList<ProfitResult> list) {

                // Only element 0 is read: with a two-element list the views show the first entry's
                // totals and ignore the second.
                if (list != null && list.size() != 0) {
                    // Appending "" turns each getter's value, whatever its type, into a string for
                    // setText.
                    getDefQinTrans.setText(list.get(0).getQiBingMoneyTotal() + "");
                    getDefQinGet.setText(list.get(0).getQiBingMoney() + "");
                    getDefHuTrans.setText(list.get(0).getBuBingMoneyTotal() + "");
                    getDefHuGet.setText(list.get(0).getBuBingMoney() + "");

                }

            }
        }, true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root layout's own layout_ attributes are not
        // resolved against the container.
        rootView = inflater.inflate(R.layout.fragment_corps_get_def, null);
        ButterKnife.bind(this, rootView);      //绑定黄油刀

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

}
