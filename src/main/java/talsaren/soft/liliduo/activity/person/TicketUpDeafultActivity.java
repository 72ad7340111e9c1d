/*
 * Shows one coupon passed in by the caller. The intent carries a bundle under the key "ticket",
 * and that bundle holds a serialized TicketResult under the same key. showTicketInfo reads it once
 * during onCreate, maps its type code to a label and fills the date, amount and count views.
 */
package talsaren.soft.liliduo.activity.person;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.base.BaseActivity;
import talsaren.soft.liliduo.bean.result.TicketResult;
import talsaren.soft.liliduo.util.DateUtil;
import talsaren.soft.liliduo.widget.TalsarenHeader;

import java.util.HashMap;

/***
 * 优惠券详情页
 */
public class TicketUpDeafultActivity extends BaseActivity {
    @BindView(R.id.header)
    TalsarenHeader header;
    @BindView(R.id.ticket_type)
    TextView ticketType;//优惠券类型（默认、必赢券、直盈券、增益券）
    @BindView(R.id.ticket_time)
    TextView ticketTime;//有效期
    @BindView(R.id.tiket_money)
    TextView tiketMoney;//优惠券金额
    @BindView(R.id.tiket_money_danwei)
    TextView tiketMoneyDanwei;//金额单位
    @BindView(R.id.ticket_num)
    TextView ticketNum;//优惠券持有数量
    @BindView(R.id.text_str)
    TextView textStr;
    @BindView(R.id.text_up)
    TextView textUp;

    private TicketResult ticket;

    //展示优惠券信息
    private void showTicketInfo() {
        initHeader();
        Bundle bundle = this.getIntent().getBundleExtra("ticket");
        // Both the bundle and the ticket must be present, and the serialized object must be a
        // TicketResult for the cast to succeed.
        ticket = (TicketResult) bundle.getSerializable("ticket");
        //优惠类型，0 默认 | 1 必赢券 | 2 直盈券 | 3 增益券
        if ("0".equals(ticket.getType())) {
            ticketType.setText("默认");
        } else if ("1".equals(ticket.getType())) {
            ticketType.setText("必赢券");
        } else if ("2".equals(ticket.getType())) {
            textStr.setVisibility(View.VISIBLE);
            textUp.setVisibility(View.GONE);
            ticketType.setText("直盈券");
        } else if ("3".equals(ticket.getType())) {
            ticketType.setText("增益券");
            textStr.setVisibility(View.GONE);
            textUp.setVisibility(View.VISIBLE);
        }
        ticketTime.setText("有效期至：" + DateUtil.formatDate(ticket.getEndDate()));
        // Prefixing an empty string turns the value into text, so setText takes it as characters
        // rather than as a resource id, even if the value is an int.
        tiketMoney.setText("" + ticket.getMoney());
        ticketNum.setText("" + ticket.getNum());
    }

    private void initHeader() {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("left", "left");
        map.put("center", "优惠券详情");
        header.configure(this, map);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_ticketup_deafult);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        showTicketInfo();
    }


}
