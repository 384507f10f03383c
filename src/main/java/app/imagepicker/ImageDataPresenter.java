/*
 * Loads picker images off the main thread and reports results to an ImageDataView. scanImages and
 * loadFolderImages run on a cached thread pool and read from the ImageDataModel singleton, so
 * their callbacks arrive on pool threads. getImageBeanByPath instead runs synchronously on the
 * caller's thread. release stops the pool, clears the model and drops the callback, after which
 * the presenter can run no more tasks.
 */
package app.imagepicker;

import android.content.Context;
import android.media.ExifInterface;
import android.util.Log;

import com.lwkandroid.imagepicker.R;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.data.ImageFolderBean;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.imagepicker.model.ImageDataModel;
import app.imagepicker.view.ImageDataView;

/**
 * 图片数据的加载
 */
public class ImageDataPresenter {
    /**
     * Each task reuses an idle thread or starts a new one; once release has shut the pool down,
     * execute throws RejectedExecutionException.
     */
    public ExecutorService executor = Executors.newCachedThreadPool();
    public ImageDataView callback;

    public ImageDataPresenter(ImageDataView listener) {
        this.callback = listener;
    }

    public final void execute(Runnable task) {
        executor.execute(task);
    }

    /**
     * 扫描所有图片
     */
    public void scanImages(final Context context) {
        execute(new Runnable() {
            @Override
            public void run() {
                // callback is checked before each use because release can set it to null while the
                // task is running.
                if (callback != null) {
                    callback.showLoading();
                }

                boolean scanSuccess = ImageDataModel.getInstance().scanAllImages(context);

                if (callback != null) {
                    callback.hideLoading();
                }

                if (!scanSuccess && callback != null) {
                    callback.showError(R.string.error_imagepicker_scanfail);
                }

                if (callback != null) {
                    // The first folder is reported even after a failed scan, right after the
                    // error.
                    callback.onFolderLoaded(ImageDataModel.getInstance().getFolders().get(0));
                }
            }
        });
    }

    /**
     * 加载某文件夹下的所有图片
     */
    public void loadFolderImages(final ImageFolderBean folderBean) {
        execute(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onImagesLoaded(ImageDataModel.getInstance().getImagesByFolder(folderBean));
                }
            }
        });
    }

    /**
     * 通过图片路径解析出一个ImageBean，包括该文件的修改时间和宽高
     */
    public ImageBean getImageBeanByPath(String imagePath) {
        if (imagePath == null || imagePath.length() == 0) {
            return null;
        }

        try {
            File file = new File(imagePath);
            ImageBean imageBean = new ImageBean();
            imageBean.setImagePath(imagePath);
            // File.lastModified returns 0 for a file that does not exist.
            imageBean.setLastModified(file.lastModified());

            ExifInterface exifInterface = new ExifInterface(imagePath);
            // Width and height come from the EXIF tags and default to 0 when absent; any
            // exception, such as an unreadable file, is logged and gives null.
            int width = exifInterface.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 0);
            int height = exifInterface.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 0);
            imageBean.setWidth(width);
            imageBean.setHeight(height);
            return imageBean;
        } catch (Exception e) {
            Log.e("ImagePicker", "ImageDataPresenter.getImageBeanByPath()--->" + e.toString());
            return null;
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        try {
            // shutdownNow interrupts running scans and discards any tasks still queued.
            executor.shutdownNow();
            ImageDataModel.getInstance().clear();
            callback = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
