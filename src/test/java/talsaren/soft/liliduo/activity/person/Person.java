package talsaren.soft.liliduo.activity.person;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

/** Test support: a user on the server stand-in saved as logged in (as LoginActivity saves it), the person tab's entries. */
public class Person {
    public static UserEntity login() throws Exception {
        Backend.start();
        HashMap<String, String> m = new HashMap<>();
        m.put("userName", "13800000001");
        m.put("password", "pw");
        List<LoginResult> r = (List) call(ApiClient.apiService.insertUser("0", ApiClient.createBody(m)));
        UserEntity u = new UserEntity();
        u.setUserId(r.get(0).getUser().getId());
        u.setChnName("张三");
        u.setMoney("10000");
        u.setIsLogin("1");
        u.save();
        return u;
    }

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

    /** The screen that from started last, set up, once its requests (their progress dialogs) are done. */
    public static <T extends Activity> ActivityController<T> next(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        ActivityController<T> c = Robolectric.buildActivity((Class<T>) Class.forName(next.getComponent().getClassName()), next).setup();
        settle();
        return c;
    }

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

    public static View row(View list, int i) {
        list.layout(0, 0, 720, 1200);
        return ((ViewGroup) list).getChildAt(i);
    }

    public static String text(Object in, int id) {
        View v = in instanceof Activity ? ((Activity) in).findViewById(id) : ((View) in).findViewById(id);
        return ((TextView) v).getText().toString();
    }
}
