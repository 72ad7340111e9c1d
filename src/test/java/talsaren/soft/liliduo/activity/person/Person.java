package talsaren.soft.liliduo.activity.person;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import liliduo.server.BackendServer;
import rx.Observable;
import talsaren.soft.liliduo.Backend;
import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.activity.MainActivity;
import talsaren.soft.liliduo.bean.dbentity.UserEntity;
import talsaren.soft.liliduo.net.retrofit.ApiClient;

import static org.robolectric.Shadows.shadowOf;

/** Test support: a user on the server stand-in saved as logged in (as LoginActivity saves it), the person tab's entries. */
public class Person {
    static final String[] SYMBOLS = {"GSBTCUSD", "OCLMASTER", "OUSDJPY"};

    public static UserEntity login() throws Exception {
        Backend.start();
        return Backend.logIn(Backend.register("13800000001", "pw", "x"), "张三", "10000");
    }

    static void trade(UserEntity user, int product) {
        ApiClient.apiService.trade("1", user.getUserId(), "0", "100", "0.5M", "", SYMBOLS[product], "0").toBlocking().first();
    }

    /** The stand-in's stored rows (bills, orders, messages), to date them back. */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> rows(String name) throws Exception {
        Field f = BackendServer.class.getDeclaredField(name);
        f.setAccessible(true);
        return (List<Map<String, Object>>) f.get(null);
    }

    static String daysAgo(int days) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - days * 86400000L));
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

    /** A tap; the looper then runs, as after a real tap. */
    static void click(View view) {
        view.performClick();
        Backend.idle();
    }

    static String text(RecyclerView list, int row, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        View item = list.getLayoutManager().findViewByPosition(row);
        return ((TextView) item.findViewById(id)).getText().toString();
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
