package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.YAxisValueFormatter;

/**
 * Stand-in for MPAndroidChart's YAxis: kept settings (label count, label position, formatter).
 */
public class YAxis extends AxisBase {
    public enum YAxisLabelPosition {
        OUTSIDE_CHART
    }

    protected YAxisLabelPosition position;
    protected int labelCount;
    protected boolean forceLabels;
    protected YAxisValueFormatter valueFormatter;

    public void setPosition(YAxisLabelPosition position) {
        this.position = position;
    }

    public void setLabelCount(int count, boolean force) {
        // Kept as given; MPAndroidChart clamps the count into the range 2 to 25.
        labelCount = count;
        forceLabels = force;
    }

    public void setValueFormatter(YAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }
}
