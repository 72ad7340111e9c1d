/*
 * Shows one message passed in by the launching intent and, if it is unread, asks the server to
 * mark it read. onCreate binds the views and sets the header. showMessage then fills the title,
 * time and body from the message and sends the read request only for status "0".
 */
package talsaren.soft.liliduo.activity.person;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.application.UserQuery;
import talsaren.soft.liliduo.base.BaseActivity;
import talsaren.soft.liliduo.bean.result.MessagResult;
import talsaren.soft.liliduo.bean.result.SetMessageStautsResult;
import talsaren.soft.liliduo.net.ToastUtil;
import talsaren.soft.liliduo.net.retrofit.ApiClient;
import talsaren.soft.liliduo.net.retrofit.ResultCallback;
import talsaren.soft.liliduo.widget.TalsarenHeader;

import java.util.ArrayList;
import java.util.HashMap;

public class MessageDefaultActivity extends BaseActivity {

    @BindView(R.id.header)
    TalsarenHeader header;
    @BindView(R.id.message_name)
    TextView messageName;
    @BindView(R.id.message_time)
    TextView messageTime;
    @BindView(R.id.message_default)
    TextView messageDefault;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_message_default);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        initHeader();
        showMessage();
    }

    private void showMessage() {
        // The intent must carry a bundle under "data" holding a MessagResult.ListBean under
        // "message"; without either, the calls below fail with an exception.
        Bundle bundle = getIntent().getBundleExtra("data");
        final MessagResult.ListBean listBean = (MessagResult.ListBean) bundle.getSerializable("message");
        messageName.setText(listBean.getTitle());
        messageTime.setText(listBean.getCreateTime());
        messageDefault.setText(listBean.getContent());
        // Only the exact text "0" counts as unread; any other status, null included, skips the
        // request.
        if ("0".equals(listBean.getReadStatus())) {//为未读
            ApiClient.getInstance().request(ApiClient.ApiRequest.setMessageRead(UserQuery.getCurrentUserId("userId"), listBean.getId()),
                    this, new ResultCallback<ArrayList<SetMessageStautsResult>>() {
                        @Override
                        public void onError(Throwable error) {
                            // A failed request shows nothing beyond the ResultCallback default,
                            // and the message stays displayed.
                            super.onError(error);
                        }

                        @Override
                        public void onSuccess(ArrayList<SetMessageStautsResult> setMessageStautsResult) {
                            // The toast shows only when the reply has at least one entry and the
                            // first has num 1; a null or empty list shows nothing.
                            if (setMessageStautsResult != null && setMessageStautsResult.size() != 0) {
                                SetMessageStautsResult result = setMessageStautsResult.get(0);
                                if (result.getNum() == 1) {
                                    ToastUtil.showToast("消息状态已设置为已读");
                                }
                            }
                        }
                    }, true);
        }
    }

    private void initHeader() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("center", "消息");
        params.put("left", "left");
        header.configure(this, params);
    }
}
