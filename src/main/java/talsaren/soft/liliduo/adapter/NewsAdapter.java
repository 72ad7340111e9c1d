/*
 * Fills a news row with the item's name, the value of getDef and its time, each copied straight
 * from the bean as strings.
 */
package talsaren.soft.liliduo.adapter;

import android.content.Context;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.adapter.base.BaseItemAdapter;
import talsaren.soft.liliduo.adapter.base.ListAdapter.ItemHolder;
import talsaren.soft.liliduo.bean.result.NewsResult;

public class NewsAdapter extends BaseItemAdapter<NewsResult> {

    public NewsAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    protected void bindView(int position, ItemHolder holder, NewsResult item) {

        // All three setText calls target fixed ids in the row layout passed to the constructor.
        holder.setText(R.id.news_name, item.getName());
        holder.setText(R.id.news_default, item.getDef());
        holder.setText(R.id.news_time, item.getTime());

    }
}
