/*
 * Drives DemoActivity's sample screens and checks what each button produces: its dialogs, a time
 * picker, its backend requests and a list page. Each check reads the toast, dialog or started
 * activity the previous step produced. setUp saves a user with id "7" after Backend.start() and
 * before the activity is built. request and dialogClick are small helpers. One clicks a button and
 * waits for the loading dialog that follows to close; the other clicks a view inside whichever
 * dialog is latest. The steps must stay in order, because each one relies on the dialog or toast
 * the step before it left behind.
 */
package talsaren.soft.liliduo.activity;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import talsaren.soft.liliduo.Backend;
import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.bean.dbentity.UserEntity;
import talsaren.soft.liliduo.widget.timepick.DatePickerDialog;

import static org.junit.Assert.*;
import static talsaren.soft.liliduo.Backend.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DemoActivityTest {
    /**
     * Rebuilt by setUp before every test, so no activity state carries over between tests.
     */
    DemoActivity demo;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        UserEntity user = new UserEntity();
        user.setUserId("7");
        user.save();
        // The user row is saved first, so it already exists when setup() takes the activity
        // through create, start and resume.
        demo = Robolectric.buildActivity(DemoActivity.class).setup().get();
    }

    /**
     * Captures the latest dialog right after the click, so it assumes the click opened a loading
     * dialog; otherwise it would wait on whatever older dialog is still latest.
     */
    void request(int id) throws Exception {
        click(demo, id);
        Dialog loading = ShadowDialog.getLatestDialog();
        Backend.await(() -> !loading.isShowing());
    }

    /**
     * Returns the dialog it clicked in, so callers can assert whether that click dismissed it.
     */
    Dialog dialogClick(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(id).performClick();
        return d;
    }

    @Test
    public void dialogs() {
        click(demo, R.id.show_delete_dialog);
        assertEquals("删除", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_title)).getText().toString());
        // Confirming must dismiss the dialog; the toast that follows repeats the title text.
        assertFalse(dialogClick(R.id.dialog_sure).isShowing());
        assertEquals("删除", toast());
        click(demo, R.id.show_choose2_desc_dialog);
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.dialog_desc).getVisibility());
        dialogClick(R.id.dialog_clear);
        assertEquals("Left", toast());
        click(demo, R.id.show_choose_only_dialog);
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.choose_only_list);
        // Clicks the item at position 1, the second row; the expected toast is that position as
        // text.
        shadowOf(list).performItemClick(1);
        assertEquals("1", toast());
        click(demo, R.id.show_edit_dialog);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edit_dialog)).setText("abc");
        assertFalse(dialogClick(R.id.sure).isShowing());
        assertEquals("abc", toast());
        click(demo, R.id.show_choose_value_dialog);
        RecyclerView list1 = ShadowDialog.getLatestDialog().findViewById(R.id.list1);
        // Scrolls the first column by exactly one child height. The looper then idles for a second
        // so the smooth scroll settles before the confirm layout is clicked; the expected "2-1"
        // depends on that single-row move.
        list1.smoothScrollBy(0, list1.getChildAt(0).getHeight());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        dialogClick(R.id.sure_layout);
        assertEquals("2-1", toast());
        // A bare ACTION_UP at (5,5) is dispatched straight to the layout, without a DOWN. The
        // one-second idle lets any delayed reaction run before the toast is read.
        demo.findViewById(R.id.talsaren_layout).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("lll", toast());
    }

    @Test
    public void timePicker() {
        click(demo, R.id.show_time_pick);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The content root's first child is the picker's vertical layout: child 0 is the title,
        // child 1 the HH:MM time and child 3 the confirm view.
        LinearLayout layout = (LinearLayout) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("选择时间", ((TextView) layout.getChildAt(0)).getText().toString());
        assertTrue(((TextView) layout.getChildAt(1)).getText().toString().matches("\\d\\d:\\d\\d"));
        View confirm = layout.getChildAt(3);
        Rect onScreen = new Rect();
        // The confirm view must be fully on screen. Its visible rect must be as tall as the view
        // and taller than zero, so a clipped or collapsed button fails.
        assertTrue(confirm.getGlobalVisibleRect(onScreen) && onScreen.height() == confirm.getHeight() && onScreen.height() > 0);
        confirm.performClick();
        assertFalse(dialog.isShowing());
        // Confirming reports the picker's current date, taken from the dialog's own config, as its
        // toast.
        assertEquals(dialog.getConfig().getCurrentDate().toString(), toast());
    }

    @Test
    public void requestsAndList() throws Exception {
        ((EditText) demo.findViewById(R.id.user_name)).setText("demo1");
        // A name with no password is refused with a toast before any request, so no loading dialog
        // is awaited here.
        click(demo, R.id.get_data);
        assertEquals("填东西", toast());
        // Clears toasts so the next check can only match a toast raised by the following click.
        ShadowToast.reset();
        ((EditText) demo.findViewById(R.id.user_name)).setText("");
        ((EditText) demo.findViewById(R.id.user_psd)).setText("pw");
        click(demo, R.id.insert_user);
        assertEquals("填东西", toast());
        ((EditText) demo.findViewById(R.id.user_name)).setText("demo1");
        // Once the user is inserted, fetching with the same name and password must add no toast.
        // The toast count before and after the request is compared.
        request(R.id.insert_user);
        int toasts = ShadowToast.shownToastCount();
        request(R.id.get_data);
        assertEquals(toasts, ShadowToast.shownToastCount());

        // show_list must attach a fragment in view_page and leave it visible.
        click(demo, R.id.show_list);
        Fragment list = demo.getSupportFragmentManager().findFragmentById(R.id.view_page);
        assertTrue(list.isAdded() && !list.isHidden());
        click(demo, R.id.to_list);
        // Replays the intent started by to_list into a real SimpleListActivity.
        SimpleListActivity simple = Robolectric.buildActivity(SimpleListActivity.class,
                shadowOf(demo).getNextStartedActivity()).setup().get();
        // The pull starts a refresh; the wait below ends once the adapter holds exactly 2 rows.
        pull(simple.findViewById(R.id.swip_refersh_layout));
        RecyclerView rows = simple.findViewById(R.id.pull_to_refresh_list_view);
        Backend.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        // Measures and lays out the list at 320x480 so it creates child views; without this,
        // getChildAt(0) has no row to read.
        rows.measure(0, 0);
        rows.layout(0, 0, 320, 480);
        assertTrue(((TextView) rows.getChildAt(0).findViewById(R.id.item_text)).getText().toString().matches("\\d{4}-\\d\\d-\\d\\d"));

        // After the user is deleted, fetching with the old credentials must end in the
        // wrong-name-or-password toast.
        request(R.id.delete_user);
        request(R.id.get_data);
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        click(demo, R.id.take);
        // take must ask for a camera capture through startActivityForResult, not a plain start.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(demo).getNextStartedActivityForResult().intent.getAction());
    }
}
