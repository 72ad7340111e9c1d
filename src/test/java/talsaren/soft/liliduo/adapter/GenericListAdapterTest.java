/*
 * Drives ChooseOnlyAdapter through GenericListAdapter's setData and getView. It checks appending
 * and replacing rows, reuse of a passed-in row view, the static alwaysRecreate flag, and that a
 * null list empties a ListView bound to the adapter.
 */
package talsaren.soft.liliduo.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.adapter.list.ChooseOnlyAdapter;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class GenericListAdapterTest {
    @Test
    public void rowsAreAppendedOrReplacedAndRecycled() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        ChooseOnlyAdapter adapter = new ChooseOnlyAdapter(parent.getContext(), R.layout.dialog_item_choose_only);
        // The flag selects the mode: true replaces the rows and false appends, so [a, b] plus c
        // gives 3.
        adapter.setData(Arrays.asList("a", "b"), true);
        adapter.setData(Arrays.asList("c"), false);
        assertEquals(3, adapter.getCount());
        View row = adapter.getView(0, null, parent);
        // A row view passed back in is reused and bound again, here to position 2, "c".
        assertSame(row, adapter.getView(2, row, parent));
        assertEquals("c", ((TextView) row.findViewById(R.id.item_text)).getText().toString());
        // alwaysRecreate is static, so it is set back to false at once; otherwise rows would stop
        // being reused for later tests.
        GenericListAdapter.alwaysRecreate = true;
        assertNotSame(row, adapter.getView(1, row, parent));
        GenericListAdapter.alwaysRecreate = false;
        // Replacing with [d] drops all three earlier rows.
        adapter.setData(Arrays.asList("d"), true);
        assertEquals(1, adapter.getCount());
        ListView list = new ListView(parent.getContext());
        list.setAdapter(adapter);
        // The ListView reporting 0 shows that setting null empties the rows and notifies the bound
        // view.
        adapter.setData(null, true);
        assertEquals(0, list.getCount());
    }
}
