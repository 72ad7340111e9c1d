/*
 * Builds the news list, lets queued main-looper work run so the rows arrive, and checks the row
 * count and the fifth row's text. It then taps that row and builds the detail screen from the
 * intent the list started, to check its header.
 */
package talsaren.soft.liliduo.activity.person;

import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import talsaren.soft.liliduo.Backend;
import talsaren.soft.liliduo.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    @Test
    public void newsListOpensTheDetail() {
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class).setup().get();
        // Idling the main looper for 500 ms runs the posted callbacks that fill the adapter before
        // the count is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(5, news.adapter.getItemCount());
        assertEquals("首冲反100", Person.text(news.recyclerView, 4, R.id.news_default));
        // Position 4 is the fifth row, the same one whose text was just checked.
        Backend.click(news.recyclerView.getLayoutManager().findViewByPosition(4));
        NewsDefaultActivity detail = Robolectric.buildActivity(NewsDefaultActivity.class, shadowOf(news).getNextStartedActivity())
                .setup().get();
        assertEquals("资讯", ((TextView) detail.findViewById(R.id.header_center)).getText().toString());
    }
}
