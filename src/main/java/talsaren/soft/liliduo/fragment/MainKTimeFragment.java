/*
 * Prepares a line chart with fixed scale. initView calls initChart, which turns zoom off, draws a
 * border, places X labels at the bottom with dashed grid lines, and gives the left axis five
 * labels without grid lines, formatted as whole numbers. MyLineChart's axis getters return the
 * LineChartXAxis and LineChartYAxis types kept in the fields. lineChart is filled by
 * ButterKnife.bind in onCreateView, so initView must run after it.
 */
package talsaren.soft.liliduo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.base.BaseFragment;
import talsaren.soft.liliduo.bean.result.KLineHistoryResult;
import talsaren.soft.liliduo.widget.ChartWidget.LineChartXAxis;
import talsaren.soft.liliduo.widget.ChartWidget.LineChartYAxis;
import talsaren.soft.liliduo.widget.ChartWidget.MyLineChart;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class MainKTimeFragment extends BaseFragment {
    private ArrayList<KLineHistoryResult.Bean> klineData = new ArrayList<>();
    LineChartXAxis xAxis;
    LineChartYAxis leftAxis;
    @BindView(R.id.line_chart)
    MyLineChart lineChart;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_main_ktime, null);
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
        // With scaling off, the chart cannot be zoomed by pinch or double tap.
        lineChart.setScaleEnabled(false);               //关闭缩放
        lineChart.setDrawBorders(true);                     //是否在折线图上添加边框
        lineChart.setBorderWidth(1);
        lineChart.setBorderColor(getResources().getColor(R.color.minute_grayLine));
        lineChart.setDescription("");                       //描述信息

        lineChart.getLegend().setEnabled(false);            //关闭图例

        xAxis = lineChart.getXAxis();
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);          //设置Ｘ轴的位置

        leftAxis = lineChart.getAxisLeft();
        // Passing true asks for exactly five labels instead of letting the axis pick a count.
        leftAxis.setLabelCount(5, true);
        leftAxis.setDrawLabels(true);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawAxisLine(false);                        //不绘制Y轴

        xAxis.setGridColor(getResources().getColor(R.color.minute_grayLine));   //表格线颜色
        // The grid dashes are 10 long with gaps of 5 and a phase of 0.
        xAxis.enableGridDashedLine(10f, 5f, 0f);        //设置各网格线的宽度尺寸为虚线
        xAxis.setAxisLineColor(getResources().getColor(R.color.minute_grayLine));
        xAxis.setTextColor(getResources().getColor(R.color.minute_zhoutv));     //设置字体颜色

        leftAxis.setGridColor(getResources().getColor(R.color.minute_grayLine));
        leftAxis.setTextColor(getResources().getColor(R.color.minute_zhoutv));

        // Y axis labels go through this formatter instead of the default one.
        leftAxis.setValueFormatter(new YAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, YAxis yAxis) {
                // "#0" drops the fraction with half-even rounding: 12.5 shows "12", 13.5 shows
                // "14" and 0.4 shows "0"; a new formatter is built for each label.
                DecimalFormat format = new DecimalFormat("#0");
                return format.format(value);
            }
        });
    }

    /**
     * -1 stands for no point selected.
     */
    private int selectedIndex = -1;         //选中的点


}
