package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's XAxis: kept settings, with the position the fragments choose.
 */
public class XAxis extends AxisBase {
    /**
     * This stub has only BOTTOM; MPAndroidChart also offers TOP, BOTH_SIDED and inside positions.
     */
    public enum XAxisPosition {
        BOTTOM
    }

    protected XAxisPosition position;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }
}
