/*
 * Checks with Robolectric that AutoLinearLayout scales pixel sizes given in attributes to the
 * screen. The same attributes go to an EditText and a TextView, the layout is measured, and the
 * results are compared with the screen's width and height.
 */
package com.zhy.autolayout.attr;

import android.app.Activity;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zhy.autolayout.AutoLinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DrawablePaddingAttrTest {
    @Test
    public void autoLayoutScalesDesignPxToTheScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.layout_width, "360px")
                .addAttribute(android.R.attr.layout_height, "128px")
                .addAttribute(android.R.attr.drawablePadding, "72px").build();
        AutoLinearLayout layout = new AutoLinearLayout(activity);
        EditText edit = new EditText(activity, attrs);
        TextView text = new TextView(activity, attrs);
        layout.addView(edit, layout.generateLayoutParams(attrs));
        layout.addView(text, layout.generateLayoutParams(attrs));
        layout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int w = activity.getResources().getDisplayMetrics().widthPixels;
        int h = activity.getResources().getDisplayMetrics().heightPixels;
        // Width scales by screen width over 720 and height by screen height over 1280: on a 1080
        // by 1920 screen, 360 becomes 540 and 128 becomes 192.
        assertEquals(360 * w / 720, edit.getMeasuredWidth());
        assertEquals(128 * h / 1280, edit.getMeasuredHeight());
        assertEquals(72 * w / 720, edit.getCompoundDrawablePadding());
        // The TextView's padding is expected to stay at 72, so scaling of drawablePadding applies
        // to the EditText only.
        assertEquals(72, text.getCompoundDrawablePadding());
    }
}
