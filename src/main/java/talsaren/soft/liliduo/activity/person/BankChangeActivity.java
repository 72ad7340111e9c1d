/*
 * Bank-card change form. onViewClicked checks that the password, card number, ID number and name
 * are filled in, then sends them with the current user id through ApiClient's changeBankCard. On
 * success the screen shows a toast and closes. If the server refuses, its message is shown and the
 * form stays open. Views are bound in onCreate, and bind_dis_bind is routed to the same click
 * handler by id.
 */
package talsaren.soft.liliduo.activity.person;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.application.UserQuery;
import talsaren.soft.liliduo.base.BaseActivity;
import talsaren.soft.liliduo.bean.BaseResult;
import talsaren.soft.liliduo.utils.EditTextUtils;
import talsaren.soft.liliduo.net.ToastUtil;
import talsaren.soft.liliduo.net.retrofit.ApiClient;
import talsaren.soft.liliduo.net.retrofit.ResultCallback;
import talsaren.soft.liliduo.widget.CommonEditView;
import talsaren.soft.liliduo.widget.TalsarenHeader;

import java.util.HashMap;

public class BankChangeActivity extends BaseActivity {
    @BindView(R.id.header)
    TalsarenHeader header;
    @BindView(R.id.bind_name)
    CommonEditView bindName;
    @BindView(R.id.bind_card)
    CommonEditView bindCard;
    @BindView(R.id.bind_idcard)
    CommonEditView bindIdcard;
    @BindView(R.id.bind_pass)
    CommonEditView bindPass;
    @BindView(R.id.bind_change)
    Button bindChange;
    @BindView(R.id.bind_dis_bind)
    Button bindDisBind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and bound before super.onCreate, so the fields are filled before the
        // base class and initViews run.
        setContentView(R.layout.activity_bank_change);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        initHeader();
        initPlaceholder();
    }

    private void initPlaceholder() {

    }

    private void initHeader() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("center", "银行卡修改");
        map.put("left", "left");
        header.configure(this, map);
    }

    /**
     * Both buttons share this handler, and the clicked view's id picks the branch.
     */
    @OnClick({R.id.bind_change, R.id.bind_dis_bind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bind_change:
                // Only the first empty field is reported. The checks run password, card, ID, name,
                // which is the order the values are passed to changeBankCard.
                if (EditTextUtils.isEmpty(bindPass)) {
                    ToastUtil.showToast("密码不能为空");
                } else if (EditTextUtils.isEmpty(bindCard)) {
                    ToastUtil.showToast("卡号不能为空");
                } else if (EditTextUtils.isEmpty(bindIdcard)) {
                    ToastUtil.showToast("身份证不能为空");
                } else if (EditTextUtils.isEmpty(bindName)) {
                    ToastUtil.showToast("姓名不能为空");
                } else {
                    // The user id is read through UserQuery with the key "userId", followed by the
                    // four form values in the order changeBankCard takes them.
                    ApiClient.getInstance().request(ApiClient.apiService.changeBankCard(UserQuery.getCurrentUserId("userId"),
                            bindPass.getEditText(), bindCard.getEditText(), bindIdcard.getEditText(), bindName.getEditText()),
                            this, new ResultCallback<BaseResult>() {
                        @Override
                        public void onSuccess(BaseResult result) {
                            // The converter hands a success here as null (errors go to onError).
                            // A result with a code closes the screen only for the string "200";
                            // any other code shows the server's message and keeps the form open.
                            if (result == null || result.getReturnMessage().getCode().equals("200")) {
                                ToastUtil.showToast("更改成功");
                                BankChangeActivity.this.finish();
                            } else {
                                ToastUtil.showToast(result.getReturnMessage().getMessage());
                            }
                        }

                        // Adds nothing to ResultCallback's own error handling, and nothing here
                        // closes the screen.
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    }, true);
                }
                break;
            case R.id.bind_dis_bind:
                break;
        }
    }
}
