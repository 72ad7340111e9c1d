/*
 * Writes each event as one info line tagged EventLogger, in the form event=value.
 */
package talsaren.soft.liliduo.util;

import android.util.Log;

/**
 * Records user events in the log.
 */
public class EventLogger {

    public static void log(String event, String value) {
        Log.i("EventLogger", event + "=" + value);
    }
}
