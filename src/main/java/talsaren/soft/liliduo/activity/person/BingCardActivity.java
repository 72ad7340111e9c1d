/*
 * Collects a bank card binding (name, card number, ID card number and password) and submits it for
 * the current user. The bound button calls onViewClicked, which checks the four fields in turn and
 * sends the request only if all are filled. Success shows a toast and closes the screen.
 */
package talsaren.soft.liliduo.activity.person;

import android.os.Bundle;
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
import talsaren.soft.liliduo.widget.TalsarenHeader;
import talsaren.soft.liliduo.widget.YellowEditView;

import java.util.HashMap;

public class BingCardActivity extends BaseActivity {

    @BindView(R.id.header)
    TalsarenHeader header;
    @BindView(R.id.bind_name)
    YellowEditView bindName;
    @BindView(R.id.bind_card)
    YellowEditView bindCard;
    @BindView(R.id.bind_idcard)
    YellowEditView bindIdcard;
    @BindView(R.id.bind_button)
    Button bindButton;
    @BindView(R.id.bind_pass)
    YellowEditView bindPass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and the views bound before super.onCreate and init, so both can use
        // the bound fields.
        setContentView(R.layout.activity_bing_card);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        initHeader();
    }

    private void initHeader() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("center", "绑定银行卡");
        params.put("left", "left");
        header.configure(this, params);
    }

    @OnClick(R.id.bind_button)
    public void onViewClicked() {
        // Checks run password, card, ID card, then name, and stop at the first empty one, so only
        // one toast shows. With all four empty, the user sees the password message.
        if (EditTextUtils.isEmpty(bindPass)) {
            ToastUtil.showToast("密码不能为空");
            return;
        }
        if (EditTextUtils.isEmpty(bindCard)) {
            ToastUtil.showToast("卡号不能为空");
            return;
        }
        if (EditTextUtils.isEmpty(bindIdcard)) {
            ToastUtil.showToast("身份证不能为空");
            return;
        }
        if (EditTextUtils.isEmpty(bindName)) {
            ToastUtil.showToast("姓名不能为空");
            return;
        }
        // The request takes name, card, ID card and password in that order, which differs from the
        // check order above.
        ApiClient.getInstance().request(ApiClient.ApiRequest.bindCard(UserQuery.getCurrentUserId("userId"),
                bindName.getEditText(), bindCard.getEditText(), bindIdcard.getEditText(), bindPass.getEditText()), this,
                new ResultCallback<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        ToastUtil.showToast("绑定成功");
                        // Only success closes the screen; on error the inputs stay filled for
                        // another try.
                        BingCardActivity.this.finish();
                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                    }
                }, true);
    }
}
