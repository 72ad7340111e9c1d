/*
 * Shows one string per row and colours the selected row's text back_yellow and every other row's
 * text_grey. Because the colour is chosen on each bind, a recycled row never keeps an old
 * highlight.
 */
package talsaren.soft.liliduo.adapter.list;

import android.content.Context;
import android.widget.TextView;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.adapter.base.BaseItemAdapter;
import talsaren.soft.liliduo.adapter.base.ListAdapter.ItemHolder;

/**
 * One text per row; the row at the selected position is highlighted.
 */
public class TextListAdapter extends BaseItemAdapter<String> {

    /**
     * -1 matches no position, so no row is highlighted until a position is set.
     */
    private int selectedPosition = -1;

    public TextListAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    public void setSelectedPosition(int selectedPosition) {
        // Rows already on screen are not redrawn here, so the caller has to notify the adapter
        // before the new highlight shows.
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void bindView(int position, ItemHolder holder, String item) {
        holder.setText(R.id.item_text, item);
        TextView tv = holder.findView(R.id.item_text);
        // For example, with selectedPosition 2 the row at position 2 is yellow and rows 0, 1 and 3
        // are grey.
        tv.setTextColor(context.getResources().getColor(position == selectedPosition ? R.color.back_yellow : R.color.text_grey));
    }
}
