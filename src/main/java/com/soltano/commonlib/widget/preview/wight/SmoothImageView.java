/*
 * Animates the image between its thumbnail's on-screen rect and its own laid-out place, using
 * scale and translation around a top-left pivot. setThumbRect must be called before either
 * transform. With no rect, an empty rect or a view that has no size yet, transformIn does nothing
 * and transformOut just runs its callback.
 */
package com.soltano.commonlib.widget.preview.wight;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The preview's picture. It grows out of its thumbnail's on-screen bounds when shown
 * (transformIn) and shrinks back onto them when closed (transformOut).
 */
public class SmoothImageView extends AppCompatImageView {

    /**
     * Length of each animation, in milliseconds.
     */
    private static final long DURATION = 300;

    private Rect thumbRect;

    public SmoothImageView(Context context) {
        super(context);
    }

    public SmoothImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setThumbRect(Rect thumbRect) {
        this.thumbRect = thumbRect;
    }

    private boolean hasThumb() {
        // The scales divide by the view's width and height, so a view with no size yet is treated
        // as having no thumbnail.
        return thumbRect != null && !thumbRect.isEmpty() && getWidth() > 0 && getHeight() > 0;
    }

    /**
     * Puts the view onto the thumbnail's bounds: scaled from its top left corner and moved there.
     */
    private void moveToThumb() {
        int[] location = new int[2];
        getLocationOnScreen(location);
        setPivotX(0);
        setPivotY(0);
        // A 100x100 thumbnail over a 1000x1000 view gives a scale of 0.1; because the pivot is the
        // top-left corner, the translation alone puts that corner on the thumbnail's corner.
        setScaleX((float) thumbRect.width() / getWidth());
        setScaleY((float) thumbRect.height() / getHeight());
        setTranslationX(thumbRect.left - location[0]);
        setTranslationY(thumbRect.top - location[1]);
    }

    public void transformIn() {
        // Posted so the check and the jump run after layout; before that the width is 0 and
        // nothing would animate.
        post(() -> {
            if (!hasThumb()) {
                return;
            }
            moveToThumb();
            // The view animates back to scale 1 and translation 0, which is its laid-out position
            // and size.
            animate().scaleX(1f).scaleY(1f).translationX(0f).translationY(0f).setDuration(DURATION).start();
        });
    }

    public void transformOut(final Runnable onEnd) {
        if (!hasThumb()) {
            onEnd.run();
            return;
        }
        int[] location = new int[2];
        getLocationOnScreen(location);
        setPivotX(0);
        setPivotY(0);
        // The end scale is computed the same way as in moveToThumb, with the current translation
        // added to the offset between the thumbnail and the view's screen location.
        animate().scaleX((float) thumbRect.width() / getWidth())
                .scaleY((float) thumbRect.height() / getHeight())
                .translationX(thumbRect.left - location[0] + getTranslationX())
                .translationY(thumbRect.top - location[1] + getTranslationY())
                .setDuration(DURATION)
                .withEndAction(onEnd)
                .start();
    }
}
