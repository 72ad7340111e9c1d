/*
 * Fills the news list that BaseActivity2 manages after a short delay, and opens
 * NewsDefaultActivity when a row is tapped. onCreate creates the adapter, binds the header, runs
 * the base setup, configures the header, attaches the click listener and then calls loadData.
 * loadData makes no network call. It posts a delayed message and builds the list in the handler.
 */
package talsaren.soft.liliduo.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.adapter.NewsAdapter;
import talsaren.soft.liliduo.adapter.base.ListAdapter;
import talsaren.soft.liliduo.base.BaseActivity2;
import talsaren.soft.liliduo.bean.result.NewsResult;
import talsaren.soft.liliduo.widget.TalsarenHeader;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 资讯页面
 */
public class NewsActivity extends BaseActivity2 {
    @BindView(R.id.header)
    TalsarenHeader header;
    ArrayList<NewsResult> news;

    private void initHeader() {
        HashMap<String, Object> options = new HashMap<>();
        options.put("center", "资讯");
        options.put("left", "left");
        header.configure(this, options);
    }

    @Override
    public void loadData() {
        // The Handler uses the calling thread's Looper. Since loadData is called from onCreate,
        // the callback runs on the main thread 500 ms later, where setData and refreshLayout can
        // touch views.
        new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                NewsResult myNews = new NewsResult("首冲", "首冲反100", "2012-08-24");
                news = new ArrayList<NewsResult>();
                // The same NewsResult object is added five times, so the list holds five
                // references to one instance.
                for (int i = 0; i < 5; i++) {
                    news.add(myNews);
                }
                setData(news);
                refreshLayout.setRefreshing(false);
                return true;
            }
        }).sendMessageDelayed(new Message(), 500);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        adapter = new NewsAdapter(this, R.layout.item_news);
        setContentView(R.layout.activity_news);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        initHeader();
        adapter.setOnItemClickListener(new ListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder vh, int position) {
                // The Intent carries no extras, so the detail screen gets nothing about the tapped
                // row.
                startActivity(new Intent(NewsActivity.this,NewsDefaultActivity.class));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder vh, int position) {
                return false;
            }
        });
        loadData();
    }
}
