/*
 * Shows each chart fragment in a bare activity and reads the chart library's private fields by
 * reflection to check how the chart was set up. show() also checks the shared border settings. One
 * test covers the combined K-line chart; the other covers the time line chart and how it rounds
 * its labels.
 */
package talsaren.soft.liliduo.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.widget.ChartWidget.MyLineChart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ChartFragmentsTest {
    static <T extends View> T show(Fragment fragment, int chartId) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment at once, so the chart view can be found on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        T chart = activity.findViewById(chartId);
        assertTrue(chart.isShown());
        assertEquals(true, get(chart, "drawBorders"));
        assertEquals(activity.getResources().getColor(R.color.minute_grayLine), get(chart, "borderColor"));
        return chart;
    }

    /**
     * Reads a field by name, starting at the runtime class and moving up through superclasses, so
     * fields declared in the library's base classes are found. A name missing from one class moves
     * the search on to its superclass.
     */
    static Object get(Object o, String name) {
        for (Class<?> k = o.getClass(); ; k = k.getSuperclass())
            try {
                Field f = k.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException e) {
                continue;
            } catch (IllegalAccessException e) {
                // An inaccessible field fails the test as an assertion instead of a checked
                // exception.
                throw new AssertionError(e);
            }
    }

    @Test
    public void kLineChartIsSetUp() {
        CombinedChart chart = show(new MainKLineFragment(), R.id.combinedchart);
        assertEquals(true, get(chart, "scaleXEnabled"));
        assertEquals(false, get(chart, "scaleYEnabled"));
        assertEquals(false, get(chart.getLegend(), "enabled"));
        assertEquals(XAxis.XAxisPosition.BOTTOM, get(chart.getXAxis(), "position"));
        assertEquals(YAxis.YAxisLabelPosition.OUTSIDE_CHART, get(chart.getAxisLeft(), "position"));
        assertEquals(false, get(chart.getAxisRight(), "drawLabels"));
        assertNotNull(get(chart, "selectionListener"));
    }

    @Test
    public void timeChartIsSetUpAndRoundsItsLabels() {
        MyLineChart chart = show(new MainKTimeFragment(), R.id.line_chart);
        assertEquals(false, get(chart, "scaleXEnabled"));
        assertEquals(false, get(chart, "scaleYEnabled"));
        assertEquals(5, get(chart.getAxisLeft(), "labelCount"));
        assertEquals(true, get(chart.getAxisLeft(), "forceLabels"));
        YAxisValueFormatter format = (YAxisValueFormatter) get(chart.getAxisLeft(), "valueFormatter");
        // Labels are rounded to the nearest whole number: 3.6 gives "4" and 0.4 gives "0".
        assertEquals("4", format.getFormattedValue(3.6f, chart.getAxisLeft()));
        assertEquals("0", format.getFormattedValue(0.4f, chart.getAxisLeft()));
    }
}
