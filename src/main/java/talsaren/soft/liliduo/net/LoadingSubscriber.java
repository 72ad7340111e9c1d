/*
 * Subscribes to a request Observable, shows an optional progress dialog while it runs, and hands
 * results or errors to a ResultCallback. The dialog is built in the constructor, shown in onStart
 * and dismissed in onCompleted or onError. Cancelling a cancellable dialog unsubscribes the
 * request. The context is held weakly, so a finished screen can be collected while a request is
 * pending, and showing the dialog and handling errors both check it first.
 */
package talsaren.soft.liliduo.net;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

import talsaren.soft.liliduo.net.retrofit.ResultCallback;

import rx.Subscriber;

//loading的显示逻辑
public class LoadingSubscriber<T> extends Subscriber<T> {
    private boolean showLoading = true;
    private ResultCallback callback;
    private ProgressDialog progressDialog;
    private WeakReference<Context> contextRef;

    public LoadingSubscriber(ResultCallback callback, Context context, boolean showloading, boolean canceled) {
        this.callback = callback;
        this.contextRef = new WeakReference<Context>(context);
        setShowLoading(showloading);
        if (showloading) createDialog(canceled);
    }

    /**
     * The dialog is created at most once and only while the context is alive; if the context is
     * already gone here, showDialog and dismissDialog later find no dialog and do nothing.
     */
    private void createDialog(boolean canceled) {
        Context context = contextRef.get();
        if (progressDialog == null && context != null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setCancelable(canceled);
            if (canceled)
                progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        cancelRequest();
                    }
                });
        }
    }

    private void showDialog() {
        if (isShowLoading()) {
            Context context = contextRef.get();
            if (progressDialog != null && context != null)
                if (!progressDialog.isShowing())
                    progressDialog.show();
        }
    }

    private void dismissDialog() {
        if (isShowLoading())
            if (progressDialog != null)
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
    }

    /**
     * Unsubscribing ends the request; the check keeps unsubscribe from being called on an already
     * unsubscribed subscriber.
     */
    public void cancelRequest() {
        if (!this.isUnsubscribed())
            this.unsubscribe();
    }

    public void setShowLoading(boolean showloading) {
        this.showLoading = showloading;
    }

    public boolean isShowLoading() {
        return showLoading;
    }

    @Override
    public void onStart() {
        showDialog();
    }

    @Override
    public void onCompleted() {
        dismissDialog();

    }

    @Override
    public void onError(Throwable e) {
        // If the context is already gone, nothing happens here: no toast, no dismiss and no
        // callback.onError.
        Context context = contextRef.get();
        if (context != null) {
            if (e instanceof SocketTimeoutException) {
                Toast.makeText(context, "网络中断，请检查您的网络状态", Toast.LENGTH_SHORT).show();
            }else if (e instanceof ConnectException) {
                Toast.makeText(context, "网络中断，请检查您的网络状态", Toast.LENGTH_SHORT).show();
            } else {
                // Other errors show their own message; appending "" turns a null message into the
                // text "null" instead of passing null.
                Toast.makeText(context, e.getMessage() + "", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
            dismissDialog();
            if (callback != null)
                callback.onError(e);
        }
    }

    @Override
    public void onNext(T t) {
        if (callback != null)
            callback.onSuccess(t);
    }

}
