/*
 * Gives every screen a lifecycle that RxLifecycle can bind network calls to, and a place in
 * ExitHelper's registry. The activity is registered in onCreate and removed in onDestroy. reload
 * is the hook that an empty or no-network view calls on its host screen.
 */
package talsaren.soft.liliduo.base;

import android.os.Bundle;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import talsaren.soft.liliduo.util.ExitHelper;

/**
 * Base of every screen. Each one is registered with ExitHelper while it exists, so logging out
 * or exiting can close them all.
 */
public class BaseActivity extends RxAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered only after super.onCreate has run, so the registry holds only activities that
        // have been created.
        ExitHelper.add(this);
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy, so the registry never holds an activity whose
        // destruction has already started.
        ExitHelper.remove(this);
        super.onDestroy();
    }

    /**
     * Called by EmptyRecycleView's "try again". Screens that load data override it.
     */
    public void reload() {
    }
}
