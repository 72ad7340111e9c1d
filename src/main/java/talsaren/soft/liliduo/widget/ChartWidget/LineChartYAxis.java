package talsaren.soft.liliduo.widget.ChartWidget;

import com.github.mikephil.charting.components.YAxis;

/**
 * The left Y axis of MyLineChart.
 */
public class LineChartYAxis extends YAxis {
}
