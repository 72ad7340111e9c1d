/*
 * A ViewPager whose swipe paging stays off until setCanScroll(true) is called.
 */
package talsaren.soft.liliduo.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CustomViewPager extends ViewPager {
    private boolean canScroll = false;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false here and in onTouchEvent keeps the pager from taking the gesture, so the
        // touch goes to children and back to the parent; only touch handling is overridden, so
        // paging by code is unaffected.
        if (canScroll) {
            return super.onInterceptTouchEvent(event);
        } else {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (canScroll) {
            return super.onTouchEvent(event);
        } else {
            return false;
        }
    }

    public void setCanScroll(boolean isCanScroll) {
        canScroll = isCanScroll;
    }
}
