/*
 * Binds an open position to a row with contract, direction, open time, amount, open price, and a
 * current price read from static last-price fields of TransFragment. The current price is read at
 * bind time, so the row shows a newer price only when it is bound again.
 */
package talsaren.soft.liliduo.adapter;

import android.content.Context;
import android.widget.TextView;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.adapter.base.BaseItemAdapter;
import talsaren.soft.liliduo.adapter.base.ListAdapter.ItemHolder;
import talsaren.soft.liliduo.application.AppConstants;
import talsaren.soft.liliduo.bean.dbentity.TransHoldBean;
import talsaren.soft.liliduo.fragment.TransFragment;
import talsaren.soft.liliduo.util.DateUtil;

public class TransHoldAdapter extends BaseItemAdapter<TransHoldBean> {

    public TransHoldAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    protected void bindView(int position, ItemHolder holder, TransHoldBean item) {
        holder.setText(R.id.hold_order_agreement, item.getHy());


        // Direction "0" gets red text and the first label; any other value gets green text and the
        // second label.
        if ("0".equals(item.getDir())) {
            TextView tv = holder.findView(R.id.hold_order_dir);
            tv.setTextColor(context.getResources().getColor(R.color.common_red));
        }else{
            TextView tv = holder.findView(R.id.hold_order_dir);
            tv.setTextColor(context.getResources().getColor(R.color.common_green));
        }

        holder.setText(R.id.hold_order_dir, "0".equals(item.getDir()) ? "买涨" : "买跌");
        holder.setText(R.id.hold_order_open_time, DateUtil.formatTime(item.getOpenData()));
        holder.setText(R.id.hold_order_agreement_price, "" + item.getMoney());

        // The contract name picks the price source: the first product name reads lastPrice1, the
        // second reads lastPrice2, and any other name, null included, falls back to lastPrice3.
        if (AppConstants.productNameA.equals(item.getHy())){
            holder.setText(R.id.hold_order_cur_price, "" + TransFragment.lastPrice1);
        }else if (AppConstants.productNameB.equals(item.getHy())){
            holder.setText(R.id.hold_order_cur_price, "" + TransFragment.lastPrice2);

        }else{
            holder.setText(R.id.hold_order_cur_price, "" + TransFragment.lastPrice3);
        }

        holder.setText(R.id.hold_order_open_price, "" + item.getOpenPrice());

    }
}
