/*
 * Detail screen opened from the news list. onCreate sets the layout, binds the header and three
 * text views through ButterKnife, and runs the base setup. It then configures the header with the
 * title 资讯 and the left option.
 */
package talsaren.soft.liliduo.activity.person;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.base.BaseActivity;
import talsaren.soft.liliduo.widget.TalsarenHeader;

import java.util.HashMap;

public class NewsDefaultActivity extends BaseActivity {
    @BindView(R.id.header)
    TalsarenHeader header;
    @BindView(R.id.news_name)
    TextView newsName;
    @BindView(R.id.news_time)
    TextView newsTime;
    @BindView(R.id.news_default)
    TextView newsDefault;

    private void setup() {
        initHeader();
    }

    private void initHeader() {
        HashMap<String, Object> options = new HashMap<>();
        options.put("center", "资讯");
        options.put("left", "left");
        header.configure(this, options);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_news_default);
        // Binding happens before setup, which is what lets initHeader use header.
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        setup();
    }

}
