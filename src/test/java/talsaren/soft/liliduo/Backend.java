package talsaren.soft.liliduo;

import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.util.List;
import java.util.concurrent.Callable;

import liliduo.server.BackendServer;
import talsaren.soft.liliduo.bean.dbentity.UserEntity;

import static org.robolectric.Shadows.shadowOf;
import static talsaren.soft.liliduo.net.retrofit.ApiClient.apiService;

/**
 * Test support: the backend stand-in on the port that the liliduo.server setting names, and a wait
 * that idles the main looper (requests answer on it) until a condition holds.
 */
public class Backend {
    public static void start() throws Exception {
        BackendServer.start(URI.create(System.getProperty("liliduo.server")).getPort());
    }

    /** Registers phone on the stand-in (code sent and read back) and returns its user id. */
    public static String register(String phone, String password, String invite) {
        apiService.sendCode(phone, "reg").toBlocking().first();
        Object ids = apiService.register(phone, password, BackendServer.codeFor(phone, "reg"), invite).toBlocking().first();
        return (String) ((List) ids).get(0);
    }

    /** Funds userId the only way the stand-in allows: a recharge order, as RechargeActivity makes it, paid by the test. */
    public static void fund(String userId, String money) {
        Object payPages = apiService.createRechargeOrder(money, "0203", "wechat", userId).toBlocking().first();
        BackendServer.pay(((String) ((List) payPages).get(0)).split("orderNo=")[1]);
    }

    /** Saves userId as the logged-in user, as LoginActivity does. */
    public static UserEntity logIn(String userId, String chnName, String money) {
        UserEntity user = new UserEntity();
        user.setUserId(userId);
        user.setChnName(chnName);
        user.setMoney(money);
        user.setIsLogin("1");
        user.save();
        return user;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The latest toast's text: ToastUtil's toast shows it in its own view. */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        TextView title = t == null || t.getView() == null ? null : t.getView().findViewById(R.id.toast_title);
        return title == null ? ShadowToast.getTextOfLatestToast() : title.getText().toString();
    }

    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.call()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            Thread.sleep(20);
        }
    }
}
