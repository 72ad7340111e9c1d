/*
 * Registration screen that checks the form locally and then sends the sign-up request through
 * ApiClient. After a verification code is requested, it runs a 60-second countdown on the get-code
 * view. Views come from ButterKnife bindings filled in onCreate, and onViewClicked handles all
 * four clickable views by their id. The inner CodeTimer shares registGetCode with the activity; it
 * is created in initView and cancelled in onDestroy.
 */
package talsaren.soft.liliduo.activity.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.application.AppConstants;
import talsaren.soft.liliduo.base.BaseActivity;
import talsaren.soft.liliduo.utils.EditTextUtils;
import talsaren.soft.liliduo.net.ToastUtil;
import talsaren.soft.liliduo.net.retrofit.ApiClient;
import talsaren.soft.liliduo.net.retrofit.ResultCallback;
import talsaren.soft.liliduo.widget.CommonEditView;
import talsaren.soft.liliduo.widget.TalsarenHeader;
import talsaren.soft.liliduo.widget.TransDialogs;

import java.util.ArrayList;
import java.util.HashMap;

public class RegistActivity extends BaseActivity {
	@BindView(R.id.header)
	TalsarenHeader header;
	@BindView(R.id.regist_phone)
	CommonEditView registPhone;
	@BindView(R.id.regist_vor_code)
	CommonEditView registVorCode;
	@BindView(R.id.regist_get_code)
	TextView registGetCode;
	@BindView(R.id.regist_check_read)
	AppCompatCheckBox registCheckRead;
	@BindView(R.id.regist_risk)
	TextView registRisk;
	@BindView(R.id.regist_button)
	Button registButton;
	@BindView(R.id.regest_back_login)
	TextView regestBackLogin;
	@BindView(R.id.regist_pssword)
	CommonEditView registPssword;
	@BindView(R.id.regist_pssword_again)
	CommonEditView registPsswordAgain;
	@BindView(R.id.regist_invite)
	CommonEditView registInvite;
	private CodeTimer codeTimer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout is set and bound before super.onCreate, so the @BindView fields are already
		// filled when the base class's onCreate and then initView run.
		setContentView(R.layout.activity_regist);
		ButterKnife.bind(this);
		super.onCreate(savedInstanceState);
		initView();
	}

	@Override
	protected void onDestroy() {
		// The countdown ends with the screen, so it no longer touches its views.
		codeTimer.cancel();
		super.onDestroy();
	}

	private void initView() {
		initHeader();
		// 60 000 ms in total with one tick per 1 000 ms. The timer is only created here, not
		// started, and it is non-null from now on, which onDestroy relies on.
		codeTimer = new CodeTimer(60 * 1000, 1000);
	}

	private void initHeader() {
		HashMap<String, Object> map = new HashMap<>();
		map.put("left", "left");
		map.put("center", "注册");
		header.configure(this, map);
	}

	@OnClick({R.id.regist_get_code, R.id.regist_risk, R.id.regist_button, R.id.regest_back_login})
	public void onViewClicked(View view) {
		switch (view.getId()) {
		case R.id.regist_get_code:
			// Only the phone field is checked before a code is requested; the other fields can
			// still be empty.
			if (EditTextUtils.isEmpty(registPhone)) {
				ToastUtil.showToast("请输入手机号");
			} else {
				// The countdown starts before the SMS request is sent. Each tick makes the view
				// unclickable, so another tap cannot restart the countdown while it runs.
				codeTimer.start();
				AppConstants.sendSms(registPhone.getEditText(),
						AppConstants.regPath, this);
			}
			break;
        case R.id.regist_risk:
            TransDialogs.showRegRiskDialog(this);
            break;
		case R.id.regist_button:
			// Checks run in this order and only the first failure is shown: phone, password,
			// repeat, invite code, password match, verification code, then the risk-notice
			// checkbox. The invite code is required, like the others.
			if (EditTextUtils.isEmpty(registPhone)) {
				ToastUtil.showToast("请输入手机号");
			}  else if (EditTextUtils.isEmpty(registPssword)) {
				ToastUtil.showToast("请输入密码");
			} else if (EditTextUtils.isEmpty(registPsswordAgain)) {
				ToastUtil.showToast("请再次输入密码");
			} else if (EditTextUtils.isEmpty(registInvite)) {
				ToastUtil.showToast("请填写邀请码");
			} else if (!registPsswordAgain.getEditText().equals(registPssword.getEditText())) {
			    ToastUtil.showToast("输入的两次密码不相同");
            } else if (EditTextUtils.isEmpty(registVorCode)) {
				ToastUtil.showToast("请输入验证码");
			} else if (!registCheckRead.isChecked()) {
				ToastUtil.showToast("请勾选我已阅读《风险提示》");
			}else {
				// The four entered values are sent in the order register takes them. A success
				// only shows a toast, and the screen stays open.
				ApiClient.getInstance().request(ApiClient.apiService.register(
						registPhone.getEditText(), registPssword.getEditText(),
						registVorCode.getEditText(), registInvite.getEditText()
						), this,
						new ResultCallback<ArrayList<String>>() {

							// Adds nothing to ResultCallback's own error handling.
							@Override
							public void onError(Throwable e) {
								super.onError(e);
							}

							@Override
							public void onSuccess(ArrayList<String> result) {
								ToastUtil.showToast("注册成功");
							}
						}, true);
			}
			break;
		case R.id.regest_back_login:
			// Going back to login just closes this activity.
			finish();
			break;
		}
	}

	/**
	 * 验证码倒计时
	 */
	class CodeTimer extends CountDownTimer {

		public CodeTimer(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {
			// Restores the text, clickability and full opacity that each tick changed, so the view
			// can request a new code.
			registGetCode.setText("获取验证码");
			registGetCode.setClickable(true);
			registGetCode.setAlpha(1.0f);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			registGetCode.setClickable(false);
			registGetCode.setAlpha(0.5f);
			// Shows whole seconds left, truncated: 59 999 ms gives "59s" and 1 500 ms gives "1s".
			registGetCode.setText(millisUntilFinished / 1000 + "s");
		}
	}

}
