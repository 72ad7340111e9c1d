/*
 * Opens the message list of a freshly logged-in user and opens its single message, checking that
 * this marks it as read on the backend. It then reopens the message after the list has cached it
 * as read, and checks that no second request is sent.
 */
package talsaren.soft.liliduo.activity.person;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import talsaren.soft.liliduo.Backend;
import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.bean.result.MessagResult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    @Test
    public void openingAnUnreadMessageMarksItReadAReadOneSendsNothing() throws Exception {
        Backend.logIn();
        MessagesActivity list = Robolectric.buildActivity(MessagesActivity.class).setup().get();
        // The newly registered user starts with exactly one message.
        Backend.await(() -> list.adapter.getItemCount() == 1);
        assertEquals("注册成功", Person.text(list.recyclerView, 0, R.id.message_name));
        Backend.click(list.recyclerView.getLayoutManager().findViewByPosition(0));
        Intent open = shadowOf(list).getNextStartedActivity();
        MessageDefaultActivity detail = Robolectric.buildActivity(MessageDefaultActivity.class, open).setup().get();
        assertEquals("注册成功", ((TextView) detail.findViewById(R.id.message_name)).getText().toString());
        // Opening the unread message sends a read request. Its toast is awaited, and the stored
        // row must then hold readStatus "1".
        Backend.await(() -> "消息状态已设置为已读".equals(Backend.toast()));
        assertEquals("1", Backend.rows("messages").get(0).get("readStatus"));

        // Clears toasts so the null check below sees only toasts raised after this point.
        ShadowToast.reset();
        list.loadData();
        // Reloads the list until its cached row shows "1", then sets the stored row back to "0".
        // The next open can then only go by the list's cached status.
        Backend.await(() -> "1".equals(((MessagResult.ListBean) list.adapter.getData().get(0)).getReadStatus()));
        Backend.rows("messages").get(0).put("readStatus", "0");
        Backend.click(list.recyclerView.getLayoutManager().findViewByPosition(0));
        Robolectric.buildActivity(MessageDefaultActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        // Gives any request the reopened message might send time to answer, so the check that no
        // toast appeared and the stored status stayed "0" is meaningful.
        Thread.sleep(300);
        Backend.idle();
        assertNull(ShadowToast.getLatestToast());
        assertEquals("0", Backend.rows("messages").get(0).get("readStatus"));
    }
}
