/*
 * Shows the current user's corps money summary and opens a detail screen when the corps view is
 * tapped. initView calls loadCorpsData, which fetches the main corps data for the current user. On
 * a non-empty reply it keeps the first entry's user and fills four TextViews from that entry's
 * corps money. onViewClicked later reads the kept user to pass return-money figures to
 * CorpsGetDefActivity, so a tap before the reply arrives sends zeros. The bound views exist only
 * after onCreateView has run ButterKnife.bind.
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
import talsaren.soft.liliduo.activity.corps.CorpsGetDefActivity;
import talsaren.soft.liliduo.application.UserQuery;
import talsaren.soft.liliduo.base.BaseFragment;
import talsaren.soft.liliduo.bean.result.MainCorpsResult;
import talsaren.soft.liliduo.net.retrofit.ApiClient;
import talsaren.soft.liliduo.net.retrofit.ResultCallback;

import java.util.ArrayList;

public class CorpsGetFragment extends BaseFragment {

    /**
     * Null until loadCorpsData succeeds with a non-empty list; onViewClicked checks it before
     * reading any figures.
     */
    private MainCorpsResult.UserBean user;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_corps_get, null);
        ButterKnife.bind(this, rootView);      //绑定黄油刀
        return rootView;
    }

    @OnClick(R.id.corps_view_def)
    public void onViewClicked() {
        Intent intent = new Intent(getActivity(), CorpsGetDefActivity.class);
        // Here both extras are put as int 0, while the else branch puts whatever type the getters
        // return, so the extras' stored type depends on which branch ran.
        if (user == null) {
            intent.putExtra("MoneyTotle", 0);
            intent.putExtra("Money", 0);
        } else {
            intent.putExtra("MoneyTotle", user.getReturnMoneyTotal());
            intent.putExtra("Money", user.getReturnMoney());
        }
        // Each click starts a new CorpsGetDefActivity, carrying the figures as they stood at the
        // moment of the click.
        startActivity(intent);
    }

    @Override
    protected void initView() {
        loadCorpsData();    //加载军队数据
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * 加载军队信息数据
     */
    private void loadCorpsData() {
        // The cast requires the host activity to be an RxAppCompatActivity.
        ApiClient.getInstance().request(ApiClient.ApiRequest.getMainCorps(UserQuery.getCurrentUserId("userId")), (RxAppCompatActivity) getActivity(), new ResultCallback<ArrayList<MainCorpsResult>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(ArrayList<MainCorpsResult> list) {
                if (list != null && list.size() != 0) {
                    // Only the first list entry is used: its user is kept for onViewClicked and
                    // its corps money fills the four views.
                    user = list.get(0).getUser();
                    qinTotle.setText(list.get(0).getCorpsMoney().getQiBingMoneyTotal() + "");
                    qinGet.setText(list.get(0).getCorpsMoney().getQiBingMoney() + "");
                    huTotle.setText(list.get(0).getCorpsMoney().getBuBingMoneyTotal() + "");
                    huGet.setText(list.get(0).getCorpsMoney().getBuBingMoney() + "");
                }
            }
        }, true);
    }

    /**
     * The binder class in this package assigns these fields directly, and they read null again
     * after its unbind runs.
     */
    @BindView(R.id.corps_view_def)
    TextView corpsViewDef;
    @BindView(R.id.qin_balance)
    TextView qinBalance;
    @BindView(R.id.qin_totle)
    TextView qinTotle;
    @BindView(R.id.qin_get)
    TextView qinGet;
    @BindView(R.id.hu_balance)
    TextView huBalance;
    @BindView(R.id.hu_totle)
    TextView huTotle;
    @BindView(R.id.hu_get)
    TextView huGet;
}
