// Stand-in for the nine-grid image view library's click listener (com.jaeger.ninegridimageview),
// which is not served here; the project imports it from this package.
package ninegrid;

import android.content.Context;
import android.widget.ImageView;

import java.util.List;

public interface ItemImageClickListener<T> {
    void onItemImageClick(Context context, ImageView imageView, int index, List<T> list);
}
