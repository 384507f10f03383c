// Stand-in for the nine-grid image view library's adapter (com.jaeger.ninegridimageview), which
// is not served here; the project imports it from this package. It makes and fills the grid's
// image views.
package ninegrid;

import android.content.Context;
import android.widget.ImageView;

import java.util.List;

public abstract class NineGridAdapter<T> {

    public abstract void onDisplayImage(Context context, ImageView imageView, T t);

    public void onItemImageClick(Context context, ImageView imageView, int index, List<T> list) {
    }

    public ImageView onCreateImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
