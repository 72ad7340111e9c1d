/*
 * Checks LoadingSubscriber against a real LoginActivity. A value is passed to the callback, and
 * the loading dialog is closed. A ConnectException shows the network toast, closes the dialog and
 * passes the same exception to the callback. The callback records whatever it receives in got, in
 * arrival order.
 */
package talsaren.soft.liliduo.net;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;
import talsaren.soft.liliduo.activity.login.LoginActivity;
import talsaren.soft.liliduo.net.retrofit.ResultCallback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class LoadingSubscriberTest {
    private final List<Object> got = new ArrayList<>();
    /**
     * Values and errors go into one list, so an assertion also proves nothing else was delivered.
     */
    private final ResultCallback<Object> callback = new ResultCallback<Object>() {
        @Override
        public void onSuccess(Object model) {
            got.add(model);
        }

        @Override
        public void onError(Throwable e) {
            got.add(e);
        }
    };
    /**
     * JUnit makes a new instance for each test, so each test gets its own activity and an empty
     * list.
     */
    private final Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

    @Test
    public void successGoesToTheCallbackAndClosesTheDialog() {
        Observable.just("x").subscribe(new LoadingSubscriber<>(callback, activity, true, true));
        assertEquals(Arrays.asList("x"), got);
        // The latest dialog is the loading dialog, and it must be closed once the value arrives.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Exactly one dialog was shown during the subscription.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void networkErrorToastsAndGoesToTheCallback() {
        ConnectException net = new ConnectException();
        Observable.error(net).subscribe(new LoadingSubscriber<>(callback, activity, true, true));
        assertEquals("网络中断，请检查您的网络状态", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The exception reaches the callback unchanged, as the same instance.
        assertEquals(Arrays.asList(net), got);
    }
}
