/*
 * Lets the current user share an invite link. initView requests withdraw info for the current user
 * and keeps the agent invite code of the first entry. A click on the invite button then builds a
 * link from the server address, the user id and that code, and hands it to ShareHelper. A click
 * before the code arrives, or after an empty reply, only shows a toast.
 */
package talsaren.soft.liliduo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.application.UserQuery;
import talsaren.soft.liliduo.base.BaseFragment;
import talsaren.soft.liliduo.bean.result.WithDrawInfoResult;
import talsaren.soft.liliduo.net.ToastUtil;
import talsaren.soft.liliduo.util.ShareHelper;
import talsaren.soft.liliduo.net.retrofit.ApiClient;
import talsaren.soft.liliduo.net.retrofit.ResultCallback;

import java.util.ArrayList;

public class InviteFragment extends BaseFragment {
    /**
     * Null until the withdraw-info request returns a non-empty list; until then nothing is shared.
     */
    private String inviteCode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_invite, null);
        ButterKnife.bind(this, rootView);      //绑定黄油刀
        return rootView;
    }

    @Override
    protected void initView() {
        //邀请码查询
        ApiClient.getInstance().request(ApiClient.ApiRequest.getWithdrawInfo(UserQuery.getCurrentUserId("userId")), (RxAppCompatActivity) getActivity(), new ResultCallback<ArrayList<WithDrawInfoResult>>() {
            @Override
            public void onError(Throwable e) {
                // Errors go only to the base callback, so after a failed request inviteCode stays
                // null and each click shows the toast.
                super.onError(e);
            }

            @Override
            public void onSuccess(ArrayList<WithDrawInfoResult> list) {

                // With several entries only the first one's code is kept, and an empty list leaves
                // inviteCode as it was.
                if (list != null && list.size() != 0) {
                    inviteCode = list.get(0).getAgentInviteCode();
                }

            }
        }, true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.invite_button)
    Button inviteButton;

    @OnClick(R.id.invite_button)
    public void onViewClicked() {
        if (inviteCode == null) {
            // Returns without building a link or opening the share sheet.
            ToastUtil.showToast("未获取到邀请码");
            return;
        }
        // The link, on the server-address setting, carries the current user id and the stored
        // invite code as query parameters.
        String s = ApiClient.SERVER + "/front/wap/invite?userId=" + UserQuery.getCurrentUser().getUserId() +
                "&agentInviteCode=" + inviteCode;
        // A new ShareHelper is made from the host activity on every click and passed two title
        // strings plus the link.
        ShareHelper share = new ShareHelper(getActivity());
        share.share("星海商城分享","优惠券分享",s);
    }
}
