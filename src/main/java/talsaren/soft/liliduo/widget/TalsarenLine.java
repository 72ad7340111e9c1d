/*
 * Draws a growing translucent circle from the point where a touch lifts, over the children, and
 * calls a listener when the animation ends. onTouchEvent starts ripple, a value animator drives
 * radius and redraws, and dispatchDraw paints the circle after the children so it sits on top.
 */
package talsaren.soft.liliduo.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * A LinearLayout that shows a ripple from the touched point and reports when it has finished.
 */
public class TalsarenLine extends LinearLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float rippleX;
    private float rippleY;
    private float radius;
    private RippleCompleteListener listener;

    public TalsarenLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0x33000000);
        setWillNotDraw(false);
    }

    public void setOnRippleCompleteListener(RippleCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            ripple(event.getX(), event.getY());
        }
        super.onTouchEvent(event);
        // Returning true for every event, DOWN included, keeps the rest of the gesture coming
        // here, so ACTION_UP arrives even when super declines the touch.
        return true;
    }

    private void ripple(float x, float y) {
        rippleX = x;
        rippleY = y;
        // The end radius is the view's diagonal, which reaches every corner from any point inside:
        // a 300 by 400 view gives 500.
        ValueAnimator animator = ValueAnimator.ofFloat(0, (float) Math.hypot(getWidth(), getHeight()));
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                radius = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Setting the radius to zero hides the circle, because dispatchDraw paints only a
                // positive radius.
                radius = 0;
                invalidate();
                // The listener runs only after the ripple has finished and been cleared.
                if (listener != null) listener.onComplete(TalsarenLine.this);
            }
        });
        animator.start();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (radius > 0) canvas.drawCircle(rippleX, rippleY, radius, paint);
    }

    public interface RippleCompleteListener {
        void onComplete(TalsarenLine rippleView);
    }
}
