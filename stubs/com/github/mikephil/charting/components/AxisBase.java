package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's AxisBase: the line, grid and label settings of an axis, kept.
 */
public class AxisBase extends ComponentBase {
    protected boolean drawLabels = true, drawGridLines = true, drawAxisLine = true;
    protected int gridColor, axisLineColor;
    /** Dash length, gap and phase; null for solid grid lines. */
    protected float[] gridDash;

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    /**
     * Only kept here; MPAndroidChart builds a DashPathEffect from these three values for its grid
     * lines.
     */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDash = new float[]{lineLength, spaceLength, phase};
    }
}
