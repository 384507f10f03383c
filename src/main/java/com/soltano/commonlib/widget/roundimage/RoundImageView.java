/*
 * Clips the image to a path that is rebuilt on each size change: a rounded rectangle with the
 * corner radius (8dp by default), or an oval filling the view when riv_oval is set. onDraw saves
 * the canvas, clips it to that path, lets the image view draw normally and then restores the
 * canvas.
 */
package com.soltano.commonlib.widget.roundimage;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.soltano.commonlib.R;

/**
 * An image view whose picture is clipped to round corners (or a circle).
 */
public class RoundImageView extends AppCompatImageView {

    private final Path clip = new Path();
    private final RectF bounds = new RectF();
    private final float radius;
    private final boolean oval;

    public RoundImageView(@NonNull Context context) {
        this(context, null);
    }

    public RoundImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        radius = a.getDimension(R.styleable.RoundImageView_riv_corner_radius, 8 * getResources().getDisplayMetrics().density);
        oval = a.getBoolean(R.styleable.RoundImageView_riv_oval, false);
        a.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The old shape is cleared first; without the reset, shapes from earlier sizes would stay
        // in the path.
        clip.reset();
        bounds.set(0, 0, w, h);
        if (oval) {
            // The oval fills the view's bounds, so only a square view gives a circle.
            clip.addOval(bounds, Path.Direction.CW);
        } else {
            clip.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Restoring to this count keeps the clip away from whatever is drawn on the canvas after
        // onDraw returns.
        int save = canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
