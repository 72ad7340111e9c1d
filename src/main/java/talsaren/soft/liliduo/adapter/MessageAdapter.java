/*
 * Shows each message entry as a row with its title and creation time, both passed through as the
 * strings the bean holds.
 */
package talsaren.soft.liliduo.adapter;

import android.content.Context;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.adapter.base.BaseItemAdapter;
import talsaren.soft.liliduo.adapter.base.ListAdapter.ItemHolder;
import talsaren.soft.liliduo.bean.result.MessagResult;

public class MessageAdapter extends BaseItemAdapter<MessagResult.ListBean> {

    public MessageAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    protected void bindView(int position, ItemHolder holder, MessagResult.ListBean item) {
        // No formatting is applied here, so the time text appears exactly as the bean returns it.
        holder.setText(R.id.message_name, item.getTitle());
        holder.setText(R.id.message_time, item.getCreateTime());
    }
}
