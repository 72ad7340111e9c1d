/*
 * Shows the current user's recharge or withdrawal records for one day, and lets the user change
 * the record kind and the date before querying again. onCreate binds the views, then calls
 * initData, which puts today's date into queryDate and makes the first request through loadData.
 * The choose popup writes rechargeType and the date picker writes queryDate, but neither of them
 * reloads the list. Only the query button calls loadData again, and it sends whatever the two
 * fields hold at that moment. Results go to setData, and a failed request stops refreshLayout's
 * spinner.
 */
package talsaren.soft.liliduo.activity.person;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.adapter.PayRecordAdapter;
import talsaren.soft.liliduo.base.BaseActivity2;
import talsaren.soft.liliduo.bean.result.PayRecordResult;
import talsaren.soft.liliduo.net.retrofit.ApiClient;
import talsaren.soft.liliduo.net.retrofit.ResultCallback;
import talsaren.soft.liliduo.util.DateUtil;
import talsaren.soft.liliduo.application.UserQuery;
import talsaren.soft.liliduo.widget.ChooseMenuWindow;
import talsaren.soft.liliduo.widget.EmptyRecycleView;
import talsaren.soft.liliduo.widget.TalsarenHeader;
import talsaren.soft.liliduo.widget.timepick.DatePickerDialog;
import talsaren.soft.liliduo.widget.timepick.OnDateSelectListener;
import talsaren.soft.liliduo.widget.timepick.OnPickerChangeListener;
import talsaren.soft.liliduo.widget.timepick.config.PickerType;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * 充值记录
 */
public class RechargeHisActivity extends BaseActivity2 {

    @BindView(R.id.header)
    TalsarenHeader header;
    @BindView(R.id.recharge_choose_text)
    TextView rechargeChooseText;
    @BindView(R.id.recharge_choose)
    AutoLinearLayout rechargeChoose;
    @BindView(R.id.recharge_time)
    TextView rechargeTime;
    @BindView(R.id.recharge_query)
    TextView rechargeQuery;
    @BindView(R.id.recycle_no_net)
    AutoRelativeLayout recycleNoNet;
    @BindView(R.id.pull_to_refresh_list_view)
    EmptyRecycleView pullToRefreshListView;
    @BindView(R.id.swip_refersh_layout)
    SwipeRefreshLayout swipRefershLayout;
    /**
     * Rebuilt on every click of the choose view. It is kept in a field so that its own click
     * listener can dismiss it.
     */
    private ChooseMenuWindow choosePopup;
    /**
     * The last date picked in the dialog. It is null until the first pick and preselects the
     * dialog when it is next opened.
     */
    private Date selectedDate = null;
    /**
     * The date string sent with each request, produced by DateUtil.format. It starts as today in
     * initData.
     */
    private String queryDate;
    /**
     * The popup sets "0" for 充值 and "1" for 提现. The value is sent unchanged as the second argument
     * of getPayRecord.
     */
    private String rechargeType = "1";  //默认提现记录

    /**
     * Runs the header setup, sets the default query date to today and then loads records.
     * queryDate must be set before loadData, because the request sends it.
     */
    private void initData() {
        initHeader();
        queryDate = DateUtil.format(new Date());
        rechargeTime.setText(queryDate);
        loadData();
    }

    /**
     * The center entry holds the title text and the left entry holds the value "left"; configure
     * reads both from the map.
     */
    private void initHeader() {
        HashMap<String, Object> headerMap = new HashMap<>();
        headerMap.put("center", "充值记录");
        headerMap.put("left", "left");
        header.configure(this, headerMap);
    }

    //获取我的账户返回的史记列表、
    @Override
    public void loadData() {
        // Each call reads the user id, rechargeType and queryDate as they stand now, so any popup
        // or picker choice takes effect only here.
        ApiClient.getInstance().request(ApiClient.apiService.getPayRecord(
                UserQuery.getCurrentUserId("userId"),
                rechargeType,
                queryDate
        ), this, new ResultCallback<ArrayList<PayRecordResult>>() {
            @Override
            public void onError(Throwable throwable) {
                // The base error handling runs first. The spinner is then stopped so that a failed
                // refresh does not keep spinning.
                super.onError(throwable);
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onSuccess(ArrayList<PayRecordResult> list) {
                // An empty result empties the list. Otherwise only the first element's recharge
                // records are shown.
                if (list.size() != 0) {
                    // For example, a reply of two results, where the first holds three records,
                    // shows those three records and none from the second result.
                    RechargeHisActivity.this.setData(list.get(0).getRechargeRecord());
                } else {
                    RechargeHisActivity.this.setData(list);
                }
            }
        }, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The adapter, the content view and the bindings are all in place before super.onCreate
        // runs, so the base class can use them there. initData comes last because it writes into
        // bound views.
        adapter = new PayRecordAdapter(this, R.layout.item_recharge);
        setContentView(R.layout.activity_recharge_his);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        initData();
    }

    @OnClick({R.id.recharge_choose, R.id.recharge_time, R.id.recharge_query})
    public void onViewClicked(View view) {
        // A single handler serves the three bound click views and branches on the id.
        switch (view.getId()) {
            case R.id.recharge_choose:
                ArrayList<String> chooseList = new ArrayList<>();
                chooseList.add("充值");
                chooseList.add("提现");
                // A new window is built on each click and replaces the one the field held before.
                choosePopup = new ChooseMenuWindow(
                        this,
                        chooseList,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The popup closes on any of its clicks. Only btn_one and btn_two
                                // change the label and rechargeType, and neither of them reloads
                                // the list.
                                choosePopup.dismiss();
                                switch (view.getId()) {
                                    case R.id.btn_one:
                                        rechargeChooseText.setText("充值");
                                        rechargeType = "0";
                                        break;
                                    case R.id.btn_two:
                                        rechargeChooseText.setText("提现");
                                        rechargeType = "1";
                                        break;
                                }
                            }
                        });
                // The popup is anchored to the recharge_layout view, at the bottom and centered
                // horizontally, with no offset.
                choosePopup.showAtLocation(findViewById(R.id.recharge_layout), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

                break;
            case R.id.recharge_time:
                // A fresh dialog is built on each click. It passes 5 as the year limit and picks
                // year, month and day.
                DatePickerDialog datePicker = new DatePickerDialog(this);
                datePicker.setYearLimit(5);
                datePicker.setTitle("选择日期");
                datePicker.setType(PickerType.TYPE_YMD);
                // The display format is read back from the dialog's own config, so it stays at the
                // config's value.
                datePicker.setFormat(datePicker.getConfig().getFormat());

                datePicker.setOnChangeListener((OnPickerChangeListener) null);

                // Reopening the dialog starts at the last picked date. Before the first pick, the
                // dialog's own default applies.
                if (selectedDate != null) {
                    datePicker.setSelectedDate(selectedDate);
                }
                datePicker.setOnDateSelectListener(new OnDateSelectListener() {
                    @Override
                    public void onDateSelected(Date selectedDate) {
                        // Stores the date for the next opening and updates queryDate and the label
                        // with the same formatter. The list reloads only when query is pressed.
                        RechargeHisActivity.this.selectedDate = selectedDate;
                        queryDate = DateUtil.format(selectedDate);
                        rechargeTime.setText(DateUtil.format(selectedDate));
                    }
                });
                datePicker.show();

                break;
            case R.id.recharge_query:
                loadData();
                break;
        }
    }


}
