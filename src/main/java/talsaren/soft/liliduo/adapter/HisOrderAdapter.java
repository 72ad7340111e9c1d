/*
 * Binds a closed order to an expandable row: a summary with profit label, sell time, amount,
 * contract name and direction, plus a detail panel with order number, open and close prices,
 * period and close time that shows only when the item is marked selected.
 */
package talsaren.soft.liliduo.adapter;

import android.content.Context;
import android.view.View;

import com.zhy.autolayout.AutoLinearLayout;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.adapter.base.BaseItemAdapter;
import talsaren.soft.liliduo.adapter.base.ListAdapter.ItemHolder;
import talsaren.soft.liliduo.bean.result.HisOrderResult;

public class HisOrderAdapter extends BaseItemAdapter<HisOrderResult> {

    private String directions[] = {"涨", "跌"};
    private String profitLabels[] = {"盈", "亏"};

    public HisOrderAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    public int selectedPosition = -1;

    @Override
    protected void bindView(int position, ItemHolder holder, HisOrderResult item) {

        // Only a positive difference picks the first label; zero or a negative value picks the
        // second, e.g. 0 shows the second label.
        holder.setText(R.id.his_order_status, profitLabels[item.getDifMoney() > 0 ? 0 : 1]);
        holder.setText(R.id.his_order_time, item.getSellTime());
        holder.setText(R.id.his_order_money, "" + item.getDifMoney());
        holder.setText(R.id.his_order_type, item.getContractName());
        holder.setText(R.id.his_order_dir, directions[Integer.valueOf(item.getBuyUpDown())]);


        AutoLinearLayout ll = holder.findView(R.id.down);
        // Both branches set visibility, so the panel state follows the current item's flag rather
        // than whatever the view showed last.
        if (item.isSelect()) {
            ll.setVisibility(View.VISIBLE);
        } else {
            ll.setVisibility(View.GONE);
        }
        holder.setText(R.id.his_order_id, "订单编号:" + item.getSerialNo());

        holder.setText(R.id.his_order_open_price, "开仓价格    " + item.getBuyPoint());
        holder.setText(R.id.his_order_close_price, "平仓价格    " + item.getSellPoint());
        holder.setText(R.id.his_order_time_group, "周期    " + item.getOffTime());
        holder.setText(R.id.his_order_close_time, "平仓时间    " + item.getSellTime());


    }
}
