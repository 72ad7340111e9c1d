/*
 * Coupon detail screen that binds its layout and then only configures its header with a left entry
 * and the centre text.
 */
package talsaren.soft.liliduo.activity.person;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.base.BaseActivity;
import talsaren.soft.liliduo.widget.TalsarenHeader;

import java.util.HashMap;

/***
 * 优惠券详情页
 */
public class TicketStrDefaultActivity extends BaseActivity {
    @BindView(R.id.header)
    TalsarenHeader header;

    private void initViews() {
        initHeader();
    }

    private void initHeader() {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("left", "left");
        map.put("center", "优惠券详情");
        header.configure(this, map);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The header is bound before super.onCreate and configured after it, so initHeader never
        // sees an unbound field.
        setContentView(R.layout.activity_ticket_str_default);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        initViews();
    }
}
