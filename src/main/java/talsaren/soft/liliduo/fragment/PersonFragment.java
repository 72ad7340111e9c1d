package talsaren.soft.liliduo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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
import talsaren.soft.liliduo.util.ImageLoader;

import java.text.DecimalFormat;

/**
 * Person tab: the stored user's header, name and money, and one entry to each person screen.
 */
public class PersonFragment extends BaseFragment implements View.OnClickListener {
    private static final int[] ENTRIES = {R.id.person_recharge, R.id.person_withdraw, R.id.person_ticket,
            R.id.person_bank, R.id.person_bill, R.id.person_his_order, R.id.person_recharge_his,
            R.id.person_messages, R.id.person_news, R.id.person_plant, R.id.person_service, R.id.person_set};
    // Same order as ENTRIES.
    private static final Class<?>[] SCREENS = {RechargeActivity.class, WithDrawActivity.class, TicketActivity.class,
            BankActivity.class, BillDefaultActivity.class, HisOrderActivity.class, RechargeHisActivity.class,
            MessagesActivity.class, NewsActivity.class, PlantActivity.class, ServiceActivity.class, SetActivity.class};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_person, null);
        for (int id : ENTRIES) rootView.findViewById(id).setOnClickListener(this);
        return rootView;
    }

    @Override
    protected void initView() {
        UserEntity user = UserQuery.getCurrentUser();
        ImageLoader.load((ImageView) rootView.findViewById(R.id.person_header), user.getUserHeader(), getActivity());
        ((TextView) rootView.findViewById(R.id.person_name)).setText(user.getChnName());
        DecimalFormat df = new DecimalFormat("####,##0.00");
        ((TextView) rootView.findViewById(R.id.person_money)).setText(df.format(Double.valueOf(user.getMoney())));
    }

    @Override
    public void onClick(View view) {
        for (int i = 0; i < ENTRIES.length; i++) {
            if (ENTRIES[i] == view.getId()) startActivity(new Intent(getActivity(), SCREENS[i]));
        }
    }
}
