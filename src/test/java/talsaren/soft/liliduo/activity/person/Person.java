package talsaren.soft.liliduo.activity.person;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;

import rx.Observable;
import talsaren.soft.liliduo.Backend;
import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.activity.MainActivity;
import talsaren.soft.liliduo.bean.dbentity.UserEntity;
import talsaren.soft.liliduo.bean.result.LoginResult;
import talsaren.soft.liliduo.net.retrofit.ApiClient;

import static org.robolectric.Shadows.shadowOf;

/** Test support: a user on the server stand-in saved as logged in, and the person tab's entries. */
public class Person {
    public static UserEntity login() throws Exception {
        Backend.start();
        HashMap<String, String> m = new HashMap<>();
        m.put("userName", "13800000001");
        m.put("password", "pw");
        List<LoginResult> r = (List) ((Observable) ApiClient.apiService.insertUser("0", ApiClient.createBody(m))).toBlocking().first();
        UserEntity u = new UserEntity();
        u.setUserId(r.get(0).getUser().getId());
        u.setChnName("张三");
        u.setMoney("10000");
        u.setIsLogin("1");
        u.save();
        return u;
    }

    /** A call made directly, for a test's setup. */
    public static Object call(Observable o) {
        return o.toBlocking().first();
    }

    /** Taps the person tab and then the entry; returns the screen it starts, set up. */
    public static <T extends Activity> ActivityController<T> open(int entry) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_health_person_layout).performClick();
        main.findViewById(entry).performClick();
        return next(main);
    }

    /** The screen that from started last, set up, once its requests have answered. */
    public static <T extends Activity> ActivityController<T> next(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        ActivityController<T> c = Robolectric.buildActivity((Class<T>) Class.forName(next.getComponent().getClassName()), next).setup();
        settle();
        return c;
    }

    /** Waits until no request's progress dialog shows. */
    public static void settle() throws Exception {
        Backend.await(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof ProgressDialog && d.isShowing()) return false;
            return true;
        });
    }

    /** Taps a view, then idles (ButterKnife takes the next tap only after that). */
    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        Backend.idle();
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        TextView v = t.getView() == null ? null : (TextView) t.getView().findViewById(R.id.toast_title);
        return v != null ? v.getText().toString() : ShadowToast.getTextOfLatestToast();
    }
}
