/*
 * Fills a member list row with an avatar, mobile number, a group label, and the registration
 * moment split into date text and time text via DateUtil.
 */
package talsaren.soft.liliduo.adapter;

import android.content.Context;
import android.widget.ImageView;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.adapter.base.BaseItemAdapter;
import talsaren.soft.liliduo.adapter.base.ListAdapter.ItemHolder;
import talsaren.soft.liliduo.bean.result.CorpsClassResult;
import talsaren.soft.liliduo.util.DateUtil;
import talsaren.soft.liliduo.util.ImageLoader;

public class CorpsAdapter extends BaseItemAdapter<CorpsClassResult> {

    public CorpsAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    protected void bindView(int position, ItemHolder holder, CorpsClassResult result) {
        ImageView imageView = holder.findView(R.id.item_corps_header);
        ImageLoader.load(imageView, result.getUserHeader(), context);
        holder.setText(R.id.itemo_corps_phone, (result.getMobile()));
        // Only the exact string "2" selects the first label; any other value, null included, gets
        // the second, because equals is called on the literal.
        holder.setText(R.id.itemo_corps_class, "2".equals(result.getCorpsType()) ? "亲卫队" : "护卫队");
        // The same register time feeds both the date field and the time field, each formatted
        // separately.
        holder.setText(R.id.item_corps_date, DateUtil.formatDate(result.getRegisterTime()));
        holder.setText(R.id.item_corps_time, DateUtil.formatTime(result.getRegisterTime()));

    }
}
