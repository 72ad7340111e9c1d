package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * Stand-in for MPAndroidChart's chart views: a plain view that keeps the settings the chart
 * fragments make and draws nothing more than its border frame. It plots no data.
 */
public class Chart extends View {
    protected Legend legend = new Legend();
    protected XAxis xAxis = new XAxis();
    protected YAxis axisLeft = new YAxis();
    protected YAxis axisRight = new YAxis();
    protected boolean drawBorders;
    protected float borderWidth = 1f;
    protected int borderColor;
    protected String description;
    protected boolean dragEnabled = true, scaleXEnabled = true, scaleYEnabled = true;
    protected boolean dragDecelerationEnabled = true, autoScaleMinMaxEnabled;
    protected float dragDecelerationFrictionCoef;
    /**
     * Kept but never called here, since this stub handles no touch; MPAndroidChart calls it when a
     * value is tapped.
     */
    protected OnChartValueSelectedListener selectionListener;
    private final Paint borderPaint = new Paint();

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setBorderWidth(float width) {
        borderWidth = width;
    }

    public void setBorderColor(int color) {
        borderColor = color;
    }

    public void setDescription(String desc) {
        description = desc;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleXEnabled = enabled;
        scaleYEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    public void setDragDecelerationEnabled(boolean enabled) {
        dragDecelerationEnabled = enabled;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = coef;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        autoScaleMinMaxEnabled = enabled;
    }

    /** There is no data to recompute: the next draw shows the frame as set. */
    public void notifyDataSetChanged() {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!drawBorders)
            return;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);
        // The width is used as px and the frame goes round the whole view. MPAndroidChart takes
        // the width in dp and frames only the content area inside the axes. Its border is black
        // until a colour is set, while 0 here is transparent.
        canvas.drawRect(0, 0, getWidth() - 1, getHeight() - 1, borderPaint);
    }
}
