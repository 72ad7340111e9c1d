package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.zhy.autolayout.attr.AutoAttr;
import com.zhy.autolayout.utils.AutoLayoutHelper;

import java.util.List;

/**
 * Stand-in for AutoLayout's AutoFrameLayout: only its LayoutParams, which read a child's px attributes
 * for AutoLayoutHelper (AutoCardView uses them).
 */
public class AutoFrameLayout {
    /**
     * The outer class here is no view at all, unlike AutoLayout's AutoFrameLayout, which is a
     * FrameLayout.
     */
    public static class LayoutParams extends FrameLayout.LayoutParams implements AutoLayoutHelper.AutoLayoutParams {
        private final List<AutoAttr> autoAttrs;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            autoAttrs = AutoLayoutHelper.getAutoAttrs(c, attrs);
        }

        @Override
        public List<AutoAttr> getAutoAttrs() {
            return autoAttrs;
        }
    }
}
