/*
 * Shows a loading icon with a tip text, spins the icon on demand and swaps it for a completed icon
 * when the spin ends. The constructor reads attributes into the fields, then initViews inflates
 * the layout and shows the loading icon and tip. startAnimation builds a fresh rotation animator
 * on each call, the animating flag blocks overlapping runs, and the end callback switches icons
 * and notifies the registered listener. onDetachedFromWindow stops the animator without letting
 * that callback run.
 */
package com.soltano.commonlib.widget.common;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;

import androidx.annotation.ColorInt;
import androidx.annotation.Dimension;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.soltano.commonlib.R;
import com.soltano.commonlib.databinding.ViewLoadingTipLayoutBinding;

public class PlanLoadingView extends LinearLayoutCompat {

    @Dimension
    public float tipTextSize;
    public String tipText;
    @ColorInt
    public int tipTextColor = getResources().getColor(R.color.black);
    @DrawableRes
    public int animatingIcon = R.drawable.ic_anim_loading;
    @DrawableRes
    public int animedIcon = R.drawable.ic_anim_completed;
    /**
     * Length of one full turn in milliseconds.
     */
    public int animDuration = 400;
    /**
     * Passed to setRepeatCount, which counts extra runs, so 1 means two turns; with animDuration
     * 400 the whole spin takes 800 ms.
     */
    public int repeatCount = 1;
    public ObjectAnimator animator;
    public OnAnimEndListener onAnimEndListener;
    public ViewLoadingTipLayoutBinding binding;
    /**
     * True from startAnimation until the animator ends or is cancelled.
     */
    public boolean animating = false;

    public PlanLoadingView(@NonNull Context context) {
        this(context, null);
    }

    public PlanLoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlanLoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
        initViews(context);
    }

    public final void applyAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.PlanLoadingView, 0, 0);
        // The 25sp fallback is converted by spToPx, e.g. scaledDensity 2.0 gives 50 px.
        tipTextSize = typedArray.getDimension(R.styleable.PlanLoadingView_tip_textSize, spToPx(25));
        tipTextColor = typedArray.getColor(R.styleable.PlanLoadingView_tip_textColor, tipTextColor);
        tipText = typedArray.getString(R.styleable.PlanLoadingView_tip_textValue);
        animatingIcon = typedArray.getResourceId(R.styleable.PlanLoadingView_animing_icon, animatingIcon);
        animedIcon = typedArray.getResourceId(R.styleable.PlanLoadingView_animed_icon, animedIcon);
        animDuration = typedArray.getInt(R.styleable.PlanLoadingView_anim_duration, animDuration);
        repeatCount = typedArray.getInt(R.styleable.PlanLoadingView_anim_repeatNum, repeatCount);

        typedArray.recycle();
    }

    public final void initViews(Context context) {
        binding = ViewLoadingTipLayoutBinding.bind(LayoutInflater.from(context)
                .inflate(R.layout.view_loading_tip_layout, this));

        binding.animIcon.setImageResource(animatingIcon);
        binding.animTip.setTextSize(TypedValue.COMPLEX_UNIT_PX, tipTextSize);
        binding.animTip.setTextColor(tipTextColor);
        // An absent or empty tip leaves the text the layout defines.
        if (!TextUtils.isEmpty(tipText)) {
            binding.animTip.setText(tipText);
        }
    }

    public int spToPx(float sp) {
        return (int) (sp * getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public void startAnimation() {
        // Calls made while a spin is running are ignored, so only one animator drives the icon at
        // a time.
        if (animating)
            return;
        animating = true;
        // Resets the icon, since an earlier finished run left the completed icon in place.
        binding.animIcon.setImageResource(animatingIcon);
        animator = ObjectAnimator.ofFloat(binding.animIcon, "rotation", 0, 360);
        animator.setDuration(animDuration);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(repeatCount);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
                binding.animIcon.setImageResource(animedIcon);
                if (onAnimEndListener != null) {
                    onAnimEndListener.onAnimEnd();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                animating = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            // Listeners are removed before cancel so no callback swaps the icon or calls
            // onAnimEndListener for a detached view; animating is then reset by hand because
            // onAnimationCancel no longer runs.
            animator.removeAllListeners();
            animator.cancel();
            animating = false;
            animator = null;
        }
    }

    /**
     * Only one listener is kept; a new call replaces the previous one and null turns notification
     * off.
     */
    public void setOnAnimEndListener(OnAnimEndListener onAnimEndListener) {
        this.onAnimEndListener = onAnimEndListener;
    }

    /**
     * Called from the animator's end callback once the icon has been switched to the completed
     * icon.
     */
    public interface OnAnimEndListener {
        void onAnimEnd();
    }
}
