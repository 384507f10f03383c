// Stand-in for the image picker library's picking screen (com.lwkandroid.imagepicker), which is
// not served here. It has no screen of its own: it opens the system's document chooser for
// images and hands at most maxNum of the chosen ones back as ImageBeans.
package com.lwkandroid.imagepicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.data.ImagePickType;

import java.util.ArrayList;

public class ImagePickerActivity extends Activity {

    private static final int REQUEST_CHOOSE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE,
                    getIntent().getSerializableExtra(ImagePicker.EXTRA_PICK_TYPE) == ImagePickType.MULTI && getMaxNum() > 1);
            startActivityForResult(intent, REQUEST_CHOOSE);
        }
    }

    private int getMaxNum() {
        return getIntent().getIntExtra(ImagePicker.EXTRA_MAX_NUM, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CHOOSE) {
            return;
        }
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                uris.add(clipData.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        ArrayList<ImageBean> imageBeans = new ArrayList<>();
        for (Uri uri : uris) {
            if (imageBeans.size() >= getMaxNum()) {
                break;
            }
            // The paths are kept and shown again later, so the read grant must outlive this task.
            try {
                getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } catch (SecurityException ignored) {
                // Providers that give no persistable grant still serve the image while it is shown now.
            }
            imageBeans.add(new ImageBean(uri.toString()));
        }
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(ImagePicker.INTENT_RESULT_DATA, imageBeans));
        finish();
    }
}
