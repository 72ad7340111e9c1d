package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's Legend: kept settings only.
 */
public class Legend extends ComponentBase {
}
