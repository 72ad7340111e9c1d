package com.zhy.autolayout.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zhy.autolayout.attr.AutoAttr;
import com.zhy.autolayout.attr.DrawablePaddingAttr;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AutoLayout's AutoLayoutHelper: the Auto layouts' LayoutParams keep the attributes a
 * child's XML gives in px (sizes, margins, paddings, text size, drawable padding), and
 * adjustChildren scales them to the screen before each measure.
 */
public class AutoLayoutHelper {
    /** LayoutParams that carry their child's px attributes. */
    public interface AutoLayoutParams {
        List<AutoAttr> getAutoAttrs();
    }

    /**
     * There are no kinds for min and max width or height, which AutoLayout also scales.
     */
    static final int WIDTH = 1, HEIGHT = 2, TEXT_SIZE = 4, PADDING = 8, PADDING_LEFT = 16,
            PADDING_TOP = 32, PADDING_RIGHT = 64, PADDING_BOTTOM = 128, MARGIN = 256,
            MARGIN_LEFT = 512, MARGIN_TOP = 1024, MARGIN_RIGHT = 2048, MARGIN_BOTTOM = 4096,
            DRAWABLE_PADDING = 131072;

    // obtainStyledAttributes needs the attributes in ascending order: sorted below.
    private static final int[] ATTRS = {android.R.attr.layout_width, android.R.attr.layout_height,
            android.R.attr.textSize, android.R.attr.padding, android.R.attr.paddingLeft,
            android.R.attr.paddingTop, android.R.attr.paddingRight, android.R.attr.paddingBottom,
            android.R.attr.layout_margin, android.R.attr.layout_marginLeft, android.R.attr.layout_marginTop,
            android.R.attr.layout_marginRight, android.R.attr.layout_marginBottom, android.R.attr.drawablePadding};
    private static final int[] KINDS = {WIDTH, HEIGHT, TEXT_SIZE, PADDING, PADDING_LEFT, PADDING_TOP,
            PADDING_RIGHT, PADDING_BOTTOM, MARGIN, MARGIN_LEFT, MARGIN_TOP, MARGIN_RIGHT, MARGIN_BOTTOM,
            DRAWABLE_PADDING};

    static {
        for (int i = 1; i < ATTRS.length; i++)
            for (int j = i; j > 0 && ATTRS[j - 1] > ATTRS[j]; j--) {
                int a = ATTRS[j]; ATTRS[j] = ATTRS[j - 1]; ATTRS[j - 1] = a;
                int k = KINDS[j]; KINDS[j] = KINDS[j - 1]; KINDS[j - 1] = k;
            }
    }

    private final ViewGroup host;

    public AutoLayoutHelper(ViewGroup host) {
        this.host = host;
    }

    public void adjustChildren() {
        for (int i = 0; i < host.getChildCount(); i++) {
            View child = host.getChildAt(i);
            if (child.getLayoutParams() instanceof AutoLayoutParams)
                for (AutoAttr attr : ((AutoLayoutParams) child.getLayoutParams()).getAutoAttrs())
                    attr.apply(child);
        }
    }

    /** The attributes of attrs given in px, in the order a later one overrides an earlier. */
    public static List<AutoAttr> getAutoAttrs(Context context, AttributeSet attrs) {
        List<AutoAttr> list = new ArrayList<>();
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        for (int i = 0; i < ATTRS.length; i++) {
            TypedValue value = a.peekValue(i);
            if (value == null || value.type != TypedValue.TYPE_DIMENSION
                    || value.getComplexUnit() != TypedValue.COMPLEX_UNIT_PX)
                continue;
            int px = (int) TypedValue.complexToFloat(value.data);
            // The base masks are always 0 here, so each attribute scales by its default side.
            // AutoLayout also reads layout_auto_basewidth and layout_auto_baseheight from the XML
            // to pick the side per view.
            list.add(KINDS[i] == DRAWABLE_PADDING ? new DrawablePaddingAttr(px, 0, 0) : new PxAttr(KINDS[i], px));
        }
        a.recycle();
        return list;
    }

    /** Every px attribute but the drawable padding, which is the project's DrawablePaddingAttr. */
    static class PxAttr extends AutoAttr {
        private final int kind;

        PxAttr(int kind, int pxVal) {
            super(pxVal, 0, 0);
            this.kind = kind;
        }

        @Override
        protected int attrVal() {
            return kind;
        }

        @Override
        protected boolean defaultBaseWidth() {
            return (kind & (HEIGHT | PADDING_TOP | PADDING_BOTTOM | MARGIN_TOP | MARGIN_BOTTOM | TEXT_SIZE)) == 0;
        }

        @Override
        protected void execute(View view, int val) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            ViewGroup.MarginLayoutParams mlp = lp instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) lp : null;
            int l = view.getPaddingLeft(), t = view.getPaddingTop(), r = view.getPaddingRight(), b = view.getPaddingBottom();
            switch (kind) {
                case WIDTH: lp.width = val; break;
                case HEIGHT: lp.height = val; break;
                case TEXT_SIZE:
                    if (view instanceof TextView)
                        ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, val);
                    break;
                case PADDING: view.setPadding(val, val, val, val); break;
                case PADDING_LEFT: view.setPadding(val, t, r, b); break;
                case PADDING_TOP: view.setPadding(l, val, r, b); break;
                case PADDING_RIGHT: view.setPadding(l, t, val, b); break;
                case PADDING_BOTTOM: view.setPadding(l, t, r, val); break;
                default:
                    if (mlp == null)
                        break;
                    if (kind == MARGIN || kind == MARGIN_LEFT) mlp.leftMargin = val;
                    if (kind == MARGIN || kind == MARGIN_TOP) mlp.topMargin = val;
                    if (kind == MARGIN || kind == MARGIN_RIGHT) mlp.rightMargin = val;
                    if (kind == MARGIN || kind == MARGIN_BOTTOM) mlp.bottomMargin = val;
            }
        }
    }
}
