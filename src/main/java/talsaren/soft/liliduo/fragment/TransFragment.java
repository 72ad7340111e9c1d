/*
 * Runs a trading screen: the user's avatar and balance, three market rows with live prices, a
 * WebView chart for the chosen market, a period gallery, buy up/down buttons and a three-tab pager
 * of child fragments. onCreateView inflates and binds the views, and initView fills them, builds
 * the tabs, loads the chart and starts a one-second timer. Each timer tick fetches market data
 * into markets, and updateMarketPrices then refreshes the row prices and currentPrice. Clicking a
 * market row changes selectedIndex, symbol and the chart url. The buy buttons fetch tickets and
 * open TransDialogs with that state and a handler whose messages trigger refreshBalance. The timer
 * is cancelled in onDestroyView, and the balance is refetched on each onResume.
 */
package talsaren.soft.liliduo.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.adapter.RateChooseAdapter;
import talsaren.soft.liliduo.adapter.TabPagerAdapter;
import talsaren.soft.liliduo.activity.MainActivity;
import talsaren.soft.liliduo.activity.person.RechargeActivity;
import talsaren.soft.liliduo.activity.person.TicketActivity;
import talsaren.soft.liliduo.activity.person.WithDrawActivity;
import talsaren.soft.liliduo.application.AppConstants;
import talsaren.soft.liliduo.application.UserQuery;
import talsaren.soft.liliduo.base.BaseFragment;
import talsaren.soft.liliduo.bean.result.KLineHistoryResult;
import talsaren.soft.liliduo.bean.result.MainDataResult;
import talsaren.soft.liliduo.bean.result.TicketResult;
import talsaren.soft.liliduo.bean.result.WithDrawInfoResult;
import talsaren.soft.liliduo.util.EventLogger;
import talsaren.soft.liliduo.util.ImageLoader;
import talsaren.soft.liliduo.net.retrofit.ApiClient;
import talsaren.soft.liliduo.net.retrofit.ResultCallback;
import talsaren.soft.liliduo.widget.TransDialogs;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Holds the per-screen selection state (selectedIndex, symbol, period, currentPrice) that the
 * click handlers, the timer callback and the buy dialog all read and write on the main thread.
 */
public class TransFragment extends BaseFragment {
    @BindView(R.id.trans_header)
    ImageView transHeader;
    @BindView(R.id.trans_person_center)
    AutoRelativeLayout transPersonCenter;
    @BindView(R.id.trans_balance_text)
    TextView transBalanceText;
    @BindView(R.id.trans_balance)
    TextView transBalance;
    @BindView(R.id.trans_ticket)
    AutoLinearLayout transTicket;
    @BindView(R.id.trans_get)
    AutoLinearLayout transGet;
    @BindView(R.id.trans_put)
    AutoLinearLayout transPut;
    @BindView(R.id.trans_class1_left)
    TextView transClass1Left;
    @BindView(R.id.trans_class1_right)
    TextView transClass1Right;
    @BindView(R.id.trans_class1_layout)
    AutoLinearLayout transClass1Layout;
    @BindView(R.id.trans_class2_left)
    TextView transClass2Left;
    @BindView(R.id.trans_class2_right)
    TextView transClass2Right;
    @BindView(R.id.trans_class2_layout)
    AutoLinearLayout transClass2Layout;
    @BindView(R.id.trans_class3_left)
    TextView transClass3Left;
    @BindView(R.id.trans_class3_right)
    TextView transClass3Right;
    @BindView(R.id.trans_class3_layout)
    AutoLinearLayout transClass3Layout;
    @BindView(R.id.trans_buy_up)
    Button transBuyUp;
    @BindView(R.id.trans_buy_down)
    Button transBuyDown;
    @BindView(R.id.kWebView)
    WebView kWebView;
    @BindView(R.id.trans_tab)
    TabLayout transTab;
    @BindView(R.id.trans_viewpage)
    ViewPager transViewpage;

    /**
     * Created in setupTabs and handed to the buy dialog so it can act on the position and record
     * tabs after an order.
     */
    private HoldOrderFragment positionFragment;
    private NewTransFragment latestTradeFragment;
    private TransHisFragment recordFragment;
    private ArrayList<Fragment> fragments;
    /**
     * Index into markets for the selected row: 0, 1 or 2, set only by onClassClick. It must stay
     * below markets.size() for updateMarketPrices to read currentPrice.
     */
    private int selectedIndex = 0;
    Gallery timeGallery;
    private int pageNumber = 1;
    /**
     * Chart period passed to the buy dialog; the gallery listener sets it to 120, 60 or 30, and it
     * starts at 30 until a selection event arrives.
     */
    private int period = 30;
    /**
     * Counts chart reload attempts after load errors; it is reset to 0 only when the limit is
     * reached, so the count carries across chart switches.
     */
    private int retryCount = 0;
    /**
     * Chart page for the selected market; onClassClick swaps it and then calls loadChart, which
     * reads it both for the first load and for retries.
     */
    private String url = AppConstants.kLineUrl;
    private ArrayList<KLineHistoryResult.Bean> klineBeans = new ArrayList<>();
    /**
     * Static, so the kline history and the three last prices are shared by every TransFragment
     * instance and survive view recreation. The last prices start at 0, so the first positive
     * price always shows an up arrow.
     */
    public static KLineHistoryResult kLineHistory = new KLineHistoryResult();
    public static double lastPrice1 = 0;
    public static double lastPrice2 = 0;
    public static double lastPrice3 = 0;
    /**
     * Replaced wholesale on each successful market fetch; updateMarketPrices reads positions 0 to
     * 2 by index.
     */
    ArrayList<MainDataResult.MarketsBean> markets = new ArrayList<>();
    /**
     * Price of the selected market taken from the latest fetch, stays 0 until the first fetch
     * succeeds, and is passed to the buy dialog when it opens.
     */
    private double currentPrice = 0;
    private String symbol = "GSBTCUSD";
    /**
     * The handler is tied to the looper of the thread that constructs the fragment. Every message
     * it receives, whatever its contents, triggers a balance refresh; the buy dialog gets this
     * handler so it can request one.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            refreshBalance();
            return true;
        }
    });
    /**
     * Created and started in initView and cancelled in onDestroyView, so its ticks run only while
     * the view exists.
     */
    CountDownTimer refreshTimer;

    /**
     * Opens the ticket, withdraw or recharge screen for the matching top item; ids not listed fall
     * through and do nothing.
     */
    @OnClick({R.id.trans_ticket, R.id.trans_get, R.id.trans_put})
    public void onTopClicked(View view) {
        switch (view.getId()) {
            case R.id.trans_ticket:
                startActivity(new Intent(getActivity(), TicketActivity.class));
                break;
            case R.id.trans_get:
                startActivity(new Intent(getActivity(), WithDrawActivity.class));
                break;
            case R.id.trans_put:
                startActivity(new Intent(getActivity(), RechargeActivity.class));
                break;
        }
    }

    @Override
    protected void initView() {
        // Runs after onCreateView has bound the fields, since every view used here comes from the
        // ButterKnife binding.
        ImageLoader.load(transHeader, UserQuery.getCurrentUserHeader(), getActivity());
        // The pattern groups thousands and forces two decimals, e.g. 1234.5 becomes "1,234.50" and
        // 0 becomes "0.00".
        DecimalFormat df = new DecimalFormat("####,##0.00");
        // The stored money value is parsed with Double.valueOf, so a non-numeric value throws
        // NumberFormatException here.
        transBalance.setText(df.format(Double.valueOf(UserQuery.getCurrentUser().getMoney())) + "");
        // The gallery is not in the ButterKnife binding and is looked up directly in rootView.
        timeGallery = (Gallery) rootView.findViewById(R.id.gallery);
        timeGallery.setAdapter(new RateChooseAdapter(getActivity()));
        timeGallery.setSelection(100);
        timeGallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Each position maps to a period by position % 3: position 7 gives 1, so 60, and
                // position 9 gives 0, so 120. This lets the adapter repeat the three choices
                // across many positions.
                EventLogger.log("chooseTime", position + "");
                // The gallery repeats three periods: 120, 60, 30
                if (position % 3 == 0) {
                    period = 120;
                } else if (position % 3 == 1) {
                    period = 60;
                } else {
                    period = 30;
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        setupTabs();
        // JavaScript is turned on because the chart page needs it to draw; the named bridge
        // interfaces are then removed so the page cannot reach them.
        kWebView.getSettings().setJavaScriptEnabled(true);
        kWebView.getSettings().setLightTouchEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            kWebView.removeJavascriptInterface("searchBoxJavaBridge_");
            kWebView.removeJavascriptInterface("accessibility");
            kWebView.removeJavascriptInterface("accessibilityTraversal");
        } else {
            kWebView.removeJavascriptInterface("searchBoxJavaBridge_");
            kWebView.removeJavascriptInterface("accessibility");
            kWebView.removeJavascriptInterface("accessibilityTraversal");
        }
        // Zoom is enabled here before the first load and again in loadChart after each load call.
        kWebView.getSettings().setSupportZoom(true);
        kWebView.getSettings().setBuiltInZoomControls(true);

        // Loads the first market's chart and then highlights row 1, matching the initial
        // selectedIndex 0 and symbol.
        loadChart();
        transClass1Left.setBackgroundResource(R.drawable.trans_class_yellow_small);
        transClass1Left.setTextColor(getResources().getColor(R.color.black));
        transClass1Layout.setBackgroundResource(R.drawable.trans_class_yellow_big);
        // Polls the market prices once a second
        refreshTimer = new CountDownTimer(1000000000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                fetchMarkets();
            }

            @Override
            public void onFinish() {

            }
        };
        // The timer runs for 1,000,000,000 ms, about 11.6 days, with a 1000 ms interval, so in
        // practice it fires fetchMarkets every second until onDestroyView cancels it.
        refreshTimer.start();

    }

    /**
     * Loads the current url and replaces the WebView client on every call, so the retry handler
     * always reloads whichever url is current.
     */
    private void loadChart() {
        kWebView.loadUrl(url);

        kWebView.setWebViewClient(new WebViewClient() {
            // Retries loading the chart up to three times
            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                // With the counter at 0, 1 and 2 the page is reloaded and the count rises. At 3
                // the next error stops loading and resets the count to 0, giving at most three
                // reloads after the first failure.
                if (retryCount < 3) {
                    kWebView.loadUrl(url);
                    retryCount++;
                } else {
                    view.stopLoading();
                    retryCount = 0;
                }
            }
        });
        kWebView.getSettings().setSupportZoom(true);
        kWebView.getSettings().setBuiltInZoomControls(true);
    }

    private void setupTabs() {
        // The order of fragments must match the titles and tabs below, because the pager adapter
        // pairs them by position.
        fragments = new ArrayList<>();
        recordFragment = new TransHisFragment();
        // The position tab receives the record tab so it can work with it directly.
        positionFragment = new HoldOrderFragment(recordFragment);
        latestTradeFragment = new NewTransFragment();
        fragments.add(latestTradeFragment);
        fragments.add(positionFragment);
        fragments.add(recordFragment);
        transTab.setTabMode(TabLayout.MODE_FIXED);
        ArrayList<String> titles = new ArrayList<>();
        titles.add("最新成交");
        titles.add("持仓订单");
        titles.add("交易记录");
        transTab.addTab(transTab.newTab().setText("最新成交"));
        transTab.addTab(transTab.newTab().setText("持仓订单"));
        transTab.addTab(transTab.newTab().setText("交易记录"));
        // setupWithViewPager links the tabs to the pager, so swiping and tab taps stay in sync.
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments, titles);
        transViewpage.setAdapter(pagerAdapter);
        transTab.setupWithViewPager(transViewpage);
    }

    /**
     * Called by each timer tick and after a row change. Any exception thrown while issuing the
     * request is swallowed, so that attempt is skipped and the next tick tries again.
     */
    private void fetchMarkets() {
        try {
            ApiClient.getInstance()
                    .request(ApiClient.ApiRequest.getMainData(), (RxAppCompatActivity) getActivity(), new ResultCallback<ArrayList<MainDataResult>>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }

                        @Override
                        public void onSuccess(ArrayList<MainDataResult> result) {
                            // A null or empty response leaves the previous markets and prices
                            // untouched.
                            if (result == null || result.size() == 0)
                                return;
                            // Only the first result's market list is used, and it replaces the
                            // whole list before the rows are redrawn.
                            markets = (ArrayList<MainDataResult.MarketsBean>) result.get(0).getMarkets();
                            updateMarketPrices();
                        }
                    }, false);
        } catch (Exception e) {

        }
    }

    /**
     * Needs at least three markets, since it reads positions 0, 1 and 2 as well as selectedIndex.
     */
    private void updateMarketPrices() {
        currentPrice = Double.valueOf(markets.get(selectedIndex).getPrice());
        // When the buy dialog is open, its price label is pushed the new currentPrice so it
        // follows the live feed.
        if (TransDialogs.dialog != null && TransDialogs.dialog.isShowing() && TransDialogs.currentPriceView != null) {
            TransDialogs.currentPriceView.setText(currentPrice + "");
        }
        // The first row uses two decimals and the other two rows three, e.g. 1.5 prints as "1.50"
        // or "1.500".
        DecimalFormat df = new DecimalFormat("####,##0.00");
        DecimalFormat df1 = new DecimalFormat("####,##0.000");

        // A price above the previous one shows an up arrow in red; an equal or lower price shows a
        // down arrow in green. For example, a previous 10.00 and a new 10.00 gives a green down
        // arrow.
        if (Double.valueOf(markets.get(0).getPrice()) > lastPrice1) {
            transClass1Right.setText(df.format(Double.valueOf(markets.get(0).getPrice())) + "▲");
            transClass1Right.setTextColor(getResources().getColor(R.color.common_red));
        } else {
            transClass1Right.setText(df.format(Double.valueOf(markets.get(0).getPrice())) + "▼");
            transClass1Right.setTextColor(getResources().getColor(R.color.common_green));
        }
        if (Double.valueOf(markets.get(1).getPrice()) > lastPrice2) {
            transClass2Right.setText(df1.format(Double.valueOf(markets.get(1).getPrice())) + "▲");
            transClass2Right.setTextColor(getResources().getColor(R.color.common_red));
        } else {
            transClass2Right.setText(df1.format(Double.valueOf(markets.get(1).getPrice())) + "▼");
            transClass2Right.setTextColor(getResources().getColor(R.color.common_green));
        }
        if (Double.valueOf(markets.get(2).getPrice()) > lastPrice3) {
            transClass3Right.setText(df1.format(Double.valueOf(markets.get(2).getPrice())) + "▲");
            transClass3Right.setTextColor(getResources().getColor(R.color.common_red));
        } else {
            transClass3Right.setText(df1.format(Double.valueOf(markets.get(2).getPrice())) + "▼");
            transClass3Right.setTextColor(getResources().getColor(R.color.common_green));
        }

        // The last prices are stored only after all three rows are drawn, so every comparison
        // above is against the previous fetch.
        lastPrice1 = Double.valueOf(markets.get(0).getPrice());
        lastPrice2 = Double.valueOf(markets.get(1).getPrice());
        lastPrice3 = Double.valueOf(markets.get(2).getPrice());
    }

    @OnClick({R.id.trans_class1_layout, R.id.trans_class2_layout, R.id.trans_class3_layout})
    public void onClassClick(View view) {
        transClass1Left.setBackgroundResource(R.drawable.trans_class_grey_small);
        transClass1Left.setTextColor(getResources().getColor(R.color.trans_grey_text));
        transClass1Layout.setBackgroundResource(R.drawable.trans_class_grey_big);
        transClass2Left.setBackgroundResource(R.drawable.trans_class_grey_small);
        transClass2Left.setTextColor(getResources().getColor(R.color.trans_grey_text));
        transClass2Layout.setBackgroundResource(R.drawable.trans_class_grey_big);
        transClass3Left.setBackgroundResource(R.drawable.trans_class_grey_small);
        transClass3Left.setTextColor(getResources().getColor(R.color.trans_grey_text));
        transClass3Layout.setBackgroundResource(R.drawable.trans_class_grey_big);
        switch (view.getId()) {
            case R.id.trans_class1_layout:
                selectedIndex = 0;
                transClass1Left.setBackgroundResource(R.drawable.trans_class_yellow_small);
                transClass1Left.setTextColor(getResources().getColor(R.color.black));
                transClass1Layout.setBackgroundResource(R.drawable.trans_class_yellow_big);
                symbol = "GSBTCUSD";
                // Takes the kline list for the chosen market from the shared static history.
                klineBeans = (ArrayList<KLineHistoryResult.Bean>) kLineHistory.getGSBTCUSD();
                // Fetches right away, so currentPrice switches to the new index without waiting
                // for the next timer tick.
                fetchMarkets();
                url = AppConstants.kLineUrl;
                loadChart();
                break;
            case R.id.trans_class2_layout:
                selectedIndex = 1;
                transClass2Left.setBackgroundResource(R.drawable.trans_class_yellow_small);
                transClass2Left.setTextColor(getResources().getColor(R.color.black));
                transClass2Layout.setBackgroundResource(R.drawable.trans_class_yellow_big);
                symbol = "OCLMASTER";
                klineBeans = (ArrayList<KLineHistoryResult.Bean>) kLineHistory.getOCLMASTER();
                fetchMarkets();
                url = AppConstants.kLineJuBingXiUrl;
                loadChart();
                break;
            case R.id.trans_class3_layout:
                selectedIndex = 2;
                transClass3Left.setBackgroundResource(R.drawable.trans_class_yellow_small);
                transClass3Left.setTextColor(getResources().getColor(R.color.black));
                transClass3Layout.setBackgroundResource(R.drawable.trans_class_yellow_big);
                symbol = "OUSDJPY";
                klineBeans = (ArrayList<KLineHistoryResult.Bean>) kLineHistory.getOUSDJPY();
                fetchMarkets();
                url = AppConstants.kLineHongJiuUrl;
                loadChart();
                break;
        }
    }

    @OnClick({R.id.trans_buy_up, R.id.trans_buy_down})
    public void onBuyClicked(final View v) {
        ApiClient.getInstance()
                .request(ApiClient.ApiRequest.getTickets(UserQuery.getCurrentUserId("")), (RxAppCompatActivity) getActivity(), new ResultCallback<ArrayList<TicketResult>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(ArrayList<TicketResult> result) {
                        // Each counter sums num over unused tickets (status 0) of type "2" or "3".
                        // Each money value is overwritten by the last matching ticket. For
                        // example, type-2 tickets with num 1, money 5 and num 2, money 8 give
                        // ticketNum2 = 3 and money2 = 8.
                        int ticketNum3 = 0;
                        int ticketNum2 = 0;
                        int money2 = 0;
                        int money3 = 0;
                        // Sums the unused tickets of type 2 and type 3
                        for (int i = 0; i < result.size(); i++) {
                            if (result.get(i).getStatus() == 0) {

                                if ("2".equals(result.get(i).getType())) {
                                    money2 = result.get(i).getMoney();
                                    ticketNum2 = ticketNum2 + result.get(i).getNum();
                                } else if ("3".equals(result.get(i).getType())) {
                                    money3 = result.get(i).getMoney();
                                    ticketNum3 = ticketNum3 + result.get(i).getNum();
                                }
                            }
                        }
                        // The only difference between the buttons is the direction string, "0" for
                        // up and "1" for down. Note the argument order: money3 comes before
                        // money2.
                        switch (v.getId()) {
                            case R.id.trans_buy_up:
                                TransDialogs.showBuyDialog(getActivity(), ticketNum2, ticketNum3, symbol, period, "0", currentPrice, positionFragment, recordFragment, money3, money2, handler, TransFragment.this);
                                break;
                            case R.id.trans_buy_down:
                                TransDialogs.showBuyDialog(getActivity(), ticketNum2, ticketNum3, symbol, period, "1", currentPrice, positionFragment, recordFragment, money3, money2, handler, TransFragment.this);
                                break;
                        }
                    }
                }, true);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent, and ButterKnife.bind then runs the binder,
        // filling every annotated field from rootView.
        rootView = inflater.inflate(R.layout.fragment_trans, null);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Stops the polling before the view goes away; otherwise ticks would keep updating row
        // views that are being torn down.
        refreshTimer.cancel();
        super.onDestroyView();
    }

    /**
     * Public so the handler and outside callers can request it; each call makes a new network
     * request.
     */
    public void refreshBalance() {
        ApiClient.getInstance()
                .request(ApiClient.ApiRequest.getWithdrawInfo(UserQuery.getCurrentUserId("userId")), (RxAppCompatActivity) getActivity(), new ResultCallback<ArrayList<WithDrawInfoResult>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(ArrayList<WithDrawInfoResult> result) {
                        // The transBalance check covers responses that arrive after the view was
                        // destroyed and unbinding set the field to null.
                        if (result == null || result.size() == 0 || transBalance == null)
                            return;
                        DecimalFormat df = new DecimalFormat("####,##0.00");
                        // Here getMoney is formatted directly, unlike initView, which parses the
                        // stored user money from text first.
                        transBalance.setText(df.format(result.get(0).getMoney()) + "");
                    }
                }, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume, so the balance changes made on the recharge or withdraw
        // screens show up when the user returns.
        refreshBalance();
    }

    /**
     * Requires the host activity to be MainActivity, since it casts to call selectTab.
     */
    @OnClick(R.id.trans_person_center)
    public void toPerCenter() {
        ((MainActivity) getActivity()).selectTab(3);
    }
}
