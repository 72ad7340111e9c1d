/*
 * Binds a recharge or withdrawal record to a row with a status label, creation time, amount and
 * type label, where the status and type strings index fixed label arrays.
 */
package talsaren.soft.liliduo.adapter;

import android.content.Context;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.adapter.base.BaseItemAdapter;
import talsaren.soft.liliduo.adapter.base.ListAdapter.ItemHolder;
import talsaren.soft.liliduo.bean.result.PayRecordResult;

public class PayRecordAdapter extends BaseItemAdapter<PayRecordResult.RechargeRecordBean> {

    private String statuses[] = {"处理中", "成功", "失败"};

    private String types[] = {"充值", "提现"};


    public PayRecordAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    protected void bindView(int position, ItemHolder holder, PayRecordResult.RechargeRecordBean item) {

        // Status "1" picks the second entry of statuses; a value that is not 0, 1 or 2 in numeric
        // form makes the lookup throw.
        holder.setText(R.id.recharge_status, statuses[Integer.valueOf(item.getStatus())]);
        holder.setText(R.id.recharge_time, item.getCreateTime());
        holder.setText(R.id.recharge_money, item.getMoney() + "");
        holder.setText(R.id.recharge_type, types[Integer.valueOf(item.getType())]);

    }
}
