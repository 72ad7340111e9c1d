/*
 * Shows a static page whose header is titled 客服. onCreate sets the layout and binds header before
 * super.onCreate. initView runs after that and configures the header, which needs the binding to
 * be done already.
 */
package talsaren.soft.liliduo.activity.person;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.base.BaseActivity;
import talsaren.soft.liliduo.widget.TalsarenHeader;

import java.util.HashMap;

public class ServiceActivity extends BaseActivity{
    @BindView(R.id.header)
    TalsarenHeader header;

    private void initView(){
        initHeader();
    }

    private void initHeader() {
        HashMap<String,Object> headerMap = new HashMap<>();
        headerMap.put("center", "客服");
        headerMap.put("left","left");
        header.configure(this,headerMap);
    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        setContentView(R.layout.activity_service);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        initView();
    }
}
