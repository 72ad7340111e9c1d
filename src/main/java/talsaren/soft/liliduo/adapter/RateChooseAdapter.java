/*
 * Supplies an effectively endless list of option cards that repeat in a cycle of three, each
 * pairing a return rate with a duration. The count is Integer.MAX_VALUE, and every call to getView
 * inflates a fresh view from the trans_main_choose layout without reusing convertView.
 */
package talsaren.soft.liliduo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zhy.autolayout.utils.AutoUtils;

import talsaren.soft.liliduo.R;

public class RateChooseAdapter extends BaseAdapter {

    private Context context;

    public RateChooseAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.trans_main_choose, null);
        TextView getText = (TextView) view.findViewById(R.id.main_choose_get);
        TextView timeText = (TextView) view.findViewById(R.id.main_choose_time);

        // Position modulo 3 picks the card, e.g. position 4 gives 1 and so the 82% and 60-second
        // card.
        if(position%3==0){
            getText.setText("收益率：85%");
            timeText.setText("120秒");
        }else if(position%3==1){
            getText.setText("收益率：82%");
            timeText.setText("60秒");
        }else{
            getText.setText("收益率：80%");
            timeText.setText("30秒");
        }
        AutoUtils.auto(view);
        AutoUtils.autoSize(view);
        return view;
    }
}
