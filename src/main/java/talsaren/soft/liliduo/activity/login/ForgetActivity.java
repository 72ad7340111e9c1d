/*
 * Runs the password-reset screen: the user enters a phone number, requests an SMS code, then types
 * a new password twice and submits. The ButterKnife bind in onCreate fills the view fields, and
 * onViewClicked validates the inputs in a fixed order, showing a toast and stopping at the first
 * gap. Submitting chains two forgetPassword requests. Step "0" sends the phone and code, and only
 * its success sends step "1" with both passwords; success of that step closes the screen. A
 * 60-second countdown locks the code view after each request.
 */
package talsaren.soft.liliduo.activity.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.base.BaseActivity;
import talsaren.soft.liliduo.application.AppConstants;
import talsaren.soft.liliduo.utils.EditTextUtils;
import talsaren.soft.liliduo.net.ToastUtil;
import talsaren.soft.liliduo.net.retrofit.ApiClient;
import talsaren.soft.liliduo.net.retrofit.ResultCallback;
import talsaren.soft.liliduo.widget.CommonEditView;
import talsaren.soft.liliduo.widget.TalsarenHeader;

import java.util.ArrayList;
import java.util.HashMap;

public class ForgetActivity extends BaseActivity {

    @BindView(R.id.header)
    TalsarenHeader header;
    @BindView(R.id.forget_phone)
    CommonEditView forgetPhone;
    @BindView(R.id.forget_vor_code)
    CommonEditView forgetVorCode;
    @BindView(R.id.forget_get_code)
    TextView forgetGetCode;
    @BindView(R.id.forget_new_pass)
    CommonEditView forgetNewPass;
    @BindView(R.id.forget_new_pass_again)
    CommonEditView forgetNewPassAgain;
    @BindView(R.id.forget_button)
    Button forgetButton;

    /**
     * Created in initData, started on each code request and cancelled in onDestroy, so it must
     * exist before either of those runs.
     */
    private ForgetCodeTimer codeTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, which finds views in the content.
        // initData comes after both because configuring the header uses the bound header field.
        setContentView(R.layout.activity_forget);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        initData();
    }

    @Override
    protected void onDestroy() {
        // The countdown ends with the screen, so it no longer touches its views.
        codeTimer.cancel();
        super.onDestroy();
    }

    private void initData() {
        initHeader();
        // The timer runs 60 000 ms and ticks every 1 000 ms, so the label counts down from about
        // 60s and then resets in onFinish.
        codeTimer = new ForgetCodeTimer(60 * 1000, 1000);
    }


    private void initHeader() {
        // Maps header slots to values for TalsarenHeader.configure; the center entry is the title
        // text.
        HashMap<String, Object> configMap = new HashMap<>();
        configMap.put("left", "left");
        configMap.put("center", "忘记密码");
        header.configure(this, configMap);
    }

    @OnClick({R.id.forget_get_code, R.id.forget_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.forget_get_code:
                // An empty phone field shows a toast, and no timer or SMS follows.
                if (EditTextUtils.isEmpty(forgetPhone)) {
                    ToastUtil.showToast("请输入手机号");
                    return;
                }
                // The timer starts before the SMS call, so the view locks at once whatever the
                // send's outcome.
                codeTimer.start();
                AppConstants.sendSms(forgetPhone.getEditText(), AppConstants.mtpwdPath, this);
                break;
            case R.id.forget_button:
                // The checks run phone, new password, repeat, match, code; the first failure
                // toasts and returns before any request is built.
                if (EditTextUtils.isEmpty(forgetPhone)) {
                    ToastUtil.showToast("请输入手机号");
                    return;
                }

                if (EditTextUtils.isEmpty(forgetNewPass)) {
                    ToastUtil.showToast("请输入密码");
                    return;
                }

                if (EditTextUtils.isEmpty(forgetNewPassAgain)) {
                    ToastUtil.showToast("请再次输入密码");
                    return;
                }

                // The two texts are compared exactly with equals, so "abc1" and "abc1 " count as
                // different and stop the submit.
                if (!forgetNewPass.getEditText().equals(forgetNewPassAgain.getEditText())) {
                    ToastUtil.showToast("两次输入密码必须相同");
                    return;
                }

                if (EditTextUtils.isEmpty(forgetVorCode)) {
                    ToastUtil.showToast("请输入验证码");
                    return;
                }

                //第一步,调用验证接口
                ApiClient.getInstance().request(ApiClient.ApiRequest.forgetPassword(forgetPhone.getEditText(), forgetVorCode.getEditText(), "0",
                        null, null), this, new ResultCallback<ArrayList<String>>(){
                    // This runs only when the step-"0" check passes. The nested request reads the
                    // fields again at this moment, sends null for the code and sends both password
                    // copies with step "1".
                    @Override
                    public void onSuccess(ArrayList<String> strings) {


                        //第二步,修改密码
                        ApiClient.getInstance().request(ApiClient.ApiRequest.forgetPassword(forgetPhone.getEditText(), null, "1",
                                forgetNewPass.getEditText(), forgetNewPassAgain.getEditText()), ForgetActivity.this, new ResultCallback<ArrayList<String>>(){
                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                            }

                            // A successful second step confirms with a toast and finishes this
                            // activity.
                            @Override
                            public void onSuccess(ArrayList<String> strings) {
                                ToastUtil.showToast("密码修改成功");
                                finish();
                            }
                        }, true);
                    }

                    // If verification fails, the base callback handles the error and the password
                    // step is never sent.
                    @Override
                    public void onError(Throwable throwable) {

                        super.onError(throwable);
                    }
                }, true);

                break;
        }
    }

    /**
     * An inner class, so it can reach forgetGetCode. Each tick keeps the view unclickable and
     * dimmed, and onFinish restores the label, clickability and full opacity.
     */
    class ForgetCodeTimer extends CountDownTimer {
        public ForgetCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            forgetGetCode.setText("获取验证码");
            forgetGetCode.setClickable(true);
            forgetGetCode.setAlpha(1.0f);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            forgetGetCode.setClickable(false);
            forgetGetCode.setAlpha(0.5f);
            // Integer division drops the remainder: 45 300 ms left gives 45 and the label "45s".
            long secondsLeft = millisUntilFinished / 1000;
            forgetGetCode.setText(String.valueOf(secondsLeft) + "s");
        }
    }

}
