/*
 * Sets up a bordered, draggable combined chart. initView calls initChart, which styles the border,
 * the bottom X axis and both Y axes, and installs a value-selection listener. A Handler, bound to
 * the looper of the thread that constructs the fragment, turns on Y auto-scaling and redraws the
 * chart whenever it receives any message. The chart field is filled by ButterKnife.bind in
 * onCreateView, so initView must run after it.
 */
package talsaren.soft.liliduo.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.base.BaseFragment;
import talsaren.soft.liliduo.bean.result.KLineHistoryResult;

import java.util.ArrayList;

public class MainKLineFragment extends BaseFragment {
    private ArrayList<KLineHistoryResult.Bean> klineData = new ArrayList<>();
    float scaleValue = 0F;
    /**
     * These hold the chart's own axis objects; they are set only once initChart has run.
     */
    XAxis xAxis;
    YAxis leftAxis;
    YAxis rightAxis;
    @BindView(R.id.combinedchart)
    CombinedChart combinedchart;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_main_kline, null);
    ButterKnife.bind(this, rootView);      //绑定黄油刀
    return rootView;
    }

    /*
    *信息的初始化
     */
    @Override
    protected void initView() {
        initChart();

    }

    /**
     * 图表的初始化
     */
    private void initChart() {
        combinedchart.setDrawBorders(true);                     //是否在折线图上添加边框
        combinedchart.setBorderWidth(1);
        combinedchart.setBorderColor(getResources().getColor(R.color.minute_grayLine));
        combinedchart.setDescription("");                       //描述信息
        // Dragging is on but Y scaling is off, so a pinch gesture changes only the X range.
        combinedchart.setDragEnabled(true);                     //设置是否可以拖动
        combinedchart.setScaleYEnabled(false);                  //是否可以缩放 仅y轴
        combinedchart.getLegend().setEnabled(false);            //关闭图例

        xAxis = combinedchart.getXAxis();
        xAxis.setDrawLabels(true);
        xAxis.setDrawGridLines(false);                          //是否绘制格网线
        xAxis.setDrawAxisLine(false);                           //是否绘制坐标线
        xAxis.setTextColor(getResources().getColor(R.color.minute_zhoutv));     //设置字体颜色
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);          //设置Ｘ轴的位置
        xAxis.setGridColor(getResources().getColor(R.color.minute_grayLine));   //表格线颜色

        leftAxis = combinedchart.getAxisLeft();
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawLabels(true);
        leftAxis.setTextColor(getResources().getColor(R.color.minute_zhoutv));
        leftAxis.setGridColor(getResources().getColor(R.color.minute_grayLine));

        // Labels sit outside the plotting area on the left, while the right axis below draws grid
        // lines but no labels, so values can be read only on the left.
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);

        rightAxis = combinedchart.getAxisRight();               //右侧Y轴

        rightAxis.setDrawLabels(false);
        rightAxis.setDrawGridLines(true);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setGridColor(getResources().getColor(R.color.minute_grayLine));

        // enable touch gestures

        combinedchart.setDragDecelerationEnabled(true);
        // The coefficient lies between 0 and 1: values near 0 stop a fling almost at once, and
        // higher ones let it glide longer, so 0.2 brings it to a quick halt.
        combinedchart.setDragDecelerationFrictionCoef(0.2f);

        // Both callbacks are empty, so selecting or clearing a value runs no fragment code.
        combinedchart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {

            }

            @Override
            public void onNothingSelected() {

            }
        });


    }


    /**
     * Any message, whatever its what or data, triggers the same refresh of the chart.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Auto min/max fits the Y range to the entries in view. notifyDataSetChanged
            // recomputes from the data and invalidate then redraws, so the redraw must come last.
            combinedchart.setAutoScaleMinMaxEnabled(true);
            combinedchart.notifyDataSetChanged();
            combinedchart.invalidate();
        }
    };

    /**
     * -1 stands for no point selected.
     */
    private int selectedIndex = -1;         //选中的点
    KLineHistoryResult.Bean selectedBean = null;    //选中的Bean
    private int selectedType = 1;


}
