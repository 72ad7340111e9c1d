/*
 * Hands the URL to Glide, bound to the given context; Glide fetches the image and sets it into the
 * view.
 */
package talsaren.soft.liliduo.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Shows the image at url (the server's userHeader URL) in a view, through Glide.
 */
public class ImageLoader {

    public static void load(ImageView imageView, String url, Context context) {
        Glide.with(context).load(url).into(imageView);
    }
}
