/*
 * Runs a recharge screen where the user picks one of nine amounts and a payment row, then asks the
 * server for an order. onCreate loads the layout and binds the views. randomizeAmounts then fills
 * amount1 to amount9 with random one-decimal values in fixed ascending ranges and labels the
 * buttons with them. chooseMoney and choosePay restyle the selection and record it in
 * selectedAmount and selectedPayType. onViewClicked reads both fields and calls
 * createRechargeOrder for type 0 or createScanOrder for type 1, then opens the first returned
 * string in a browser or a QR dialog. If submit is pressed before any choice, the defaults send
 * the amount "0.0" with type 0.
 */
package talsaren.soft.liliduo.activity.person;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zhy.autolayout.AutoRelativeLayout;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.base.BaseActivity;
import talsaren.soft.liliduo.application.UserQuery;
import talsaren.soft.liliduo.net.retrofit.ApiClient;
import talsaren.soft.liliduo.net.retrofit.ResultCallback;
import talsaren.soft.liliduo.widget.TalsarenHeader;
import talsaren.soft.liliduo.widget.TransDialogs;

import java.util.ArrayList;
import java.util.HashMap;

public class RechargeActivity extends BaseActivity {
	/**
	 * Every bound field is set by RechargeActivity$$ViewBinder during ButterKnife.bind and stays
	 * null before that.
	 */
	@BindView(R.id.header) TalsarenHeader header;
	@BindView(R.id.recharge_money) TextView rechargeMoney;
	@BindView(R.id.recharge_bnt1) Button rechargeBnt1;
	@BindView(R.id.recharge_bnt2) Button rechargeBnt2;
	@BindView(R.id.recharge_bnt3) Button rechargeBnt3;
	@BindView(R.id.recharge_bnt4) Button rechargeBnt4;
	@BindView(R.id.recharge_bnt5) Button rechargeBnt5;
	@BindView(R.id.recharge_bnt6) Button rechargeBnt6;
	@BindView(R.id.recharge_bnt7) Button rechargeBnt7;
	@BindView(R.id.recharge_bnt8) Button rechargeBnt8;
	@BindView(R.id.recharge_bnt9) Button rechargeBnt9;
	@BindView(R.id.rechar_pic1) ImageView recharPic1;
	@BindView(R.id.recharge_line1) View rechargeLine1;
	@BindView(R.id.recharge_weixin_pay) AutoRelativeLayout rechargeWeixinPay;
	@BindView(R.id.rechar_pic2) ImageView recharPic2;
	@BindView(R.id.rechar_line2) View recharLine2;
	@BindView(R.id.recharge_weixin_scan) AutoRelativeLayout rechargeWeixinScan;
	@BindView(R.id.rechar_pic3) ImageView recharPic3;
	@BindView(R.id.recharge_line3) View rechargeLine3;
	@BindView(R.id.recharge_ali_pay) AutoRelativeLayout rechargeAliPay;
	@BindView(R.id.rechar_pic4) ImageView recharPic4;
	@BindView(R.id.rechar_line4) View recharLine4;
	@BindView(R.id.recharge_ali_scan) AutoRelativeLayout rechargeAliScan;
	@BindView(R.id.rechar_pic5) ImageView recharPic5;
	@BindView(R.id.rechar_line5) View recharLine5;
	@BindView(R.id.recharge_quick_pay) AutoRelativeLayout rechargeQuickPay;
	@BindView(R.id.bind_button) Button bindButton;


	/**
	 * Each amount starts at 50 and is overwritten by randomizeAmounts in onCreate, before any
	 * button can be clicked.
	 */
	private double amount1 = 50;
	private double amount2 = 50;
	private double amount3 = 50;
	private double amount4 = 50;
	private double amount5 = 50;
	private double amount6 = 50;
	private double amount7 = 50;
	private double amount8 = 50;
	private double amount9 = 50;

	//选择的充值金额
	private double selectedAmount = 0;
	//选择的充值方式 微信支付0  微信扫码1  支付宝2
	private int selectedPayType = 0;

	/**
	 * 生成随机数，保留一位小数
	 * @param max
	 * @param min
	 */
	private double randomAmount(double max, double min) {
		// Worked example for max 172 and min 107 with a random draw of 0.5: 0.5 × 65 + 107 =
		// 139.5, times 10 gives 1395, rounded and divided by 10.0 gives 139.5. Because Math.random
		// is below 1, max itself is reached only through rounding. Note that max is the first
		// argument.
		return Math.round((Math.random() * (max - min) + min) * 10) / 10.0;
	}

	//显示金额
	private void randomizeAmounts() {

		// Each button gets its own range, rising from button 1 to button 9, and new values are
		// drawn every time onCreate runs.
		amount1 = randomAmount(172, 107);
		amount2 = randomAmount(303, 203);
		amount3 = randomAmount(404, 304);
		amount4 = randomAmount(505, 405);
		amount5 = randomAmount(806, 506);
		amount6 = randomAmount(1500, 800);
		amount7 = randomAmount(2500, 1500);
		amount8 = randomAmount(4000, 2500);
		amount9 = randomAmount(5000, 4000);

		// Concatenating a double always prints a decimal, so a whole value shows as "115.0元"
		// rather than "115元".
		rechargeBnt1.setText(amount1 + "元");
		rechargeBnt2.setText(amount2 + "元");
		rechargeBnt3.setText(amount3 + "元");
		rechargeBnt4.setText(amount4 + "元");
		rechargeBnt5.setText(amount5 + "元");
		rechargeBnt6.setText(amount6 + "元");
		rechargeBnt7.setText(amount7 + "元");
		rechargeBnt8.setText(amount8 + "元");
		rechargeBnt9.setText(amount9 + "元");
		// Runs after the buttons are labelled. It needs header to be bound, which onCreate
		// guarantees by binding first.
		initHeader();
	}

	private void initHeader() {
		// Passes the title text under "center" and the value "left" under "left" to
		// TalsarenHeader.configure, which decides what those keys mean.
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("center", "充值");
		map.put("left", "left");
		header.configure(this, map);

	}
	
	//选择充值金额
	@OnClick({R.id.recharge_bnt1, R.id.recharge_bnt2, R.id.recharge_bnt3, R.id.recharge_bnt4, R.id.recharge_bnt5, R.id.recharge_bnt6, R.id.recharge_bnt7, R.id.recharge_bnt8, R.id.recharge_bnt9})
	public void chooseMoney(View btn) {

		// All nine buttons are first reset to the unselected look, so only the clicked one ends up
		// highlighted. This does not depend on which button was selected before.
		rechargeBnt1.setBackgroundResource(R.drawable.recharge_noselect_bg);
		rechargeBnt2.setBackgroundResource(R.drawable.recharge_noselect_bg);
		rechargeBnt3.setBackgroundResource(R.drawable.recharge_noselect_bg);
		rechargeBnt4.setBackgroundResource(R.drawable.recharge_noselect_bg);
		rechargeBnt5.setBackgroundResource(R.drawable.recharge_noselect_bg);
		rechargeBnt6.setBackgroundResource(R.drawable.recharge_noselect_bg);
		rechargeBnt7.setBackgroundResource(R.drawable.recharge_noselect_bg);
		rechargeBnt8.setBackgroundResource(R.drawable.recharge_noselect_bg);
		rechargeBnt9.setBackgroundResource(R.drawable.recharge_noselect_bg);

		rechargeBnt1.setTextColor(getResources().getColor(R.color.common_white));
		rechargeBnt2.setTextColor(getResources().getColor(R.color.common_white));
		rechargeBnt3.setTextColor(getResources().getColor(R.color.common_white));
		rechargeBnt4.setTextColor(getResources().getColor(R.color.common_white));
		rechargeBnt5.setTextColor(getResources().getColor(R.color.common_white));
		rechargeBnt6.setTextColor(getResources().getColor(R.color.common_white));
		rechargeBnt7.setTextColor(getResources().getColor(R.color.common_white));
		rechargeBnt8.setTextColor(getResources().getColor(R.color.common_white));
		rechargeBnt9.setTextColor(getResources().getColor(R.color.common_white));

		switch (btn.getId()) {
			case R.id.recharge_bnt1:
				rechargeBnt1.setBackgroundResource(R.drawable.recharge_select_bg);
				rechargeBnt1.setTextColor(getResources().getColor(R.color.black));
				//充值金额
				selectedAmount = amount1;
				break;
			case R.id.recharge_bnt2:
				rechargeBnt2.setBackgroundResource(R.drawable.recharge_select_bg);
				rechargeBnt2.setTextColor(getResources().getColor(R.color.black));
				selectedAmount = amount2;
				break;
			case R.id.recharge_bnt3:
				rechargeBnt3.setBackgroundResource(R.drawable.recharge_select_bg);
				rechargeBnt3.setTextColor(getResources().getColor(R.color.black));
				selectedAmount = amount3;
				break;
			case R.id.recharge_bnt4:
				rechargeBnt4.setBackgroundResource(R.drawable.recharge_select_bg);
				rechargeBnt4.setTextColor(getResources().getColor(R.color.black));
				selectedAmount = amount4;
				break;
			case R.id.recharge_bnt5:
				rechargeBnt5.setBackgroundResource(R.drawable.recharge_select_bg);
				rechargeBnt5.setTextColor(getResources().getColor(R.color.black));
				selectedAmount = amount5;
				break;
			case R.id.recharge_bnt6:
				rechargeBnt6.setBackgroundResource(R.drawable.recharge_select_bg);
				rechargeBnt6.setTextColor(getResources().getColor(R.color.black));
				selectedAmount = amount6;
				break;
			case R.id.recharge_bnt7:
				rechargeBnt7.setBackgroundResource(R.drawable.recharge_select_bg);
				rechargeBnt7.setTextColor(getResources().getColor(R.color.black));
				selectedAmount = amount7;
				break;
			case R.id.recharge_bnt8:
				rechargeBnt8.setBackgroundResource(R.drawable.recharge_select_bg);
				rechargeBnt8.setTextColor(getResources().getColor(R.color.black));
				selectedAmount = amount8;
				break;
			case R.id.recharge_bnt9:
				rechargeBnt9.setBackgroundResource(R.drawable.recharge_select_bg);
				rechargeBnt9.setTextColor(getResources().getColor(R.color.black));
				selectedAmount = amount9;
				break;
			// An unknown id leaves selectedAmount unchanged, but the display below is still
			// refreshed with it.
			default:break;
		}
		// Shows the stored value, not the button text, for example "139.5" without the currency
		// suffix.
		rechargeMoney.setText(selectedAmount + "");
		

	}
	/**
	 * 选择支付方式
	 * @param view
	 */
	@OnClick({R.id.recharge_weixin_pay, R.id.recharge_weixin_scan, R.id.recharge_ali_pay, R.id.recharge_ali_scan, R.id.recharge_quick_pay})
	public void choosePay(View view) {
		// All five indicator lines are hidden first so that exactly one, the clicked row's, is
		// visible afterwards.
		rechargeLine1.setVisibility(View.GONE);
		recharLine2.setVisibility(View.GONE);
		rechargeLine3.setVisibility(View.GONE);
		recharLine4.setVisibility(View.GONE);
		recharLine5.setVisibility(View.GONE);
		switch (view.getId()) {
			case R.id.recharge_weixin_pay:
				rechargeLine1.setVisibility(View.VISIBLE);
				selectedPayType = 0;
				break;
			case R.id.recharge_weixin_scan:
				recharLine2.setVisibility(View.VISIBLE);
				selectedPayType = 1;
				break;
			case R.id.recharge_ali_pay:
				rechargeLine3.setVisibility(View.VISIBLE);
				selectedPayType = 2;
				break;
			// The last two rows show their line but leave selectedPayType at its previous value,
			// so onViewClicked acts on whichever of types 0 to 2 was last chosen.
			case R.id.recharge_ali_scan:
				recharLine4.setVisibility(View.VISIBLE);
				break;
			case R.id.recharge_quick_pay:
				recharLine5.setVisibility(View.VISIBLE);
				break;
			default:break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout must be set and bound before randomizeAmounts, which writes to the buttons
		// and the header.
		setContentView(R.layout.activity_recharge);
		ButterKnife.bind(this);
		super.onCreate(savedInstanceState);
		randomizeAmounts();
	}	


	@OnClick(R.id.bind_button)
	public void onViewClicked() {
		// Only types 0 and 1 send a request. Type 2, or any other value, reaches default and does
		// nothing.
		switch (selectedPayType){
			case 0://微信支付
				// The amount is sent as text via String.valueOf, so 139.5 becomes "139.5". Note
				// the argument order: amount first, user id last.
				ApiClient.getInstance().request(ApiClient.apiService.createRechargeOrder(String.valueOf(selectedAmount), "0203", "wechat", UserQuery.getCurrentUser().getUserId()), this, new ResultCallback<ArrayList<String>>() {

					@Override
					public void onError(Throwable throwable) {
						super.onError(throwable);
					}

					@Override
					public void onSuccess(ArrayList<String> obj) {
						// An empty or null list does nothing, so no page is opened.
						if (null != obj && obj.size() != 0) {
							Intent it = new Intent(Intent.ACTION_VIEW);
							it.setData(Uri.parse(obj.get(0)));
							//跳转到系统浏览器
							it.setClassName("com.android.browser", "com.android.browser.BrowserActivity");
							startActivity(it);

						}
					}
				}, true);
				break;
			case 1://微信扫码支付
				// Unlike createRechargeOrder, this call puts the user id first and the amount
				// last.
				ApiClient.getInstance().request(ApiClient.apiService.createScanOrder(UserQuery.getCurrentUser().getUserId(), "1", "wechat", String.valueOf(selectedAmount)), this, new ResultCallback<ArrayList<String>>() {

					@Override
					public void onError(Throwable throwable) {
						super.onError(throwable);
					}

					@Override
					public void onSuccess(ArrayList<String> obj) {
						if (null != obj && obj.size() != 0) {
							// The first string goes to TransDialogs.showQrDialog; a null or empty list
							// does nothing.
							TransDialogs.showQrDialog(RechargeActivity.this,obj.get(0));

						}
					}
				}, true);
				break;
			default:break;

		}
	}
}
