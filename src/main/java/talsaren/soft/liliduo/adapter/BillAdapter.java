/*
 * Binds each bill record to a list row, showing its type label, creation time, balance after the
 * change and the amount changed.
 */
package talsaren.soft.liliduo.adapter;

import android.content.Context;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.adapter.base.BaseItemAdapter;
import talsaren.soft.liliduo.adapter.base.ListAdapter.ItemHolder;
import talsaren.soft.liliduo.bean.result.BillResult;

public class BillAdapter extends BaseItemAdapter<BillResult> {

    private String types[] = {"充值", "提现", "建仓", "平仓", "错误记录", "佣金转余额"};

    public BillAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    protected void bindView(int position, ItemHolder holder, BillResult item) {
        // The type string is parsed to an index into types, e.g. "2" picks the third label; a
        // non-numeric value throws NumberFormatException and a number outside 0 to 5 throws
        // ArrayIndexOutOfBoundsException.
        holder.setText(R.id.bill_type, types[Integer.valueOf(item.getType())]);
        holder.setText(R.id.bill_time, item.getCreateTime());
        holder.setText(R.id.bill_balance, "" + item.getAfterMoney());
        holder.setText(R.id.bill_trans, "" + item.getDifMoney());

    }
}
