/*
 * Platform rules screen with two entries. onCreate sets the layout, binds the header and both
 * layouts, runs the base setup and sets the header title. A tap on either layout reaches
 * onViewClicked through the listeners that the ViewBinder attaches. onViewClicked starts
 * RulesActivity or RiskActivity depending on which layout was tapped.
 */
package talsaren.soft.liliduo.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zhy.autolayout.AutoRelativeLayout;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.base.BaseActivity;
import talsaren.soft.liliduo.widget.TalsarenHeader;

import java.util.HashMap;

public class PlantActivity extends BaseActivity {
    @BindView(R.id.header)
    TalsarenHeader header;
    @BindView(R.id.plant_trans_layout)
    AutoRelativeLayout plantTransLayout;
    @BindView(R.id.plant_risk_layout)
    AutoRelativeLayout plantRiskLayout;

    private void setup() {
        initHeader();
    }

    private void initHeader() {
        HashMap<String, Object> options = new HashMap<>();
        options.put("center", "平台规则");
        options.put("left", "left");
        header.configure(this, options);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_plant);
        // Binding before super.onCreate and setup means header is set by the time initHeader runs.
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        setup();
    }

    @OnClick({R.id.plant_trans_layout, R.id.plant_risk_layout})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id. Any id other than the two layouts matches no case
        // and starts nothing.
        switch (view.getId()) {
            case R.id.plant_trans_layout:
                startActivity(new Intent(PlantActivity.this, RulesActivity.class));
                break;
            case R.id.plant_risk_layout:
                startActivity(new Intent(PlantActivity.this, RiskActivity.class));
                break;
        }
    }


}
