package com.zhy.autolayout.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zhy.autolayout.attr.AutoAttr;
import com.zhy.autolayout.attr.DrawablePaddingAttr;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import static com.zhy.autolayout.utils.AutoLayoutHelper.*;

/**
 * Stand-in for AutoLayout's AutoUtils: scales the values a view already holds (read as design px)
 * to the screen, for views that no Auto layout adjusts (list rows, dialogs). A view is scaled once:
 * later calls on it, as for a recycled row, change nothing.
 */
public class AutoUtils {
    private static final int SIZE = 1, REST = 2;
    private static final Map<View, Integer> done = new WeakHashMap<>();

    /** Size, margins, paddings, text size and drawable padding. */
    public static void auto(View view) {
        autoSize(view);
        if (!mark(view, REST))
            return;
        List<AutoAttr> attrs = new ArrayList<>();
        attrs.add(new PxAttr(PADDING_LEFT, view.getPaddingLeft()));
        attrs.add(new PxAttr(PADDING_TOP, view.getPaddingTop()));
        attrs.add(new PxAttr(PADDING_RIGHT, view.getPaddingRight()));
        attrs.add(new PxAttr(PADDING_BOTTOM, view.getPaddingBottom()));
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            attrs.add(new PxAttr(MARGIN_LEFT, lp.leftMargin));
            attrs.add(new PxAttr(MARGIN_TOP, lp.topMargin));
            attrs.add(new PxAttr(MARGIN_RIGHT, lp.rightMargin));
            attrs.add(new PxAttr(MARGIN_BOTTOM, lp.bottomMargin));
        }
        if (view instanceof TextView) {
            attrs.add(new PxAttr(TEXT_SIZE, (int) ((TextView) view).getTextSize()));
            attrs.add(new DrawablePaddingAttr(((TextView) view).getCompoundDrawablePadding(), 0, 0));
        }
        for (AutoAttr attr : attrs)
            attr.apply(view);
    }

    /** Width and height, where they are a number of px (not match_parent or wrap_content). */
    public static void autoSize(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null || !mark(view, SIZE))
            return;
        if (lp.width > 0)
            new PxAttr(WIDTH, lp.width).apply(view);
        if (lp.height > 0)
            new PxAttr(HEIGHT, lp.height).apply(view);
    }

    /** Records that view got step; false if it had it already. */
    private static synchronized boolean mark(View view, int step) {
        Integer steps = done.get(view);
        int had = steps == null ? 0 : steps;
        done.put(view, had | step);
        return (had & step) == 0;
    }
}
