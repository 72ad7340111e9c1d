/*
 * Replaces the chart's X axis and left Y axis with the app's own axis subclasses right after the
 * parent constructor runs, and narrows the getters to those types.
 */
package talsaren.soft.liliduo.widget.ChartWidget;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.Chart;

/**
 * The time-chart fragment's line chart, with its own axis types.
 */
public class MyLineChart extends Chart {

    public MyLineChart(Context context) {
        super(context);
        initAxes();
    }

    public MyLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAxes();
    }

    private void initAxes() {
        // The getters' casts hold only because both constructors call initAxes; a new constructor
        // must call it too.
        xAxis = new LineChartXAxis();
        axisLeft = new LineChartYAxis();
    }

    @Override
    public LineChartXAxis getXAxis() {
        return (LineChartXAxis) xAxis;
    }

    @Override
    public LineChartYAxis getAxisLeft() {
        return (LineChartYAxis) axisLeft;
    }
}
