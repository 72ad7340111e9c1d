/*
 * Starts the image-capture intent under a private request code and later routes results with that
 * code to a callback. It returns HANDLED or NOT_HANDLED so the caller knows whether to handle the
 * result itself, and it also holds a lazily created shared instance.
 */
package talsaren.soft.liliduo.utils;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

/**
 * Starts the camera for a picture and hands its result back through ActivityResultCallback.
 */
public class ActivityHelper {

    public static final int HANDLED = 1;
    public static final int NOT_HANDLED = 0;
    private static final int REQUEST_TAKE = 0x7101;

    private static ActivityHelper instance;

    public static ActivityHelper getInstance() {
        // Created on the first call, with no locking.
        if (instance == null) instance = new ActivityHelper();
        return instance;
    }

    public static void take(Activity activity) {
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_TAKE);
    }

    /**
     * Moves the app's task to the background.
     */
    public void move(Activity activity) {
        activity.moveTaskToBack(true);
    }

    /**
     * Passes the result of take to the callback; other requests are NOT_HANDLED.
     */
    public int handleResult(Activity activity, int requestCode, int resultCode, ActivityResultCallback callback, Intent data) {
        if (requestCode != REQUEST_TAKE) return NOT_HANDLED;
        // The callback runs for any result code, including a cancelled capture, so it must check
        // resultCode itself.
        callback.onResult(resultCode, data);
        return HANDLED;
    }

    public interface ActivityResultCallback {
        /**
         * The default body does nothing; with no abstract method the interface cannot be a lambda
         * target, so implementers override this method.
         */
        default void onResult(int resultCode, Intent data) {
        }
    }
}
