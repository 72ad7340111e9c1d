/*
 * Binds a recent trade to a row showing the contract name, a direction label colored by direction,
 * the stake amount, and the buy time formatted by DateUtil.
 */
package talsaren.soft.liliduo.adapter;

import android.content.Context;
import android.widget.TextView;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.adapter.base.BaseItemAdapter;
import talsaren.soft.liliduo.adapter.base.ListAdapter.ItemHolder;
import talsaren.soft.liliduo.bean.result.MainNewTransResult;
import talsaren.soft.liliduo.util.DateUtil;

public class NewTransAdapter extends BaseItemAdapter<MainNewTransResult> {
    public NewTransAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    protected void bindView(int position, ItemHolder holder, MainNewTransResult item) {
        holder.setText(R.id.new_trans_agreement, item.getContractName());
        // A direction of exactly "0" selects the first label and red text; every other value, null
        // included, selects the second label and green text.
        holder.setText(R.id.new_trans_dir,"0".equals(item.getBuyUpDown()) ? "买涨" : "买跌");
        if ("0".equals(item.getBuyUpDown())) {
            TextView tv = holder.findView(R.id.new_trans_dir);
            tv.setTextColor(context.getColor(R.color.common_red));
        }else{
            TextView tv = holder.findView(R.id.new_trans_dir);
            tv.setTextColor(context.getColor(R.color.common_green));
        }
        // Concatenation with an empty string turns the numeric amount into text.
        holder.setText(R.id.new_trans_money, "" + item.getMoney());
        holder.setText(R.id.new_trans_time, DateUtil.formatTime(item.getBuyTime()));

    }
}
