package com.soltano.lightfasting.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Shows a view or a layout as a dialog. A ratio gives the share of the screen's width or height;
 * 0 fills the width and wraps the height.
 */
public class DialogUtils {

    public static Dialog createDialog(Context context, int layoutId, float widthRatio, float heightRatio, int gravity) {
        return createDialog(context, LayoutInflater.from(context).inflate(layoutId, null), widthRatio, heightRatio, gravity);
    }

    public static Dialog createDialog(Context context, View view, float widthRatio, float heightRatio, int gravity) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getDecorView().setPadding(0, 0, 0, 0);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = widthRatio > 0 ? (int) (metrics.widthPixels * widthRatio) : WindowManager.LayoutParams.MATCH_PARENT;
        params.height = heightRatio > 0 ? (int) (metrics.heightPixels * heightRatio) : WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = gravity;
        window.setAttributes(params);
        dialog.show();
        return dialog;
    }

    /**
     * Dismisses the dialog when the screen in context is destroyed, then runs onDismissed, so a
     * holder that outlives the screen can drop the dialog and its context.
     */
    public static void dismissOnDestroy(Context context, Dialog dialog, Runnable onDismissed) {
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    dialog.dismiss();
                    onDismissed.run();
                }
            });
        }
    }
}
