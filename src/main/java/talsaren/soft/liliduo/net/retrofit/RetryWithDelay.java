/*
 * Decides, for a stream of request errors, whether and when to retry. When passed to retryWhen,
 * each value emitted by the returned Observable triggers a resubscription, and an error ends
 * retrying with that error. Network failures are retried up to three times with growing delays,
 * and any other error stops retrying at once.
 */
package talsaren.soft.liliduo.net.retrofit;

import android.util.Log;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

public class RetryWithDelay implements Func1<Observable<? extends Throwable>, Observable<?>> {
    private int maxRetries = 3;
    private long initialDelay = 1000;
    private long delayIncrement = 1000;

    public Observable<?> retryWithDelay(Observable<? extends Throwable> attempts) {

        // Pairing each error with its attempt number makes the fourth error the last one examined.
        return attempts
                .zipWith(Observable.<Integer>range(1, maxRetries + 1), // 这里Observable.range(1, maxRetries + 1) 这里返回一个Observable事件序列是从1-4
                        new Func2<Throwable, Integer, RetryAttempt>() {
                            @Override
                            public RetryAttempt call(Throwable throwable, Integer attemptNumber) {
                                return new RetryAttempt(throwable, attemptNumber);
                            }
                        })
                .flatMap(new Func1<RetryAttempt, Observable<?>>() {
                    @Override
                    public Observable<?> call(RetryAttempt attempt) {
                        Observable<Long> delay;
                        // Only connection and timeout errors are retried, and only while the
                        // attempt number is below 4, so a fourth network error is passed on.
                        if ((attempt.error instanceof ConnectException
                                || attempt.error instanceof SocketTimeoutException
                                || attempt.error instanceof TimeoutException)
                                && attempt.attemptNumber < (maxRetries + 1)) {
                            Log.e("tag", "retry---->" + attempt.attemptNumber);
                            // The wait grows by delayIncrement on each attempt: attempts 1, 2 and
                            // 3 wait 1000, 2000 and 3000 ms before the next subscription.
                            delay = Observable.timer(initialDelay + (attempt.attemptNumber - 1) * delayIncrement,
                                    TimeUnit.MILLISECONDS);// 这里构建一个等待的Observable，然后重试事件的Observable合并等待的Observable构建一个新的Observable
                        } else {
                            delay = Observable.error(attempt.error);
                        }
                        return delay;
                    }
                });
    }

    @Override
    public Observable<?> call(Observable<? extends Throwable> attempts) {
        return retryWithDelay(attempts);
    }

    private class RetryAttempt {
        private int attemptNumber;
        private Throwable error;

        public RetryAttempt(Throwable error, int attemptNumber) {
            this.attemptNumber = attemptNumber;
            this.error = error;
        }
    }
}
