/*
 * Shows the user's coupons in three swipeable tabs: unused, used and expired. initViews first
 * configures the header and starts the ticket request, then builds three TicketFragment pages,
 * their backing lists and the tab strip tied to the pager. When the server answers, the callback
 * sorts each ticket into one of the lists by status and hands each list to its fragment. reload
 * repeats only the request and reuses the same lists and fragments.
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
import talsaren.soft.liliduo.bean.result.TicketResult;
import talsaren.soft.liliduo.net.retrofit.ApiClient;
import talsaren.soft.liliduo.net.retrofit.ResultCallback;
import talsaren.soft.liliduo.fragment.TicketFragment;
import talsaren.soft.liliduo.widget.TalsarenHeader;

import java.util.ArrayList;
import java.util.HashMap;

public class TicketActivity extends BaseActivity {
    @BindView(R.id.header)
    TalsarenHeader header;
    @BindView(R.id.ticket_def_tab)
    TabLayout ticketDefTab;
    @BindView(R.id.ticket_def_viewpage)
    ViewPager ticketDefViewpage;
    private ArrayList<Fragment> fragments; //fragment集合
    private TicketFragment unusedTickets; //未使用
    private TicketFragment expiredTickets; //已过期
    private TicketFragment usedTickets; //已使用

    private void initViews() {
        loadTickets();
        setupTabs();

    }

    private void setupTabs() {
        fragments = new ArrayList<>();
        unusedTickets_list = new ArrayList<>();
        usedTickets_list = new ArrayList<>();
        expiredTickets_list = new ArrayList<>();
        unusedTickets = new TicketFragment();
        usedTickets = new TicketFragment();
        expiredTickets = new TicketFragment();
        // Fragment order here fixes page order: index 0 is unused, 1 is used and 2 is expired.
        // This matches the titles list below and the index passed to setTickets.
        fragments.add(unusedTickets);
        fragments.add(usedTickets);
        fragments.add(expiredTickets);
        ticketDefTab.setTabMode(TabLayout.MODE_FIXED);// 设置tab模式
        ArrayList<String> title = new ArrayList<>();
        title.add("未使用");
        title.add("已使用");
        title.add("已过期");
        ticketDefTab.addTab(ticketDefTab.newTab().setText("未使用"));
        ticketDefTab.addTab(ticketDefTab.newTab().setText("已使用"));
        ticketDefTab.addTab(ticketDefTab.newTab().setText("已过期"));
        TabPagerAdapter mAdapter = new TabPagerAdapter(
                getSupportFragmentManager(), fragments, title);
        ticketDefViewpage.setAdapter(mAdapter);// 给ViewPager设置适配器
        ticketDefTab.setupWithViewPager(ticketDefViewpage);// 将TabLayout和ViewPager关联起来。

    }

    private ArrayList<TicketResult> unusedTickets_list;//未使用的优惠券
    private ArrayList<TicketResult> usedTickets_list; //已使用的优惠券
    private ArrayList<TicketResult> expiredTickets_list;//已过期的优惠券

    /**
     * Configures the header with a left entry and the centre text, then asks the server for every
     * ticket of the current user; the result arrives in onSuccess.
     */
    private void loadTickets() {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("left", "left");
        map.put("center", "我的优惠券");
        header.configure(this, map);

        ApiClient.getInstance().request(ApiClient.ApiRequest.getTickets(UserQuery
                .getCurrentUserId("")), this,
                new ResultCallback<ArrayList<TicketResult>>() {


                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }


                    @Override
                    public void onSuccess(ArrayList<TicketResult> list) {

                        // Clearing first means a reload replaces the previous contents instead of
                        // appending a second copy of every ticket. It also needs setupTabs to have
                        // created these lists and the three fragments.
                        unusedTickets_list.clear();
                        usedTickets_list.clear();
                        expiredTickets_list.clear();
                        for (TicketResult ticketResult : list) {
                            // Status 0 is unused and 1 is used; any other value, say 2 or 7, falls
                            // into the expired list.
                            if (ticketResult.getStatus() == 0) {//未使用
                                unusedTickets_list.add(ticketResult);
                            } else if (ticketResult.getStatus() == 1) {
                                usedTickets_list.add(ticketResult);
                            } else {
                                expiredTickets_list.add(ticketResult);
                            }
                        }
                        // The same list objects are passed on every load, and the second argument
                        // matches the fragment's position in fragments.
                        unusedTickets.setTickets(unusedTickets_list, 0);
                        usedTickets.setTickets(usedTickets_list, 1);
                        expiredTickets.setTickets(expiredTickets_list, 2);

                    }
                }, true);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Content and view binding happen before super.onCreate, and initViews runs after it, so
        // the header and tab views are already set when initViews uses them.
        setContentView(R.layout.activity_ticket);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        initViews();
    }

    /**
     * Refetches tickets only; the fragments and lists built at creation stay in place and are
     * refilled by onSuccess.
     */
    @Override
    public void reload() {
        loadTickets();
    }


}
