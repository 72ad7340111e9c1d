/*
 * Helpers shared by the person-tab tests. They call the API client and block on its first answer,
 * format past dates, open a person-tab entry through MainActivity, and read text out of list rows
 * after forcing a layout. Because every call blocks, a test sees the server's reply before its
 * next step.
 */
package talsaren.soft.liliduo.activity.person;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Date;

import rx.Observable;
import talsaren.soft.liliduo.Backend;
import talsaren.soft.liliduo.activity.MainActivity;
import talsaren.soft.liliduo.bean.dbentity.UserEntity;
import talsaren.soft.liliduo.net.retrofit.ApiClient;

/** Test support: the person tab's entries, trades on the server stand-in, rows of the screens' lists. */
public class Person {
    /**
     * Indexed by trade's product argument, so only 0 to 2 are valid; any other value throws
     * ArrayIndexOutOfBoundsException.
     */
    static final String[] SYMBOLS = {"GSBTCUSD", "OCLMASTER", "OUSDJPY"};

    static void trade(UserEntity user, int product) {
        // Blocks until the first emitted value; an Observable that completes without emitting
        // makes first() throw NoSuchElementException.
        ApiClient.apiService.trade("1", user.getUserId(), "0", "100", "0.5M", "", SYMBOLS[product], "0").toBlocking().first();
    }

    static String daysAgo(int days) {
        // The long literal keeps the product from overflowing int: days = 2 subtracts 172,800,000
        // ms. The result is formatted in the default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - days * 86400000L));
    }

    public static Object call(Observable o) {
        // The Observable is raw, so the result comes back as Object and callers cast it or ignore
        // it.
        return o.toBlocking().first();
    }

    /** Taps the person tab and then the entry; returns the screen it starts, set up. */
    public static <T extends Activity> ActivityController<T> open(int entry) throws Exception {
        MainActivity main = Backend.personTab();
        // The person tab must be showing before the entry can be found; otherwise findViewById
        // returns null and the click throws.
        main.findViewById(entry).performClick();
        return Backend.open(main);
    }

    static String text(RecyclerView list, int row, int id) {
        // Measuring and laying out a 720x1280 area makes the layout manager attach row views. A
        // row that is not laid out gives null from findViewByPosition, and the next line then
        // throws NullPointerException.
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        View item = list.getLayoutManager().findViewByPosition(row);
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    public static View row(View list, int i) {
        // Only layout is forced here, not measure, and the children are read straight from the
        // ViewGroup by index.
        list.layout(0, 0, 720, 1200);
        return ((ViewGroup) list).getChildAt(i);
    }
}
