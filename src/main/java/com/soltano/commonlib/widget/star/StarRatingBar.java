/*
 * Draws a row of five-pointed stars. Stars up to the rounded rating are filled in the star colour
 * and the rest in the background colour. The constructor reads the count, size, spacing, colours
 * and rating once from XML attributes, and the setters change the rating or a colour and ask for a
 * redraw. onMeasure sizes the view to fit the row plus padding. onDraw rebuilds one shared Path
 * for each star from ten points that alternate between an outer and an inner radius.
 */
package com.soltano.commonlib.widget.star;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltano.commonlib.R;

/**
 * A row of stars (5 unless set); the first rating stars are in the star colour, the rest in the
 * background colour.
 */
public class StarRatingBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused for every star and reset before each one, so onDraw creates no Path per frame.
     */
    private final Path star = new Path();
    private final int starCount;
    private final float starSize;
    private final float starSpace;
    private int bgColor;
    private int starColor;
    private float rating;

    public StarRatingBar(@NonNull Context context) {
        this(context, null);
    }

    public StarRatingBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StarRatingBar);
        starCount = a.getInt(R.styleable.StarRatingBar_star_count, 5);
        // Defaults are 12 dp per star and 4 dp between stars, converted to pixels with the screen
        // density.
        starSize = a.getDimension(R.styleable.StarRatingBar_star_size, 12 * density);
        starSpace = a.getDimension(R.styleable.StarRatingBar_star_space, 4 * density);
        bgColor = a.getColor(R.styleable.StarRatingBar_star_bgColor, Color.LTGRAY);
        starColor = a.getColor(R.styleable.StarRatingBar_star_color, Color.rgb(0xFF, 0xC9, 0x67));
        rating = a.getFloat(R.styleable.StarRatingBar_star_rating, 0);
        a.recycle();
    }

    public void setRating(float rating) {
        this.rating = rating;
        invalidate();
    }

    public void setBgColor(int color) {
        bgColor = color;
        invalidate();
    }

    public void setStarColor(int color) {
        starColor = color;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The row is starCount stars plus one gap fewer than there are stars. For example, 5 stars
        // of 36 px with 12 px gaps give 5*36 + 4*12 = 228 px before padding.
        int width = (int) (starCount * starSize + (starCount - 1) * starSpace) + getPaddingLeft() + getPaddingRight();
        int height = (int) starSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = starSize / 2;
        for (int i = 0; i < starCount; i++) {
            // Star i's centre is the left padding plus i steps of star size and gap, plus half a
            // star.
            float cx = getPaddingLeft() + i * (starSize + starSpace) + radius;
            float cy = getPaddingTop() + radius;
            star.reset();
            for (int p = 0; p < 10; p++) {
                // The ten points are 36 degrees apart, starting at -90 degrees so the first outer
                // point is straight up. Even points sit on the full radius and odd ones on 40% of
                // it, which forms the inner notches.
                double angle = Math.PI / 5 * p - Math.PI / 2;
                float r = p % 2 == 0 ? radius : radius * 0.4f;
                float x = cx + (float) (r * Math.cos(angle));
                float y = cy + (float) (r * Math.sin(angle));
                if (p == 0) {
                    star.moveTo(x, y);
                } else {
                    star.lineTo(x, y);
                }
            }
            star.close();
            // Math.round rounds half up, so a rating of 3.5 fills four stars and 3.4 fills three.
            // A rating above starCount fills every star, and a negative one rounds to 0 or below
            // and fills none.
            paint.setColor(i < Math.round(rating) ? starColor : bgColor);
            canvas.drawPath(star, paint);
        }
    }
}
