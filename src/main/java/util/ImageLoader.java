package util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    /**
     * Loads the image into the view, showing errorRes while it loads and when it fails.
     */
    public void load(Object url, ImageView imageView, int errorRes) {
        Glide.with(imageView).load(url).placeholder(errorRes).error(errorRes).into(imageView);
    }
}
