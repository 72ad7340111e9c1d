package talsaren.soft.liliduo.widget.ChartWidget;

import com.github.mikephil.charting.components.XAxis;

/**
 * The X axis of MyLineChart.
 */
public class LineChartXAxis extends XAxis {
}
