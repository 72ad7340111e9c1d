package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.zhy.autolayout.attr.AutoAttr;
import com.zhy.autolayout.utils.AutoLayoutHelper;

import java.util.List;

/**
 * Stand-in for AutoLayout's AutoFrameLayout: a FrameLayout whose children's px attributes are scaled
 * to the screen before each measure (see AutoLayoutHelper).
 */
public class AutoFrameLayout extends FrameLayout {
    private final AutoLayoutHelper helper = new AutoLayoutHelper(this);

    public AutoFrameLayout(Context context) {
        super(context);
    }

    public AutoFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!isInEditMode())
            helper.adjustChildren();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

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
