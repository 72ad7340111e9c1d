/*
 * Shows the person tab: the stored user's header, name and money from local data, then the
 * server's balance. initView fills the header, name and money at once from UserQuery's stored
 * user. refreshMoney then replaces the money with the balance from getWithdrawInfo whenever the
 * tab is both visible and resumed. onResume covers opening the tab and coming back to it, and
 * setUserVisibleHint covers switching to it in a pager. Every entry row sends its click to
 * onClick, which starts the matching person screen.
 */
package talsaren.soft.liliduo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.activity.person.BankActivity;
import talsaren.soft.liliduo.activity.person.BillDefaultActivity;
import talsaren.soft.liliduo.activity.person.HisOrderActivity;
import talsaren.soft.liliduo.activity.person.MessagesActivity;
import talsaren.soft.liliduo.activity.person.NewsActivity;
import talsaren.soft.liliduo.activity.person.PlantActivity;
import talsaren.soft.liliduo.activity.person.RechargeActivity;
import talsaren.soft.liliduo.activity.person.RechargeHisActivity;
import talsaren.soft.liliduo.activity.person.ServiceActivity;
import talsaren.soft.liliduo.activity.person.SetActivity;
import talsaren.soft.liliduo.activity.person.TicketActivity;
import talsaren.soft.liliduo.activity.person.WithDrawActivity;
import talsaren.soft.liliduo.application.UserQuery;
import talsaren.soft.liliduo.base.BaseFragment;
import talsaren.soft.liliduo.bean.dbentity.UserEntity;
import talsaren.soft.liliduo.bean.result.WithDrawInfoResult;
import talsaren.soft.liliduo.net.retrofit.ApiClient;
import talsaren.soft.liliduo.net.retrofit.ResultCallback;
import talsaren.soft.liliduo.util.ImageLoader;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Person tab: the stored user's header and name, the current balance, and one entry to each person screen.
 */
public class PersonFragment extends BaseFragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView, inherited from BaseFragment, is the view that initView and refreshMoney later
        // search by id.
        rootView = inflater.inflate(R.layout.fragment_person, null);
        // The twelve entry rows all share this fragment as their listener. Each id must exist in
        // fragment_person, or findViewById returns null and setting the listener fails.
        for (int id : new int[]{R.id.person_recharge, R.id.person_withdraw, R.id.person_ticket, R.id.person_bank,
                R.id.person_bill, R.id.person_his_order, R.id.person_recharge_his, R.id.person_messages,
                R.id.person_news, R.id.person_plant, R.id.person_service, R.id.person_set})
            rootView.findViewById(id).setOnClickListener(this);
        return rootView;
    }

    @Override
    protected void initView() {
        // The header, name and money come from the stored user, so they show without waiting for
        // the network.
        UserEntity user = UserQuery.getCurrentUser();
        ImageLoader.load((ImageView) rootView.findViewById(R.id.person_header), user.getUserHeader(), getActivity());
        ((TextView) rootView.findViewById(R.id.person_name)).setText(user.getChnName());
        // The pattern groups digits by three and always prints two decimals with at least one
        // integer digit, for example 1234567.5 gives "1,234,567.50" and 0.5 gives "0.50".
        DecimalFormat df = new DecimalFormat("####,##0.00");
        ((TextView) rootView.findViewById(R.id.person_money)).setText(df.format(Double.valueOf(user.getMoney())));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the tab is chosen, and on return from a screen while it is shown.
        if (isVisibleToUser && isResumed()) refreshMoney();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment outside a pager keeps the default hint of true, so it refreshes on every
        // resume.
        if (getUserVisibleHint()) refreshMoney();
    }

    /** The current balance, fetched as TransFragment's refreshBalance fetches it. */
    private void refreshMoney() {
        // The host activity must be an RxAppCompatActivity, because the call is bound to its
        // lifecycle and the cast fails otherwise. The request is made with its loading flag set to
        // true.
        ApiClient.getInstance().request(ApiClient.ApiRequest.getWithdrawInfo(UserQuery.getCurrentUserId("userId")),
                (RxAppCompatActivity) getActivity(), new ResultCallback<ArrayList<WithDrawInfoResult>>() {
                    @Override
                    public void onSuccess(ArrayList<WithDrawInfoResult> result) {
                        // An empty or missing answer leaves the money that is already shown.
                        if (result == null || result.size() == 0) return;
                        DecimalFormat df = new DecimalFormat("####,##0.00");
                        ((TextView) rootView.findViewById(R.id.person_money)).setText(df.format(result.get(0).getMoney()));
                    }
                }, true);
    }

    @Override
    public void onClick(View view) {
        // Ids outside the list fall through without doing anything.
        switch (view.getId()) {
            case R.id.person_recharge:
                startActivity(new Intent(getActivity(), RechargeActivity.class));
                break;
            case R.id.person_withdraw:
                startActivity(new Intent(getActivity(), WithDrawActivity.class));
                break;
            case R.id.person_ticket:
                startActivity(new Intent(getActivity(), TicketActivity.class));
                break;
            case R.id.person_bank:
                startActivity(new Intent(getActivity(), BankActivity.class));
                break;
            case R.id.person_bill:
                startActivity(new Intent(getActivity(), BillDefaultActivity.class));
                break;
            case R.id.person_his_order:
                startActivity(new Intent(getActivity(), HisOrderActivity.class));
                break;
            case R.id.person_recharge_his:
                startActivity(new Intent(getActivity(), RechargeHisActivity.class));
                break;
            case R.id.person_messages:
                startActivity(new Intent(getActivity(), MessagesActivity.class));
                break;
            case R.id.person_news:
                startActivity(new Intent(getActivity(), NewsActivity.class));
                break;
            case R.id.person_plant:
                startActivity(new Intent(getActivity(), PlantActivity.class));
                break;
            case R.id.person_service:
                startActivity(new Intent(getActivity(), ServiceActivity.class));
                break;
            case R.id.person_set:
                startActivity(new Intent(getActivity(), SetActivity.class));
                break;
        }
    }
}
