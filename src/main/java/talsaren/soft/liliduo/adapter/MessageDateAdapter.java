/*
 * Renders each date entry as a single-text row holding its warning date string unchanged; no other
 * field of the entry is shown.
 */
package talsaren.soft.liliduo.adapter;

import android.content.Context;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.adapter.base.BaseItemAdapter;
import talsaren.soft.liliduo.adapter.base.ListAdapter.ItemHolder;
import talsaren.soft.liliduo.bean.result.MessageDefaultV2Result;

public class MessageDateAdapter extends BaseItemAdapter<MessageDefaultV2Result.DateEntity> {

    public MessageDateAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    protected void bindView(int position, ItemHolder holder, MessageDefaultV2Result.DateEntity item) {
        holder.setText(R.id.item_text, item.getWarnningDate());
    }
}
