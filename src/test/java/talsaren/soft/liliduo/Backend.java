/*
 * Helpers for Robolectric tests that drive the app's screens against BackendServer. start binds
 * the server to the port in the liliduo.server system property. register, fund and inviteCode call
 * apiService synchronously, and logIn saves a UserEntity so that LoginActivity forwards to
 * MainActivity. Tap helpers idle the main looper after each tap. await loops, idling and polling a
 * condition for up to ten seconds, and open and settle use it to wait for a started activity and
 * for progress dialogs to close.
 */
package talsaren.soft.liliduo;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.URI;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import liliduo.server.BackendServer;
import talsaren.soft.liliduo.activity.MainActivity;
import talsaren.soft.liliduo.activity.login.LoginActivity;
import talsaren.soft.liliduo.bean.dbentity.UserEntity;
import talsaren.soft.liliduo.bean.result.WithDrawInfoResult;

import static org.robolectric.Shadows.shadowOf;
import static talsaren.soft.liliduo.net.retrofit.ApiClient.apiService;

/**
 * Test support: the backend stand-in on the port that the liliduo.server setting names, a wait that
 * idles the main looper (requests answer on it) until a condition holds, a logged-in user, and taps.
 */
public class Backend {
    public static void start() throws Exception {
        // The property must hold a URI with an explicit port; getPort returns -1 when none is
        // given.
        BackendServer.start(URI.create(System.getProperty("liliduo.server")).getPort());
    }

    /** Registers phone on the stand-in (code sent and read back) and returns its user id. */
    public static String register(String phone, String password, String invite) {
        // toBlocking().first() waits for the first emitted value, so each call finishes before the
        // next starts.
        apiService.sendCode(phone, "reg").toBlocking().first();
        Object ids = apiService.register(phone, password, BackendServer.codeFor(phone, "reg"), invite).toBlocking().first();
        // The register result is a list whose first element is the new user id.
        return (String) ((List) ids).get(0);
    }

    /** Funds userId the only way the stand-in allows: a recharge order, as RechargeActivity makes it, paid by the test. */
    public static void fund(String userId, String money) {
        Object payPages = apiService.createRechargeOrder(money, "0203", "wechat", userId).toBlocking().first();
        // The order number is the text after orderNo= in the first pay page, and it is handed to
        // BackendServer.pay.
        BackendServer.pay(((String) ((List) payPages).get(0)).split("orderNo=")[1]);
    }

    /** The invite code that the stand-in gave userId. */
    @SuppressWarnings("unchecked")
    public static String inviteCode(String userId) {
        return ((List<WithDrawInfoResult>) apiService.getWithdrawInfo(userId).toBlocking().first()).get(0).getAgentInviteCode();
    }

    /** A fresh stand-in with one registered user, saved as logged in. */
    public static UserEntity logIn() throws Exception {
        start();
        // The name and money are saved locally as given here and are not read from the server.
        return logIn(register("13800000001", "pw", "x"), "张三", "10000");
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

    /** The launcher (LoginActivity) opens the main screen for the logged-in user. */
    public static ActivityController<MainActivity> main() {
        // Relies on LoginActivity starting the next screen during setup; that intent, extras
        // included, is reused to build MainActivity.
        Intent next = shadowOf(Robolectric.buildActivity(LoginActivity.class).setup().get()).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, next).setup();
    }

    /** The main screen with the person tab chosen. */
    public static MainActivity personTab() {
        MainActivity main = main().get();
        click(main, R.id.main_tab_health_person_layout);
        return main;
    }

    /** The stand-in's stored rows (bills, orders, messages, tickets), to change them. */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> rows(String name) throws Exception {
        // Reads a static field of BackendServer by name through reflection; the list returned is
        // the same object the server holds, so changes reach it.
        Field f = BackendServer.class.getDeclaredField(name);
        f.setAccessible(true);
        return (List<Map<String, Object>>) f.get(null);
    }

    /** Pulls the list down, as the finger does: the refresh layout's listener runs. */
    public static void pull(SwipeRefreshLayout swipe) throws Exception {
        // mListener is a private SwipeRefreshLayout field; calling onRefresh directly runs the
        // listener without setting the refreshing state.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(swipe)).onRefresh();
    }

    /** Taps a view, then idles (ButterKnife takes the next tap only after that). */
    public static void click(View view) {
        view.performClick();
        idle();
    }

    /** Taps the view id in an activity, a dialog or a view. */
    public static void click(Object in, int id) {
        click(view(in, id));
    }

    public static String text(Object in, int id) {
        return ((TextView) view(in, id)).getText().toString();
    }

    static View view(Object in, int id) {
        // The container is tried as an Activity, then a Dialog, and is otherwise cast to View, so
        // any other type throws ClassCastException.
        return in instanceof Activity ? ((Activity) in).findViewById(id) : in instanceof Dialog ? ((Dialog) in).findViewById(id) : ((View) in).findViewById(id);
    }

    /** The intent of the screen that from starts next, once it has started one. */
    public static Intent next(Activity from) throws Exception {
        // peek leaves the intent queued and the get below removes it, so each started intent is
        // taken once.
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** The screen that from started last, set up, once its requests (their progress dialogs) are done. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> open(Activity from) throws Exception {
        Intent next = next(from);
        // The class is loaded from the intent's component, so the intent must name its target
        // class explicitly.
        ActivityController<T> c = Robolectric.buildActivity((Class<T>) Class.forName(next.getComponent().getClassName()), next).setup();
        settle();
        return c;
    }

    public static void settle() throws Exception {
        await(() -> {
            // Waits until no ProgressDialog is still showing; other dialogs do not hold up the
            // wait.
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof ProgressDialog && d.isShowing()) return false;
            return true;
        });
    }

    /** Picks day in the open DatePickerDialog (title, choice, picker in its scroll view, 确定) and confirms it. */
    public static void pickDate(Calendar day) {
        // Depends on the dialog's child order: index 2 is the scroll view holding the picker and
        // index 3 is the confirm button. updateDate fires the date listener, so the dialog's
        // calendar follows before the tap.
        ViewGroup layout = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((DatePicker) ((ViewGroup) layout.getChildAt(2)).getChildAt(0)).updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        click(layout.getChildAt(3));
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The latest toast's text: ToastUtil's toast shows it in its own view. */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // Falls back to Robolectric's recorded toast text when there is no toast or its view has
        // no toast_title.
        TextView title = t == null || t.getView() == null ? null : t.getView().findViewById(R.id.toast_title);
        return title == null ? ShadowToast.getTextOfLatestToast() : title.getText().toString();
    }

    public static void await(Callable<Boolean> condition) throws Exception {
        // The ten-second deadline uses wall-clock time; sleeping between polls gives background
        // threads time to answer.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling first runs callbacks already posted to the main looper, so a condition
            // already met returns without sleeping.
            idle();
            if (condition.call()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            Thread.sleep(20);
        }
    }
}
