/*
 * Builds a plain-text ACTION_SEND intent and starts it through a chooser from the held activity.
 */
package talsaren.soft.liliduo.util;

import android.app.Activity;
import android.content.Intent;

/**
 * Shares a link through the system's share chooser.
 */
public class ShareHelper {

    private final Activity activity;

    public ShareHelper(Activity activity) {
        this.activity = activity;
    }

    public void share(String title, String text, String url) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        // Text and URL share one extra, joined by a space; a null text or url appears as the word
        // null.
        intent.putExtra(Intent.EXTRA_TEXT, text + " " + url);
        activity.startActivity(Intent.createChooser(intent, title));
    }
}
