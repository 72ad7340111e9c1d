package rx;

import rx.functions.Func1;

/**
 * Stands in for RxJava 1.1's nested Completable.CompletableTransformer (binary name
 * rx.Completable$CompletableTransformer), which RxLifecycle 0.6.1's LifecycleTransformer names and
 * RxJava 1.3 no longer holds: its completable transformers take and give a Completable.
 */
public interface Completable$CompletableTransformer extends Func1<Completable, Completable> {
}
