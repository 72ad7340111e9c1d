/*
 * Clicks the platform screen's two entries and checks the header of each screen they start, then
 * checks the service screen's header. title() turns any started intent into a built activity and
 * reads its header, so one helper covers all three screens.
 */
package talsaren.soft.liliduo.activity.person;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import talsaren.soft.liliduo.Backend;
import talsaren.soft.liliduo.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlantActivityTest {
    @Test
    public void rulesRiskAndServiceScreens() throws Exception {
        PlantActivity plant = Robolectric.buildActivity(PlantActivity.class).setup().get();
        Backend.click(plant.findViewById(R.id.plant_trans_layout));
        // getNextStartedActivity removes the intent it returns, so each click is checked before
        // the next one is made.
        assertEquals("平台规则", title(shadowOf(plant).getNextStartedActivity()));
        Backend.click(plant.findViewById(R.id.plant_risk_layout));
        assertEquals("风险说明", title(shadowOf(plant).getNextStartedActivity()));
        // The service screen is built from a hand-made intent rather than from a click on the
        // platform screen.
        assertEquals("客服", title(new Intent(plant, ServiceActivity.class)));
    }

    @SuppressWarnings("unchecked")
    private static String title(Intent intent) throws Exception {
        // The intent's component names the class; loading it by name lets one helper build
        // whichever screen was started. The cast is unchecked, so a class that is not an Activity
        // fails only when it is built.
        Class<? extends Activity> screenClass = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(screenClass, intent).setup().get();
        return ((TextView) screen.findViewById(R.id.header_center)).getText().toString();
    }
}
