package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart's Entry, a chart value: only named by the selection listener, since
 * the stand-in chart holds no data.
 */
public class Entry {
}
