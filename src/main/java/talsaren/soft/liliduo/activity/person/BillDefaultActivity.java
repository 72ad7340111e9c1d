/*
 * Shows the user's bills in three pages (today, last seven days and all), each a BillFragment
 * behind a tab. onCreate builds the pager and fires the first load. Choosing a page sets queryType
 * and loads again, and reload does the same for the current page. loadBills reads queryType when
 * it is called and routes the reply to the fragment that matches that value.
 */
package talsaren.soft.liliduo.activity.person;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.adapter.TabPagerAdapter;
import talsaren.soft.liliduo.application.UserQuery;
import talsaren.soft.liliduo.base.BaseActivity;
import talsaren.soft.liliduo.bean.result.BillResult;
import talsaren.soft.liliduo.net.retrofit.ApiClient;
import talsaren.soft.liliduo.net.retrofit.ResultCallback;
import talsaren.soft.liliduo.fragment.BillFragment;
import talsaren.soft.liliduo.widget.TalsarenHeader;

import java.util.ArrayList;
import java.util.HashMap;

public class BillDefaultActivity extends BaseActivity {

    @BindView(R.id.header)
    TalsarenHeader header;
    @BindView(R.id.bill_def_tab)
    TabLayout billDefTab;
    @BindView(R.id.bill_def_viewpage)
    ViewPager billDefViewpage;
    private ArrayList<Fragment> fragments;
    private BillFragment todayFragment;
    private BillFragment allFragment;
    private BillFragment weekFragment;
    /**
     * The default of "1" matches page 0, which is shown first, so the load started from initPager
     * fills the today fragment.
     */
    private String queryType = "1";//1 - 只查询今天  2 - 只查询今天之前的一个星期  为空则查询全部

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and the views bound before super.onCreate, so the bound fields are
        // already filled when the base class runs.
        setContentView(R.layout.activity_bill_default);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        initHeader();
        initPager();
    }

    private void initPager() {
        fragments = new ArrayList<>();
        todayFragment = new BillFragment();
        allFragment = new BillFragment();
        weekFragment = new BillFragment();
        // Page order is today, week, all. onPageSelected maps positions 0, 1 and 2 to queryType in
        // this same order, so reordering one needs the other and the tab titles changed too.
        fragments.add(todayFragment);
        fragments.add(weekFragment);
        fragments.add(allFragment);
        billDefTab.setTabMode(TabLayout.MODE_FIXED);
        ArrayList<String> tabs = new ArrayList<>();
        tabs.add("今天");
        tabs.add("近七天");
        tabs.add("全部");
        billDefTab.addTab(billDefTab.newTab().setText("今天"));
        billDefTab.addTab(billDefTab.newTab().setText("近七天"));
        billDefTab.addTab(billDefTab.newTab().setText("全部"));
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, tabs);
        billDefViewpage.setAdapter(tabPagerAdapter);
        billDefTab.setupWithViewPager(billDefViewpage);
        // The listener is attached after this first load and fires only on later page changes.
        loadBills();
        billDefViewpage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    queryType = "1";
                } else if (position == 1) {
                    queryType = "2";
                } else {
                    queryType = null;
                }
                // Every page change sends a new request, also when returning to a page already
                // filled. For example, moving to page 2 sets queryType to null, and the reply goes
                // to allFragment.
                loadBills();
            }
        });
    }

    private void initHeader() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("center", "账单明细");
        params.put("left", "left");
        header.configure(this, params);
    }

    @Override
    public void reload() {
        // Refetches only the page whose queryType is current.
        loadBills();
    }

    /**
     * Fetches bills for the current user with queryType and hands the result to the fragment
     * chosen by the queryType that was asked for, even if another tab is chosen meanwhile.
     */
    public void loadBills() {
        final String queryType = this.queryType;
        ApiClient.getInstance().request(ApiClient.ApiRequest.queryBills(UserQuery.getCurrentUserId("userId"), queryType), this,
                new ResultCallback<ArrayList<BillResult>>() {
                    @Override
                    public void onError(Throwable error) {
                        // Only the ResultCallback default runs on failure, and each fragment keeps
                        // whatever bills it had.
                        super.onError(error);
                    }

                    @Override
                    public void onSuccess(ArrayList<BillResult> billResult) {
                        // null is tested first; any non-null value other than "1" lands in
                        // weekFragment.
                        if (queryType == null) {
                            allFragment.setBills(billResult);
                        } else if ("1".equals(queryType)) {
                            todayFragment.setBills(billResult);
                        } else {
                            weekFragment.setBills(billResult);
                        }
                    }
                }, true);
    }
}
