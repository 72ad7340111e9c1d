/*
 * Shows text in a single shared Toast with a custom layout. The Toast and its view are created on
 * the first call from the application context and then reused, so each later call only replaces
 * the title text and shows the Toast again.
 */
package talsaren.soft.liliduo.net;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.application.Application;

public class ToastUtil {
    private static Toast toast;
    private static View toastView;

    public static void showToast(String text) {
        if (toast == null || toastView == null) {
            toast = Toast.makeText(Application.getInstance(), text, Toast.LENGTH_LONG);
            toastView = View.inflate(Application.getInstance(),
                    R.layout.view_toast, null);
            toast.setView(toastView);
        }
        TextView title = (TextView) toastView.findViewById(R.id.toast_title);
        title.setText(text);
        toast.show();
    }

}
