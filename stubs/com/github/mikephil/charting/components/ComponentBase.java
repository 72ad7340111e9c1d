package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's ComponentBase: settings shared by the legend and the axes.
 */
public class ComponentBase {
    protected boolean enabled = true;
    protected int textColor;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTextColor(int color) {
        textColor = color;
    }
}
