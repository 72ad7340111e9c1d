package com.github.mikephil.charting.highlight;

/**
 * Stand-in for MPAndroidChart's Highlight, a selected point: only named by the selection listener.
 */
public class Highlight {
}
