/*
 * Holds a static list of activities that callers add and remove, and finishes them on demand. The
 * list holds strong references, so an activity stays referenced until it is removed.
 */
package talsaren.soft.liliduo.util;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open screens (BaseActivity registers each one) so they can be closed together.
 */
public class ExitHelper {

    private static final List<Activity> activities = new ArrayList<Activity>();

    public static void add(Activity activity) {
        activities.add(activity);
    }

    public static void remove(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every open screen except the given one, which the caller finishes itself.
     */
    public static void finishAll(Activity except) {
        // The loop runs over a copy, so a finish that removes an activity from the list during the
        // loop does not break iteration.
        for (Activity activity : new ArrayList<Activity>(activities)) {
            if (activity != except) activity.finish();
        }
    }

    /**
     * Leaves the app by finishing every open screen.
     */
    public void exitApp(Context context) {
        // Null matches no activity, so every listed one is finished.
        finishAll(null);
    }
}
