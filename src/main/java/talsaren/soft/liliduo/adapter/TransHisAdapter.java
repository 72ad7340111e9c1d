/*
 * Binds one of today's trades to a row: contract name, a direction label and its color, buy time,
 * amount, the profit difference, and a win or loss label colored by its sign.
 */
package talsaren.soft.liliduo.adapter;

import android.content.Context;
import android.widget.TextView;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.adapter.base.BaseItemAdapter;
import talsaren.soft.liliduo.adapter.base.ListAdapter.ItemHolder;
import talsaren.soft.liliduo.bean.result.MainTransHisResult;
import talsaren.soft.liliduo.util.DateUtil;

public class TransHisAdapter extends BaseItemAdapter<MainTransHisResult.ToDayTradeListBean> {
    public TransHisAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    protected void bindView(int position, ItemHolder holder, MainTransHisResult.ToDayTradeListBean item) {
        holder.setText(R.id.trans_his_agreement, item.getContractName());
        // Direction "0" is shown red with the first label; any other value is shown green with the
        // second label.
        if ("0".equals(item.getBuyUpDown())) {
            TextView tv = holder.findView(R.id.trans_his_dir);
            tv.setTextColor(context.getColor(R.color.common_red));
        }else{
            TextView tv = holder.findView(R.id.trans_his_dir);
            tv.setTextColor(context.getColor(R.color.common_green));
        }

        // Color is set before the text here, which works because the two calls change independent
        // properties of the same TextView.
        holder.setText(R.id.trans_his_dir,"0".equals(item.getBuyUpDown()) ? "买涨" : "买跌");
        holder.setText(R.id.trans_his_time, DateUtil.formatTime(item.getBuyTime()));
        holder.setText(R.id.trans_his_agreement_price, "" + item.getMoney());
        holder.setText(R.id.trans_his_get_status, "" + item.getDifMoney());

        // Only a strictly positive difference counts as a gain; zero falls to the second label and
        // green color, e.g. 0 shows the loss label.
        holder.setText(R.id.trans_his_status, item.getDifMoney()>0 ? "赚" : "亏");
        if (item.getDifMoney()>0){
            TextView tv = holder.findView(R.id.trans_his_status);
            tv.setTextColor(context.getColor(R.color.common_red));
        }else{
            TextView tv = holder.findView(R.id.trans_his_status);
            tv.setTextColor(context.getColor(R.color.common_green));
        }
    }
}
