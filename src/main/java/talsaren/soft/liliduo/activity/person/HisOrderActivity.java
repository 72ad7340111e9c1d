/*
 * Lists the user's past orders for one date and, once one is picked, one product, and marks a
 * single tapped row as selected. init sets the date to today and loads at once. The product menu
 * and the date picker only change chosenProduct and date; nothing reloads until the query view is
 * tapped, which calls loadData with both values. Replies go through setData, and refreshLayout
 * stops spinning whether the request succeeds or fails.
 */
package talsaren.soft.liliduo.activity.person;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zhy.autolayout.AutoLinearLayout;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.adapter.HisOrderAdapter;
import talsaren.soft.liliduo.adapter.base.ListAdapter;
import talsaren.soft.liliduo.application.AppConstants;
import talsaren.soft.liliduo.application.UserQuery;
import talsaren.soft.liliduo.base.BaseActivity2;
import talsaren.soft.liliduo.bean.result.HisOrderResult;
import talsaren.soft.liliduo.util.DateUtil;
import talsaren.soft.liliduo.net.retrofit.ApiClient;
import talsaren.soft.liliduo.net.retrofit.ResultCallback;
import talsaren.soft.liliduo.widget.ChooseMenuWindow;
import talsaren.soft.liliduo.widget.TalsarenHeader;
import talsaren.soft.liliduo.widget.timepick.DatePickerDialog;
import talsaren.soft.liliduo.widget.timepick.OnDateSelectListener;
import talsaren.soft.liliduo.widget.timepick.config.PickerType;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Lists past orders filtered by date and product type. adapter, refreshLayout and setData
 * come from BaseActivity2.
 */
public class HisOrderActivity extends BaseActivity2 {

    @BindView(R.id.his_choose_text)
    TextView hisChooseText;
    @BindView(R.id.header)
    TalsarenHeader header;
    @BindView(R.id.his_choose)
    AutoLinearLayout hisChoose;
    @BindView(R.id.his_time)
    TextView hisTime;
    @BindView(R.id.his_query)
    TextView hisQuery;
    @BindView(R.id.his_layout)
    AutoLinearLayout hisLayout;
    /**
     * Holds the chosen product name. It is null until the user picks one, so earlier
     * queries go out without that filter.
     */
    private String chosenProduct;
    /**
     * Holds the date as DateUtil.format text, which is both shown in hisTime and sent in the
     * query. init starts it at today and the picker replaces it.
     */
    private String date;
    /**
     * Kept in a field so the listener built with it can dismiss it; each tap on hisChoose builds a
     * new window.
     */
    private ChooseMenuWindow chooseWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The adapter is made before super.onCreate and before init, which adds its item listener
        // and loads the first data into it.
        adapter = new HisOrderAdapter(this, R.layout.item_his_order);
        setContentView(R.layout.activity_his_order);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        // Set before loadData so the first query carries today's date while chosenProduct is still
        // null.
        date = DateUtil.format(new Date());
        hisTime.setText(date);
        initHeader();
        loadData();
        adapter.setOnItemClickListener(new ListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Walks the adapter's rows with a counter so only the tapped one is selected. For
                // example, tapping position 2 of four rows leaves rows 0, 1 and 3 unselected and
                // row 2 selected. setData then hands the same list back to redraw it.
                int i = 0;
                for (HisOrderResult result : ((HisOrderAdapter) adapter).getData()) {
                    if (i == position) {
                        result.setSelect(true);
                    } else {
                        result.setSelect(false);
                    }
                    i++;
                }
                setData(adapter.getData());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }

    private void initHeader() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("center", "历史订单");
        params.put("left", "left");
        header.configure(this, params);
    }

    @OnClick({R.id.his_choose, R.id.his_time, R.id.his_query})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.his_choose:
                // The listener below maps btn_one, btn_two and btn_three to products A, B and C,
                // the same order as this list.
                ArrayList<String> productName = new ArrayList<>();
                productName.add(AppConstants.productNameA);
                productName.add(AppConstants.productNameB);
                productName.add(AppConstants.productNameC);
                chooseWindow = new ChooseMenuWindow(this, productName, new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // The window closes on any button; an id outside the three leaves the
                        // current choice as it was.
                        chooseWindow.dismiss();
                        switch (view.getId()) {
                            case R.id.btn_one:
                                hisChooseText.setText(AppConstants.productNameA);
                                // Picking a product updates only the label and chosenProduct; the
                                // list stays as it was until the query view is tapped.
                                chosenProduct = AppConstants.productNameA;
                                break;
                            case R.id.btn_two:
                                hisChooseText.setText(AppConstants.productNameB);
                                chosenProduct = AppConstants.productNameB;
                                break;
                            case R.id.btn_three:
                                hisChooseText.setText(AppConstants.productNameC);
                                chosenProduct = AppConstants.productNameC;
                                break;
                            default:
                                break;
                        }
                    }
                });
                chooseWindow.showAtLocation(this.findViewById(R.id.his_layout),
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.his_time:
                DatePickerDialog pickerDialog = new DatePickerDialog(this);
                pickerDialog.setYearLimit(5);
                pickerDialog.setTitle("选择日期");
                pickerDialog.setType(PickerType.TYPE_YMD);
                // The picker opens on its config's current date rather than on the date last
                // chosen.
                pickerDialog.setSelectedDate(pickerDialog.getConfig().getCurrentDate());
                pickerDialog.setOnChangeListener(null);
                pickerDialog.setOnDateSelectListener(new OnDateSelectListener() {
                    @Override
                    public void onDateSelected(Date date) {
                        hisTime.setText(DateUtil.format(date));
                        // The stored date uses the same format as the label, and, as with the
                        // product, no reload happens here.
                        HisOrderActivity.this.date = DateUtil.format(date);
                    }
                });
                pickerDialog.show();
                break;
            case R.id.his_query:
                // Reloads using whatever date and chosenProduct are currently set.
                loadData();
                break;
        }
    }

    @Override
    public void loadData() {
        // Reads date and chosenProduct at the moment of the call, so a reply reflects the values
        // set when the request was sent.
        ApiClient.getInstance().request(ApiClient.ApiRequest.queryOrders(UserQuery.getCurrentUserId("userId"), date, chosenProduct), this, new ResultCallback<ArrayList<HisOrderResult>>() {
            @Override
            public void onError(Throwable error) {
                super.onError(error);
                // refreshLayout must be stopped here too, or the spinner stays after a failed
                // request.
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onSuccess(ArrayList<HisOrderResult> defaultOrderResult) {
                setData(defaultOrderResult);
                // The refresh indicator stops on success and on error.
                refreshLayout.setRefreshing(false);
            }
        }, true);
    }
}
