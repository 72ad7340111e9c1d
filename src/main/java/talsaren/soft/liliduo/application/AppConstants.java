/*
 * Holds app-wide settings as mutable static fields (product names, K-line endpoint URLs, a WeChat
 * app id and three path names) and two helpers: a millisecond timestamp string and an SMS code
 * request. sendSms hands the request to the ApiClient singleton with the calling activity and a
 * callback, and the callback reacts only when the request succeeds.
 */
package talsaren.soft.liliduo.application;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import talsaren.soft.liliduo.bean.result.CodeResult;
import talsaren.soft.liliduo.net.retrofit.ResultCallback;
import talsaren.soft.liliduo.net.retrofit.ApiClient;
import talsaren.soft.liliduo.net.ToastUtil;

import java.util.ArrayList;

public class AppConstants {
    /**
     * 产品名
     */
    public static String productNameA = "奇楠木";
    public static String productNameB = "聚丙烯";
    public static String productNameC = "红酒";
    /**
     * K线请求
     */
    public static String kLineUrl = ApiClient.SERVER + "/front/wap/productInfoOfKData";
    public static String kLineJuBingXiUrl = ApiClient.SERVER + "/front/wap/productInfoOfKDataJuBingXi";
    public static String kLineHongJiuUrl = ApiClient.SERVER + "/front/wap/productInfoOfKDataHongJiu";
    /**
     * 微信AppId
     */
    public static String wechatAppId = "YOUR_WECHAT_APP_ID";

    public static String regPath = "reg";
    public static String loginPath = "login";
    public static String mtpwdPath = "mtpwd";

    /////////////////////////////////////////////
    // 获取当前时间戳
    ////////////////////////////////////////////
    public static String currentTimestamp() {
        // Milliseconds since the epoch, written as a decimal string.
        return String.valueOf(System.currentTimeMillis());
    }

    /////////////////////////////////////////////
    // 发送短信
    ////////////////////////////////////////////
    public static void sendSms(String phone, String value, RxAppCompatActivity mRxActivity) {
        ApiClient.getInstance().request(ApiClient.ApiRequest.sendCode(phone,
                value),
                mRxActivity,
                new ResultCallback<ArrayList<CodeResult>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                    @Override
                    public void onSuccess(ArrayList<CodeResult> result) {
                        // A null or empty result list shows no toast, so the user sees nothing
                        // even though the request succeeded.
                        if (result != null && result.size() != 0) {
                            ToastUtil.showToast("短信已发送");
                        }
                    }
                },
                true);
    }

}
