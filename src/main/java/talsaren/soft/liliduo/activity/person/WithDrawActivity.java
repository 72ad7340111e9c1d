/*
 * Lets the user move commission into the balance and withdraw money to a bound bank card. Each
 * time the screen resumes, loadData configures the header and issues two requests. The withdrawal
 * info request fills the balance and commission figures. The bank-card query decides whether the
 * bind prompt or the current card is shown, and stores that card in bankResult. Clicks open the
 * bind or change-card screens, copy the full amount into the input, transfer commission, or submit
 * a withdrawal; the last two reload the withdrawal info on success.
 */
package talsaren.soft.liliduo.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zhy.autolayout.AutoLinearLayout;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.application.UserQuery;
import talsaren.soft.liliduo.base.BaseActivity;
import talsaren.soft.liliduo.bean.BaseResult;
import talsaren.soft.liliduo.bean.result.BankResult;
import talsaren.soft.liliduo.bean.result.WithDrawInfoResult;
import talsaren.soft.liliduo.utils.EditTextUtils;
import talsaren.soft.liliduo.net.ToastUtil;
import talsaren.soft.liliduo.net.retrofit.ApiClient;
import talsaren.soft.liliduo.net.retrofit.ResultCallback;
import talsaren.soft.liliduo.widget.CommonEditView;
import talsaren.soft.liliduo.widget.TalsarenHeader;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 资金提现.
 */
public class WithDrawActivity extends BaseActivity {
    @BindView(R.id.header)
    TalsarenHeader header;//头部
    @BindView(R.id.withdraw_money)
    TextView withdrawMoney;//最多提现金额
    @BindView(R.id.person_balance_left)
    TextView personBalanceLeft;//个人余额
    @BindView(R.id.person_balance_right)
    TextView personBalanceRight;//个人余额金额
    @BindView(R.id.corps_left)
    TextView corpsLeft;
    @BindView(R.id.corps_right)
    TextView corpsRight;//佣金金额
    @BindView(R.id.corps_to_money)
    TextView corpsToMoney;//佣金转余额
    @BindView(R.id.withDraw_bind_layout)
    AutoLinearLayout withDrawBindLayout;//绑定银行卡布局
    @BindView(R.id.withDraw_bank_card)
    TextView withDrawBankCard;
    @BindView(R.id.withDraw_card_type)
    TextView withDrawCardType;
    @BindView(R.id.withDraw_card_name)
    TextView withDrawCardName;//银行卡名称
    @BindView(R.id.bank_card_num)
    TextView bankCardNum;//银行卡号
    @BindView(R.id.withDraw_card_layout)
    AutoLinearLayout withDrawCardLayout;//提现银行卡
    @BindView(R.id.withdraw_input_money)
    EditText withdrawInputMoney;//输入提现金额
    @BindView(R.id.withdraw_money_all)
    TextView withdrawMoneyAll;//全部提现
    @BindView(R.id.withdraw_input_money_layotu)
    AutoLinearLayout withdrawInputMoneyLayotu;//提现金额布局
    @BindView(R.id.get_pass)
    CommonEditView getPass;//密码输入
    @BindView(R.id.bind_button)
    Button bindButton;//确认提现
    /**
     * Set only when the first returned card entry has a bank card; the confirm button refuses to
     * withdraw while it is null.
     */
    private BankResult bankResult;

    private void loadData() {
        // initHeader runs on every resume, so the header is configured again each time.
        initHeader();
        //提现信息
        loadWithdrawInfo();
        //查询已绑定的银行卡并显示
        ApiClient.getInstance().request(ApiClient.ApiRequest
                .getBankCards(UserQuery.getCurrentUserId("userId")), this,
                new ResultCallback<ArrayList<BankResult>>() {

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                    @Override
                    public void onSuccess(ArrayList<BankResult> list) {
                        // Only the first entry is used. A null or empty list and an entry without
                        // a bank card both show the bind prompt and hide the card row.
                        if (list != null && list.size() != 0) {
                            if (list.get(0).getBankCard() == null) {
                                withDrawBindLayout.setVisibility(View.VISIBLE);
                                withDrawCardLayout.setVisibility(View.GONE);
                            } else {
                                // Stored so the confirm button can check that a card exists before
                                // sending the withdrawal.
                                bankResult = list.get(0);
                                withDrawBindLayout.setVisibility(View.GONE);
                                withDrawCardLayout.setVisibility(View.VISIBLE);
                                withDrawCardName.setText(list.get(0).getBankCard().getChnName());
                                bankCardNum.setText(list.get(0).getBankCard().getBankAccount());
                            }
                        } else {
                            //未绑定银行卡
                            withDrawBindLayout.setVisibility(View.VISIBLE);
                            withDrawCardLayout.setVisibility(View.GONE);
                        }
                    }
                }, true);
    }

    private void initHeader() {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("left", "left");
        map.put("center", "资金提现");
        header.configure(this, map);
    }

    /***
     * 提现信息
     */
    public void loadWithdrawInfo() {
        ApiClient.getInstance().request(ApiClient.ApiRequest
                .getWithdrawInfo(UserQuery.getCurrentUserId("userId")), this,
                new ResultCallback<ArrayList<WithDrawInfoResult>>() {

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                    @Override
                    public void onSuccess(ArrayList<WithDrawInfoResult> list) {
                        // An empty or null answer leaves the figures and the hint as they were.
                        if (list != null && list.size() != 0) {
                            // The pattern groups thousands and always shows two decimals with at
                            // least one integer digit, so 1234.5 becomes "1,234.50" and 0.5
                            // becomes "0.50".
                            DecimalFormat df = new DecimalFormat("####,##0.00");
                            // The same money value fills the maximum amount, the input hint and
                            // the balance; returnMoney is shown as the commission.
                            withdrawMoney.setText("" + df.format(list.get(0).getMoney()));
                            withdrawInputMoney.setHint("输入提现金额：最多提款" + df.format(list.get(0).getMoney()) + "元");
                            personBalanceRight.setText("" + df.format(list.get(0).getMoney()));
                            corpsRight.setText("" + df.format(list.get(0).getReturnMoney()));
                        }
                    }
                }, true);
    }

    //佣金转余额
    @OnClick(R.id.corps_to_money)
    public void corps_to_money() {
        // Only the user id is sent; on success the balances are fetched again so the moved
        // commission shows up.
        ApiClient.getInstance().request(ApiClient.ApiRequest.corpsToMoney(UserQuery.getCurrentUserId("userId")), this, new ResultCallback<BaseResult>() {
            @Override
            public void onSuccess(BaseResult result) {
                ToastUtil.showToast("佣金转余额成功");
                loadWithdrawInfo();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        }, true);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_with_draw);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    /**
     * Loads here rather than in onCreate, so a card bound in BingCardActivity shows on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Each resume issues both requests again, so returning from the bind, change-card or any
        // other screen refreshes the balance and the card.
        loadData();
    }


    @OnClick({R.id.withDraw_bind_layout, R.id.withDraw_card_layout, R.id.withdraw_money_all, R.id.bind_button})
    public void onViewClicked(View view) {
        // All four bound ids arrive here; any other id falls through the switch with no effect.
        switch (view.getId()) {
            case R.id.withDraw_bind_layout://绑定银行卡
                // The new card is picked up when this screen resumes, not here.
                startActivity(new Intent(this, BingCardActivity.class));
                break;
            case R.id.withDraw_card_layout://变更银行卡
                startActivity(new Intent(this, BankChangeActivity.class));
                break;
            case R.id.withdraw_money_all://全部余额提现
                // Takes the balance this screen loaded, as it shows it. For example, "1,234.50".
                withdrawInputMoney.setText(withdrawMoney.getText());
                break;
            case R.id.bind_button://确认提现
                // Only emptiness is checked here; the amount text goes to the server as typed.
                if (EditTextUtils.isEmpty(withdrawInputMoney)) {
                    ToastUtil.showToast("金额不能为空");
                } else {
                    // Requires a card from the last successful bank-card query; otherwise the user
                    // is asked to bind one.
                    if (bankResult != null && bankResult.getBankCard() != null) {
                        // Sends the user id, the amount string, a fixed "0" and the password from
                        // getPass.
                        ApiClient.getInstance().request(ApiClient.ApiRequest.withdraw(
                                UserQuery.getCurrentUserId("userId"),
                                withdrawInputMoney.getText().toString(),
                                "0", getPass.getEditText()), this, new ResultCallback<BaseResult>() {
                            @Override
                            public void onSuccess(BaseResult result) {
                                ToastUtil.showToast("提现成功");
                                // Fetching the info again updates the shown balance and the
                                // "withdraw all" value after the withdrawal.
                                loadWithdrawInfo();
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                            }
                        }, true);
                    } else {
                        ToastUtil.showToast("请先绑定银行卡");
                    }

                }
                break;
        }
    }
}
