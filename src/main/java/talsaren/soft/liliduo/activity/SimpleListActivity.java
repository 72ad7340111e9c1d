package talsaren.soft.liliduo.activity;

import android.os.Bundle;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.base.BaseActivity;

public class SimpleListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, the same order the other activities here use.
        setContentView(R.layout.activity_simple_layout);
        super.onCreate(savedInstanceState);

    }

}
