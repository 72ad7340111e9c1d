/*
 * Shows a single list fragment from its layout. reload refreshes that fragment by finding it
 * through its tag.
 */
package talsaren.soft.liliduo.activity;

import android.os.Bundle;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.base.BaseActivity;
import talsaren.soft.liliduo.base.RefreshListFragment;

public class SimpleListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first: the layout's fragment tag needs the host it attaches.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_layout);

    }

    /**
     * The layout must declare a RefreshListFragment with the tag "simple_list" for this cast and
     * call to work.
     */
    @Override
    public void reload() {
        ((RefreshListFragment) getSupportFragmentManager().findFragmentByTag("simple_list")).onRefresh();
    }

}
