package talsaren.soft.liliduo.util;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import java.io.File;

/**
 * Shows an image in a view. Images are not fetched from the network: a local file is shown, and
 * for anything else the view keeps the image it already has.
 */
public class ImageLoader {

    public static void load(ImageView imageView, String url, Context context) {
        if (url != null && new File(url).isFile()) {
            imageView.setImageURI(Uri.fromFile(new File(url)));
        }
    }
}
