package imageloader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lwkandroid.imagepicker.data.ImageBean;

/**
 * Loads the pictures of a NineGridView's cells: an ImageBean by its path, anything else as Glide's model.
 */
public class NgvViewFactory {

    public void displayImage(ImageView imageView, Object data) {
        Object model = data instanceof ImageBean ? ((ImageBean) data).getImagePath() : data;
        Glide.with(imageView.getContext()).load(model).centerCrop().into(imageView);
    }
}
