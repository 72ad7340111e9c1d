/*
 * Bank-card screen that fetches the current user's cards through ApiClient. It shows either a
 * prompt to bind a card or the first card's bank name, holder name and account. The fetched list
 * is kept in bankResults, which onViewClicked reads to decide whether changing the card is
 * allowed. Cards load in onCreate and again on every onResume, so returning from the bind or
 * change screens shows fresh data.
 */
package talsaren.soft.liliduo.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.application.UserQuery;
import talsaren.soft.liliduo.base.BaseActivity;
import talsaren.soft.liliduo.bean.result.BankResult;
import talsaren.soft.liliduo.net.ToastUtil;
import talsaren.soft.liliduo.net.retrofit.ApiClient;
import talsaren.soft.liliduo.net.retrofit.ResultCallback;
import talsaren.soft.liliduo.widget.TalsarenHeader;

import java.util.ArrayList;
import java.util.HashMap;

public class BankActivity extends BaseActivity {
	@BindView(R.id.header)
	TalsarenHeader header;
	@BindView(R.id.bank_card)
	TextView bankCard;
	@BindView(R.id.bank_card_type)
	TextView bankCardType;
	@BindView(R.id.bank_card_name)
	TextView bankCardName;
	@BindView(R.id.band_card)
	AutoRelativeLayout bandCard;
	@BindView(R.id.bank_card_num)
	TextView bankCardNum;
	@BindView(R.id.bank_no_bind_layout)
	AutoLinearLayout bankNoBindLayout;
	@BindView(R.id.bank_bind_layout)
	AutoLinearLayout bankBindLayout;
	private ArrayList<BankResult> bankResults;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout is set and bound before super.onCreate, so every @BindView field is filled
		// before the base class and init run.
		setContentView(R.layout.activity_bank);
		ButterKnife.bind(this);
		super.onCreate(savedInstanceState);
		init();
	}

	private void init() {
		initHeader();
		loadBankCards();
	}

	private void initHeader() {
		HashMap<String, Object> map = new HashMap<>();
		map.put("center", "银行卡");
		map.put("left", "left");
		header.configure(this, map);
	}

	public void loadBankCards() {
		ApiClient.getInstance().request(
				ApiClient.apiService.getBankCards(UserQuery
						.getCurrentUserId("userId")),
				this, new ResultCallback<ArrayList<BankResult>>() {

					@Override
					public void onError(Throwable e) {
						super.onError(e);
					}

					@Override
					public void onSuccess(ArrayList<BankResult> bankResults) {
						// The list is stored before the checks, so onViewClicked always sees the
						// latest response, even an empty or null one.
						BankActivity.this.bankResults = bankResults;
						// A null list, an empty list, or a first entry without a bank card all
						// count as unbound. Only element 0 is ever displayed.
						if (BankActivity.this.bankResults == null
								|| BankActivity.this.bankResults.size() == 0 || BankActivity.this.bankResults.get(0).getBankCard() == null) {
							bankNoBindLayout.setVisibility(View.VISIBLE);
							bankBindLayout.setVisibility(View.GONE);
						} else {
							bankNoBindLayout.setVisibility(View.GONE);
							bankBindLayout.setVisibility(View.VISIBLE);
							// The bank code string is parsed as an integer, and its remainder mod
							// 100 indexes getBankNameList; for example, code "103" gives index 3.
							// Integer.valueOf throws on a non-numeric code.
							bankCard.setText(bankResults.get(0).getBankNameList().get(Integer.valueOf(bankResults.get(0).getBankCard().getBankCode()) % 100));
							bankCardName.setText(bankResults.get(0).getBankCard().getChnName());
							bankCardNum.setText(bankResults.get(0).getBankCard().getBankAccount());
						}
					}
				}, true);

	}

	@OnClick(R.id.bank_no_bind_layout)
	public void onNoBindClicked() {
		// Opens BingCardActivity; when it closes, onResume reloads the cards.
		Intent intent = new Intent(this, BingCardActivity.class);
		startActivity(intent);
	}

	@Override
	protected void onResume() {
		super.onResume();
		loadBankCards();
	}

	@OnClick(R.id.bank_bind_layout)
	public void onViewClicked() {
		// Clicks arrive only while this layout is visible, which needs a first entry with a bank
		// card. If no list has been stored yet, the click does nothing.
		if (bankResults == null || bankResults.size() == 0) {
		} else {
			// getIsWithdraw is compared with the string "1"; any other value, null included, lets
			// the user open BankChangeActivity.
			if ("1".equals(bankResults.get(0).getIsWithdraw())) {
				ToastUtil.showToast("已提现过的银行卡无法更换");
			}else{
				Intent intent = new Intent(this, BankChangeActivity.class);
				startActivity(intent);
			}
		}

	}

}
