/*
 * Tests three custom widgets. CommonEditView is built from attributes: title, hint, maxLength and
 * an inputType of num or pass. RefreshListFragment switches between its no-network, empty and list
 * views as loads and retries happen. CustomViewPager ignores touches until scrolling is allowed.
 */
package talsaren.soft.liliduo.widget;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v4.view.PagerAdapter;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.activity.SimpleListActivity;
import talsaren.soft.liliduo.base.RefreshListFragment;
import talsaren.soft.liliduo.bean.result.MessageDefaultV2Result.DateEntity;
import talsaren.soft.liliduo.utils.EditTextUtils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds the view from an attribute set, as a layout would; maxLength may be null to leave the
     * length unlimited.
     */
    CommonEditView edit(String maxLength, String inputType) {
        return new CommonEditView(app, Robolectric.buildAttributeSet().addAttribute(R.attr.title, "卡号")
                .addAttribute(R.attr.hint, "请输入").addAttribute(R.attr.maxLength, maxLength)
                .addAttribute(R.attr.inputType, inputType).build());
    }

    @Test
    public void commonEditViewAttributes() {
        CommonEditView num = edit("4", "num");
        EditText field = num.findViewById(R.id.text_edit_context);
        assertEquals("卡号", ((TextView) num.findViewById(R.id.text_edit_left)).getText().toString());
        assertEquals("请输入", field.getHint().toString());
        assertTrue(EditTextUtils.isEmpty(num));
        num.setEditText("123456");
        // maxLength 4 cuts "123456" to "1234".
        assertEquals("1234", num.getEditText());
        assertEquals(InputType.TYPE_CLASS_NUMBER, field.getInputType());
        CommonEditView pass = edit(null, "pass");
        pass.setEditText("123456");
        assertEquals("123456", pass.getEditText());
        assertTrue(((EditText) pass.findViewById(R.id.text_edit_context)).getTransformationMethod() instanceof PasswordTransformationMethod);
        // pass also sets the password variation on the text class, not just the transformation
        // method.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, ((EditText) pass.findViewById(R.id.text_edit_context)).getInputType());
    }

    @Test
    public void emptyRecycleViewStates() {
        SimpleListActivity activity = Robolectric.buildActivity(SimpleListActivity.class).setup().get();
        RefreshListFragment list = (RefreshListFragment) activity.getSupportFragmentManager().findFragmentByTag("simple_list");
        View empty = activity.findViewById(R.id.recycle_no_data), noNet = activity.findViewById(R.id.recycle_no_net);
        // The active network is saved and then cleared, so the fragment sees no connection.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo net = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        // An empty load without a network shows the no-network view and hides the list.
        list.onDataLoaded(new ArrayList());
        assertEquals(View.VISIBLE, noNet.getVisibility());
        assertEquals(View.GONE, list.recyclerView.getVisibility());
        // The network is restored before try again, so the retry finds a connection and shows the
        // empty view instead.
        shadowOf(cm).setActiveNetworkInfo(net);
        noNet.findViewById(R.id.try_again).performClick();
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, noNet.getVisibility());
        // One item is enough to hide both state views and show the list.
        list.onDataLoaded(new ArrayList<>(Arrays.asList(new DateEntity())));
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(View.GONE, noNet.getVisibility());
        assertEquals(View.VISIBLE, list.recyclerView.getVisibility());
    }

    @Test
    public void customViewPagerSwipesOnlyWhenAllowed() {
        CustomViewPager pager = new CustomViewPager(app);
        // A two-page adapter gives the pager something to scroll through.
        pager.setAdapter(new PagerAdapter() {
            public int getCount() { return 2; }
            public boolean isViewFromObject(View view, Object o) { return view == o; }
        });
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0);
        // By default the pager does not take the touch.
        assertFalse(pager.onTouchEvent(down));
        pager.setCanScroll(true);
        assertTrue(pager.onTouchEvent(down));
    }
}
