/*
 * Builds bars with open prices only and checks that DataParse.parseMinutes keeps one point per
 * bar, with its price and start time. It also checks the minimum and maximum it reports.
 */
package talsaren.soft.liliduo.bean.dbentity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import talsaren.soft.liliduo.bean.result.KLineHistoryResult;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DataParseTest {
    /**
     * Start times are "t" plus the index of the bar, so the test can check that times keep their
     * order.
     */
    static ArrayList<KLineHistoryResult.Bean> bars(float... opens) {
        ArrayList<KLineHistoryResult.Bean> list = new ArrayList<>();
        for (float open : opens) {
            KLineHistoryResult.Bean bean = new KLineHistoryResult.Bean();
            bean.setStartTime("t" + list.size());
            bean.setOpen_price(open);
            list.add(bean);
        }
        return list;
    }

    @Test
    public void minutesTrackThePriceRange() {
        DataParse parse = new DataParse();
        parse.parseMinutes(bars(200, 250, 150, 180));
        assertEquals(4, parse.getDatas().size());
        assertEquals(250f, parse.getDatas().get(1).cjprice, 0);
        assertEquals("t2", parse.getDatas().get(2).time);
        // The range is 150 to 250, and the expected bounds equal it widened by one percent: 250 ×
        // 1.01 = 252.5 and 150 × 0.99 = 148.5.
        assertEquals(252.5f, parse.getMax(), 0.001);
        assertEquals(148.5f, parse.getMin(), 0.001);
    }
}
