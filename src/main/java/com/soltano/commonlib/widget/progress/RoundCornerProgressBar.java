/*
 * Inflates a holder with a fill view inside, gives both a rounded GradientDrawable background, and
 * sets the fill's width to the holder's width times progress over max. The width is recomputed on
 * each setProgress and again, posted, after every size change, because before layout the holder's
 * width is 0. Max and progress come from XML attributes with defaults of 100 and 0.
 */
package com.soltano.commonlib.widget.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltano.commonlib.R;
import com.soltano.commonlib.databinding.LayoutRoundCornerProgressBarBinding;

/**
 * A bar with round corners filled from the left to progress out of max.
 */
public class RoundCornerProgressBar extends LinearLayout {

    private final LayoutRoundCornerProgressBarBinding binding;
    private float max;
    private float progress;

    public RoundCornerProgressBar(@NonNull Context context) {
        this(context, null);
    }

    public RoundCornerProgressBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutRoundCornerProgressBarBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerProgressBar);
        // The default corner radius is 30dp; holder and fill use the same radius, so the fill's
        // ends match the track.
        float radius = a.getDimension(R.styleable.RoundCornerProgressBar_rcRadius, 30 * getResources().getDisplayMetrics().density);
        int backgroundColor = a.getColor(R.styleable.RoundCornerProgressBar_rcBackgroundColor, Color.LTGRAY);
        int progressColor = a.getColor(R.styleable.RoundCornerProgressBar_rcProgressColor, Color.rgb(0x8B, 0x80, 0xFA));
        // Max and progress are floats, so fractional progress such as 33.3 out of 100 is kept.
        max = a.getFloat(R.styleable.RoundCornerProgressBar_rcMax, 100);
        progress = a.getFloat(R.styleable.RoundCornerProgressBar_rcProgress, 0);
        a.recycle();
        binding.layoutProgressHolder.setBackground(rounded(backgroundColor, radius));
        binding.layoutProgress.setBackground(rounded(progressColor, radius));
    }

    private static GradientDrawable rounded(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    public void setProgress(float progress) {
        // Called before layout this sets a width of 0; the posted call from onSizeChanged later
        // applies the stored progress.
        this.progress = progress;
        drawProgress();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // the holder is laid out after this view's size is known
        post(this::drawProgress);
    }

    private void drawProgress() {
        int total = binding.layoutProgressHolder.getWidth();
        // The ratio is kept between 0 and 1 and is 0 when max is 0 or less; with max 100, progress
        // 40 gives 0.4, 150 gives 1 and -5 gives 0.
        float ratio = max <= 0 ? 0 : Math.max(0, Math.min(progress, max)) / max;
        ViewGroup.LayoutParams params = binding.layoutProgress.getLayoutParams();
        // The pixel width is truncated, so a 300px holder at ratio 0.4 gives a fill 120px wide.
        params.width = (int) (total * ratio);
        // Setting the layout params again is what makes the fill lay out with its new width.
        binding.layoutProgress.setLayoutParams(params);
    }
}
