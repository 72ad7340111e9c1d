/*
 * Receives request outcomes: subclasses must handle success, and errors are ignored unless
 * overridden.
 */
package talsaren.soft.liliduo.net.retrofit;

public abstract class ResultCallback<T> {
    public abstract void onSuccess(T model);

    public void onError(Throwable e) {

    }
}
