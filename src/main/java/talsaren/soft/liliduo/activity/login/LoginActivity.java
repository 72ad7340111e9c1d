/*
 * Runs the login screen, where the user signs in with either an SMS code or a password. Tab clicks
 * set phoneLoginMode and swap which input panel is visible, and the login button validates the
 * inputs and sends a login request typed "1" for code or "0" for password. On success, the first
 * result fills a UserEntity. A second request then fetches the held money and coupon data, and
 * only after it do the entity save with isLogin "1" and MainActivity open. At startup a stored
 * user already marked "1" goes straight to MainActivity. Other clicks open the forget and register
 * screens or start a 60-second code countdown.
 */
package talsaren.soft.liliduo.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.activity.MainActivity;
import talsaren.soft.liliduo.application.AppConstants;
import talsaren.soft.liliduo.application.UserQuery;
import talsaren.soft.liliduo.base.BaseActivity;
import talsaren.soft.liliduo.bean.dbentity.UserEntity;
import talsaren.soft.liliduo.bean.result.LoginResult;
import talsaren.soft.liliduo.bean.result.obtainMoneyAndNumResult;
import talsaren.soft.liliduo.utils.EditTextUtils;
import talsaren.soft.liliduo.net.ToastUtil;
import talsaren.soft.liliduo.net.retrofit.ApiClient;
import talsaren.soft.liliduo.net.retrofit.GsonResponseBodyConverter;
import talsaren.soft.liliduo.net.retrofit.ResultCallback;
import talsaren.soft.liliduo.widget.CommonEditView;
import talsaren.soft.liliduo.widget.TalsarenHeader;

import java.util.ArrayList;
import java.util.HashMap;

import org.litepal.crud.DataSupport;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.header)
    TalsarenHeader header;
    @BindView(R.id.login_choose_phone)
    TextView loginChoosePhone;
    @BindView(R.id.login_choose_phone_down)
    View loginChoosePhoneDown;
    @BindView(R.id.login_choose_left)
    AutoLinearLayout loginChooseLeft;

    @BindView(R.id.login_choose_pass)
    TextView loginChoosePass;
    @BindView(R.id.login_choose_pass_down)
    View loginChoosePassDown;
    @BindView(R.id.login_choose_right)
    AutoLinearLayout loginChooseRight;

    @BindView(R.id.login_phone)
    CommonEditView loginPhone;
    @BindView(R.id.login_phone_pass)
    CommonEditView loginPhonePass;
    @BindView(R.id.login_phone_pass_time)
    TextView loginPhonePassTime;
    @BindView(R.id.login_by_phone)
    AutoRelativeLayout loginByPhone;

    @BindView(R.id.login_by_pass)
    CommonEditView loginByPass;
    @BindView(R.id.login_forget)
    TextView loginForget;
    @BindView(R.id.login_regist)
    TextView loginRegist;
    @BindView(R.id.login_button)
    Button loginButton;

    /**
     * Created in initData and cancelled in onDestroy; started each time a login code is requested.
     */
    private LoginCodeTimer codeTimer;
    /**
     * Starts in code mode. The tab clicks change it, and the login button reads it to pick
     * loginType and the required field.
     */
    private boolean phoneLoginMode = true;
    /**
     * Set in the login callback and read again in the nested holdings callback, so it carries one
     * entity across both requests.
     */
    private UserEntity currentUser = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout comes before bind, and initData comes after it because the header and timer
        // setup rely on bound views.
        setContentView(R.layout.activity_login);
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
        codeTimer = new LoginCodeTimer(60 * 1000, 1000);

        // The row count is checked first so getCurrentUser is only called when some UserEntity
        // exists. The activity is not finished, so it stays beneath MainActivity.
        if (DataSupport.count(UserEntity.class) != 0){
            if ("1".equals(UserQuery.getCurrentUser().getIsLogin())){
                startActivity(new Intent(this, MainActivity.class));
            }
        }
    }

    private void initHeader() {
        HashMap<String, Object> configMap = new HashMap<>();
        // Only a center title is configured; this header gets no left entry.
        configMap.put("center", "登录");
        header.configure(this, configMap);
    }

    @OnClick({R.id.login_choose_left, R.id.login_choose_right, R.id.login_phone_pass_time
            , R.id.login_forget, R.id.login_regist, R.id.login_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_choose_left:
                // The code tab shows the phone-code panel, hides the password field and colours
                // its own label and underline yellow while greying the other tab.
                phoneLoginMode = true;
                loginByPhone.setVisibility(View.VISIBLE);
                loginByPass.setVisibility(View.GONE);

                loginChoosePhone.setTextColor(getResources().getColor(R.color.back_yellow));
                loginChoosePhoneDown.setBackgroundColor(getResources().getColor(R.color.back_yellow));

                loginChoosePass.setTextColor(getResources().getColor(R.color.text_grey));
                loginChoosePassDown.setBackgroundColor(getResources().getColor(R.color.text_grey));
                break;

            case R.id.login_choose_right:
                // The password tab does the reverse: it hides the code panel, shows the password
                // field and swaps the highlight colours.
                phoneLoginMode = false;
                loginByPhone.setVisibility(View.GONE);
                loginByPass.setVisibility(View.VISIBLE);

                loginChoosePhone.setTextColor(getResources().getColor(R.color.text_grey));
                loginChoosePhoneDown.setBackgroundColor(getResources().getColor(R.color.text_grey));

                loginChoosePass.setTextColor(getResources().getColor(R.color.back_yellow));
                loginChoosePassDown.setBackgroundColor(getResources().getColor(R.color.back_yellow));
                break;

            case R.id.login_phone_pass_time:
                if (EditTextUtils.isEmpty(loginPhone)) {
                    ToastUtil.showToast("请输入手机号");
                    return;
                }
                // The countdown starts before the SMS is sent, locking the label immediately.
                codeTimer.start();
                AppConstants.sendSms(loginPhone.getEditText(), AppConstants.loginPath, this);
                break;

            case R.id.login_forget:
                startActivity(new Intent(this, ForgetActivity.class));
                break;

            case R.id.login_regist:
                startActivity(new Intent(this, RegistActivity.class));
                break;

            case R.id.login_button:
                // The default "0" stands for password login and is replaced by "1" only in code
                // mode.
                String loginType = "0";
                // The phone number is required in both modes; after that only the active mode's
                // field is checked.
                if (EditTextUtils.isEmpty(loginPhone)) {
                    ToastUtil.showToast("请输入手机号");
                    return;
                }
                if (phoneLoginMode) {
                    loginType = "1";
                    if (EditTextUtils.isEmpty(loginPhonePass)) {
                        ToastUtil.showToast("请输入验证码");
                        return;
                    }
                } else {
                    if (EditTextUtils.isEmpty(loginByPass)) {
                        ToastUtil.showToast("请输入密码");
                        return;
                    }
                }

                // The password and code texts are both sent whatever the mode; loginType records
                // which one the mode required.
                ApiClient.getInstance().request(ApiClient.ApiRequest.login(loginPhone.getEditText(), loginByPass.getEditText(),
                        loginPhonePass.getEditText(), loginType), this, new ResultCallback<ArrayList<LoginResult>>(){
                    @Override
                    public void onSuccess(ArrayList<LoginResult> loginResults) {
                        // A null or empty list returns quietly, with no entity change, no holdings
                        // request and no navigation.
                        if (loginResults == null || loginResults.size() == 0)
                            return;

                        final LoginResult loginResult = loginResults.get(0);
                        //存数据到数据库
                        if (DataSupport.count(UserEntity.class) == 0){
                            currentUser = new UserEntity();
                        }else {
                            currentUser = UserQuery.getCurrentUser();
                        }
                        currentUser.setMobile(loginPhone.getEditText());
                        currentUser.setUserId(loginResult.getUser().getId());
                        currentUser.setUserHeader(loginResult.getUser().getUserHeader());
                        currentUser.setChnName(loginResult.getUser().getChnName());
                        currentUser.setIsDisabled(loginResult.getIsDisabled());
                        // Appending "" turns the money value into its string form for the entity's
                        // text field.
                        currentUser.setMoney(loginResult.getUser().getMoney()+"");

                        //获取持有券和持有金额
                        ApiClient.getInstance().request(ApiClient.ApiRequest.obtainMoneyAndNum(loginResult.getUser().getId()), LoginActivity.this, new ResultCallback<obtainMoneyAndNumResult>(){
                            // A failure here shows the base callback's message, and the entity
                            // filled in above is not saved on this path.
                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                            }

                            @Override
                            public void onSuccess(obtainMoneyAndNumResult obtainMoneyAndNumResult) {
                                // A null result is rebuilt by parsing
                                // GsonResponseBodyConverter.lastErrorBody with fastjson into the
                                // same type.
                                if (obtainMoneyAndNumResult == null) {
                                    obtainMoneyAndNumResult = JSONObject.parseObject(GsonResponseBodyConverter.lastErrorBody, obtainMoneyAndNumResult.class);
                                }
                                //保存到数据库
                                currentUser.setHoldMoney(obtainMoneyAndNumResult.getContent().get(0).get(0).getMoney()+"");
                                currentUser.setHoldCounts(obtainMoneyAndNumResult.getContent().get(0).get(0).getCouponType());
                                // Marking the entity "1" before save is what lets initData skip
                                // this screen on the next launch.
                                currentUser.setIsLogin("1");
                                currentUser.save();

                                //直接进入首页
                                startActivity(new Intent(LoginActivity.this, MainActivity.class));

                            }
                        }, true);
                    }



                    // A failed login is left to the base callback, and no entity is touched.
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }


                }, true);
                break;
        }
    }

    /**
     * An inner class, so each tick can disable and dim loginPhonePassTime and onFinish can restore
     * its label, clickability and opacity.
     */
    class LoginCodeTimer extends CountDownTimer {
        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public LoginCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            loginPhonePassTime.setText("获取验证码");
            loginPhonePassTime.setClickable(true);
            loginPhonePassTime.setAlpha(1.0f);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            loginPhonePassTime.setClickable(false);
            loginPhonePassTime.setAlpha(0.5f);
            // Whole seconds by integer division: 12 900 ms left shows "12s".
            long secondsLeft = millisUntilFinished / 1000;
            loginPhonePassTime.setText(String.valueOf(secondsLeft) + "s");
        }
    }

}
