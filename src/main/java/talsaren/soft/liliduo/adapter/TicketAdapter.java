/*
 * Binds a ticket to a row whose look depends on the adapter-wide ticketType: 0 gives yellow text
 * on the up_ticket background, and any other value gives dark text on the used_bg background.
 * After styling, it fills in the creation date, amount, end date, count and a vertical type label.
 * setTicketType changes the style only for rows bound afterwards and does not itself refresh the
 * list.
 */
package talsaren.soft.liliduo.adapter;

import android.content.Context;
import android.widget.TextView;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.adapter.base.BaseItemAdapter;
import talsaren.soft.liliduo.adapter.base.ListAdapter.ItemHolder;
import talsaren.soft.liliduo.bean.result.TicketResult;
import talsaren.soft.liliduo.util.DateUtil;

public class TicketAdapter extends BaseItemAdapter<TicketResult> {

    /**
     * Defaults to 2, so until setTicketType(0) is called every row uses the grey styling.
     */
    private int ticketType = 2;

    public TicketAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    protected void bindView(int position, ItemHolder holder, TicketResult item) {
        // Both branches set every styled view, so switching ticketType never leaves a view with
        // colors from the other style.
        if (ticketType == 0) {
            holder.findView(R.id.ticket_layout).setBackgroundResource(R.drawable.up_ticket);
            TextView tv = holder.findView(R.id.ticket_creattime);
            tv.setTextColor(context.getResources().getColor(R.color.back_yellow));

            tv = holder.findView(R.id.tiket_money);
            tv.setTextColor(context.getResources().getColor(R.color.back_yellow));

            tv = holder.findView(R.id.tiket_money_danwei);
            tv.setTextColor(context.getResources().getColor(R.color.back_yellow));

            tv = holder.findView(R.id.ticket_endtime);
            tv.setTextColor(context.getResources().getColor(R.color.back_yellow));

            tv = holder.findView(R.id.ticket_endtime_text);
            tv.setTextColor(context.getResources().getColor(R.color.back_yellow));

            tv = holder.findView(R.id.ticket_num);
            tv.setTextColor(context.getResources().getColor(R.color.back_yellow));
            // The count badge also swaps its circle background along with its text color.
            tv.setBackgroundResource(R.drawable.ticket_circle_yellow);

            tv = holder.findView(R.id.ticket_type);
            tv.setTextColor(context.getResources().getColor(R.color.back_yellow));

        } else {
            holder.findView(R.id.ticket_layout).setBackgroundResource(R.drawable.used_bg);
            TextView tv = holder.findView(R.id.ticket_creattime);
            tv.setTextColor(context.getResources().getColor(R.color.text_black_3333));

            tv = holder.findView(R.id.tiket_money);
            tv.setTextColor(context.getResources().getColor(R.color.text_black_3333));

            tv = holder.findView(R.id.tiket_money_danwei);
            tv.setTextColor(context.getResources().getColor(R.color.text_black_3333));

            tv = holder.findView(R.id.ticket_endtime);
            tv.setTextColor(context.getResources().getColor(R.color.text_black_3333));

            tv = holder.findView(R.id.ticket_endtime_text);
            tv.setTextColor(context.getResources().getColor(R.color.text_black_3333));

            tv = holder.findView(R.id.ticket_num);
            tv.setTextColor(context.getResources().getColor(R.color.text_black_3333));
            tv.setBackgroundResource(R.drawable.ticket_circle_grey);

            tv = holder.findView(R.id.ticket_type);
            tv.setTextColor(context.getResources().getColor(R.color.text_black_3333));

        }
        // The creation and end dates go through DateUtil.formatDate, while the amount becomes text
        // by concatenation.
        holder.setText(R.id.ticket_creattime, DateUtil.formatDate(item.getCreateTime()));
        holder.setText(R.id.tiket_money, "" + item.getMoney());
        holder.setText(R.id.ticket_endtime_text, DateUtil.formatDate(item.getEndDate()));
        // The count gets a fixed suffix appended, e.g. 3 shows as 3张.
        holder.setText(R.id.ticket_num, item.getNum() + "张");

        // Type codes 0 to 3 each map to a label written one character per line through newline
        // characters; any other code, null included, leaves the ticket_type text as it was.
        if ("0".equals(item.getType())) {
            holder.setText(R.id.ticket_type, "默\n认");
        } else if ("1".equals(item.getType())) {
            holder.setText(R.id.ticket_type, "必\n赢\n券");
        } else if ("2".equals(item.getType())) {
            holder.setText(R.id.ticket_type, "直\n盈\n券");
        } else if ("3".equals(item.getType())) {
            holder.setText(R.id.ticket_type, "增\n益\n券");
        }
    }

    /**
     * Nothing here triggers a redraw; visible rows change style only when they are next bound.
     */
    public void setTicketType(int ticketType) {
        this.ticketType = ticketType;
    }
}
