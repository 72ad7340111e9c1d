/*
 * Fills each row of the single-choice dialog with its string, using the item_text view of the
 * layout given to GenericListAdapter.
 */
package talsaren.soft.liliduo.adapter.list;

import android.content.Context;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.adapter.GenericListAdapter;

/**
 * Rows of the single-choice dialog, one text each.
 */
public class ChooseOnlyAdapter extends GenericListAdapter<String> {

    public ChooseOnlyAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void bindView(int position, ViewHolder holder, String item) {
        // The layout passed to the constructor must contain item_text.
        holder.setText(R.id.item_text, item);
    }
}
