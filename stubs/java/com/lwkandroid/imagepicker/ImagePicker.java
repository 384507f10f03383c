// Stand-in for the image picker library's ImagePicker builder (com.lwkandroid.imagepicker), which
// is not served here. It opens the system's document chooser through ImagePickerActivity; the
// result Intent holds the picked images as an ArrayList<ImageBean> under "ImageBeans".
package com.lwkandroid.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.lwkandroid.imagepicker.data.ImagePickType;

public class ImagePicker {

    public static final String INTENT_RESULT_DATA = "ImageBeans";
    static final String EXTRA_PICK_TYPE = "pick_type";
    static final String EXTRA_MAX_NUM = "max_num";

    private ImagePickType pickType = ImagePickType.MULTI;
    private int maxNum = 1;

    public ImagePicker pickType(ImagePickType pickType) {
        this.pickType = pickType;
        return this;
    }

    public ImagePicker maxNum(int maxNum) {
        this.maxNum = maxNum;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra(EXTRA_PICK_TYPE, pickType);
        intent.putExtra(EXTRA_MAX_NUM, maxNum);
        activity.startActivityForResult(intent, requestCode);
    }
}
