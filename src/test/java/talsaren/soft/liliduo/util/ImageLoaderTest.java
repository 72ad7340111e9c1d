/*
 * Logs in through LoginActivityTest's helpers and opens the main screen. On the person tab, the
 * avatar image must show the picture from the URL saved with the logged-in user. It compares the
 * top-left pixel of the image read directly with that of the shown bitmap.
 */
package talsaren.soft.liliduo.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;

import javax.imageio.ImageIO;

import talsaren.soft.liliduo.Backend;
import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.activity.MainActivity;
import talsaren.soft.liliduo.activity.login.LoginActivity;
import talsaren.soft.liliduo.application.UserQuery;

import static org.junit.Assert.assertEquals;
import static talsaren.soft.liliduo.activity.login.LoginActivityTest.logIn;
import static talsaren.soft.liliduo.activity.login.LoginActivityTest.start;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {
    @Test
    public void personTabShowsTheAvatarFromTheLoginAnswer() throws Exception {
        LoginActivity login = logIn(start(true), "pw1");
        MainActivity main = Backend.<MainActivity>open(login).get();
        String url = UserQuery.getCurrentUser().getUserHeader();
        Backend.click(main, R.id.main_tab_health_person_layout);
        ImageView header = main.findViewById(R.id.person_header);
        // Glide loads the image asynchronously, so the test waits until a drawable is set.
        Backend.await(() -> header.getDrawable() != null);
        // getCurrent unwraps the drawable actually shown; the cast assumes Glide set a
        // GlideBitmapDrawable.
        Bitmap shown = ((GlideBitmapDrawable) header.getDrawable().getCurrent()).getBitmap();
        assertEquals(ImageIO.read(new URL(url)).getRGB(0, 0), shown.getPixel(0, 0));
    }
}
