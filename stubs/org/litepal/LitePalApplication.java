package org.litepal;

import android.app.Application;

/**
 * Stand-in for LitePal's LitePalApplication: the base of the app's Application class. The store is
 * set up by {@link LitePal#initialize}, which the subclass calls.
 */
public class LitePalApplication extends Application {
}
