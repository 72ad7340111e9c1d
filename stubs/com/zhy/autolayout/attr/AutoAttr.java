package com.zhy.autolayout.attr;

import android.util.DisplayMetrics;
import android.view.View;

/**
 * Stand-in for AutoLayout's AutoAttr: one px value from a layout drawn for a design screen of
 * DESIGN_WIDTH x DESIGN_HEIGHT px, scaled to the real screen. Each subclass names its attribute by
 * one bit (attrVal); baseWidth and baseHeight are masks of those bits that pick which screen side
 * the value scales by, and defaultBaseWidth picks it when neither mask holds the bit.
 */
public abstract class AutoAttr {
    /**
     * Fixed here; AutoLayout reads the design size from meta-data in the app's manifest.
     */
    public static final int DESIGN_WIDTH = 720;
    public static final int DESIGN_HEIGHT = 1280;

    protected int pxVal;
    protected int baseWidth;
    protected int baseHeight;

    public AutoAttr(int pxVal, int baseWidth, int baseHeight) {
        this.pxVal = pxVal;
        this.baseWidth = baseWidth;
        this.baseHeight = baseHeight;
    }

    /** Scales pxVal to the view's screen and sets it on the view. */
    public void apply(View view) {
        boolean byWidth = (baseWidth & attrVal()) != 0
                || ((baseHeight & attrVal()) == 0 && defaultBaseWidth());
        execute(view, scale(view, pxVal, byWidth));
    }

    public static int scale(View view, int pxVal, boolean byWidth) {
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        int screen = byWidth ? metrics.widthPixels : metrics.heightPixels;
        int design = byWidth ? DESIGN_WIDTH : DESIGN_HEIGHT;
        return (int) ((long) pxVal * screen / design);
    }

    protected abstract int attrVal();

    protected abstract void execute(View view, int val);

    protected abstract boolean defaultBaseWidth();
}
