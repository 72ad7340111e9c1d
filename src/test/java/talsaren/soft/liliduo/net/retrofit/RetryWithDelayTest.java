/*
 * Drives RetryWithDelay on a virtual clock. The source fails with the given errors in turn, then
 * emits "ok", and tries counts each subscription. Network errors are retried after 1000, then
 * 2000, then 3000 ms; after three retries the last error is delivered. Other errors are passed on
 * at once.
 */
package talsaren.soft.liliduo.net.retrofit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Observable;
import rx.observers.TestSubscriber;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RetryWithDelayTest {
    private final TestScheduler clock = new TestScheduler();
    private final AtomicInteger tries = new AtomicInteger();

    private TestSubscriber<Object> run(final Throwable... errors) {
        // Routes the computation scheduler to the TestScheduler, so retry delays pass only when
        // the clock is advanced.
        RxJavaHooks.setOnComputationScheduler(s -> clock);
        TestSubscriber<Object> t = new TestSubscriber<>();
        Observable.defer(() -> {
            int n = tries.getAndIncrement();
            // Subscription n fails with errors[n] while any remain, then succeeds.
            return n < errors.length ? Observable.error(errors[n]) : Observable.just("ok");
        }).retryWhen(new RetryWithDelay()).subscribe(t);
        return t;
    }

    private void after(long ms, int expectedTries) {
        clock.advanceTimeBy(ms, TimeUnit.MILLISECONDS);
        assertEquals(expectedTries, tries.get());
    }

    @After
    public void resetHooks() {
        // Restores the real schedulers for later tests.
        RxJavaHooks.reset();
    }

    @Test
    public void networkErrorsAreRetriedWithGrowingDelays() {
        TestSubscriber<Object> t = run(new SocketTimeoutException(), new ConnectException());
        // The first retry comes exactly at 1000 ms; at 999 there has still been only one try.
        after(999, 1);
        after(1, 2);
        // The second delay is 2000 ms, so the third try comes at 1000 + 2000 = 3000 ms.
        after(1999, 2);
        after(1, 3);
        t.assertValue("ok");
        t.assertCompleted();
    }

    @Test
    public void givesUpAfterThreeRetries() {
        ConnectException last = new ConnectException("4");
        TestSubscriber<Object> t = run(new ConnectException(), new ConnectException(), new ConnectException(), last);
        // 1000 + 2000 + 3000 = 6000 ms covers all three retries, giving four tries, and the fourth
        // error ends the stream.
        after(6000, 4);
        t.assertError(last);
    }

    @Test
    public void otherErrorsAreNotRetried() {
        ResultException e = new ResultException("ERROR", "余额不足");
        TestSubscriber<Object> t = run(e);
        // Even after 10 s there is no retry for a ResultException.
        after(10000, 1);
        t.assertError(e);
    }
}
