package talsaren.soft.liliduo;

import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.util.concurrent.Callable;

import liliduo.server.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test support: the backend stand-in on the port that the liliduo.server setting names, and a wait
 * that idles the main looper (requests answer on it) until a condition holds.
 */
public class Backend {
    public static void start() throws Exception {
        BackendServer.start(URI.create(System.getProperty("liliduo.server")).getPort());
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The latest toast's text: ToastUtil's toast shows it in its own view. */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        TextView title = t == null || t.getView() == null ? null : t.getView().findViewById(R.id.toast_title);
        return title == null ? ShadowToast.getTextOfLatestToast() : title.getText().toString();
    }

    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.call()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            Thread.sleep(20);
        }
    }
}
