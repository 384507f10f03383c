/*
 * Draws a horizontal weight bar whose fill grows as the current weight falls from the maximum
 * toward the minimum, with a rounded label above it showing the remaining weight above the minimum
 * and a small triangle pointing from the label down to a dot at the fill end. onMeasure fixes the
 * layout and must run before onDraw, which reads barRect, trackWidth, barTop and circleCenterY
 * from it. onDraw maps a weight to an x position, places the label with clampLabelX and finishes
 * with drawIndicator. setWeightWithAnim animates the dot by driving animatedWeight and the isIdle
 * flag, which onDraw reads to pick which weight sets the position.
 */
package com.soltano.commonlib.widget.progress;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.soltano.commonlib.R;

import java.text.DecimalFormat;

import util.DensityUtils;

public class WeightProgressBar extends View {
    public int bgColor;//进度条背景颜色
    public int progressColor;//进度条颜色
    public int textColor;//文字颜色
    public float barHeight;//进度条高度
    public float barPadding;//进度条左右padding
    public float circleRadius;//进度条圆点半径
    public float verticalSpace;//view中上下竖直padding
    public float textSize;//文字大小
    public float verticalPadding;//文字上下padding
    public float horizontalPadding;//文字左右padding
    public float labelHeight;//文字标签高度
    public float barTop;//进度条top高度
    public float circleCenterY;//进度条圆心高度
    /**
     * Weight range mapped onto the track; weights at or below minWeight draw a full bar, weights
     * above maxWeight an empty one.
     */
    public float maxWeight;
    public float minWeight;
    public Paint bgPaint;
    public Paint indicatorPaint;
    public Paint progressPaint;
    public Paint textPaint;
    public float viewWidth;//view宽度
    public float totalHeight;//view总高度
    public float trackWidth;//进度条实际宽度
    /**
     * True while no animation runs; onDraw then positions the dot from currentWeight instead of
     * animatedWeight.
     */
    public boolean isIdle = true;
    /**
     * Value being animated, clamped to [minWeight, maxWeight] by setWeightWithAnim.
     */
    public float animatedWeight;
    /**
     * Target weight; it always drives the label text, even during an animation.
     */
    public float currentWeight;
    public int arrowWidth;
    public int arrowHeight;
    /**
     * Rebuilt on every onDraw from currentWeight.
     */
    public String labelText;
    public RectF barRect;
    public RectF labelRect;
    public DecimalFormat weightFormat;

    public WeightProgressBar(Context context) {
        this(context, null);
    }

    public WeightProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public WeightProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * Reads XML attributes with dp/sp defaults converted to pixels, then builds the paints; the
     * typed array is recycled before the paints are created since only plain values are kept.
     */
    public final void initAttributes(Context context, @Nullable AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WeightProgressBar, 0, 0);
        //进度颜色
        bgColor = typedArray.getColor(R.styleable.WeightProgressBar_weight_proBgColor, Color.parseColor("#E7E5FF"));//浅紫色
        progressColor = typedArray.getColor(R.styleable.WeightProgressBar_weight_progressColor, Color.parseColor("#8B80FA")); //紫色
        textColor = typedArray.getColor(R.styleable.WeightProgressBar_weight_textColor, Color.WHITE);
        //进度条高度
        barHeight = typedArray.getDimension(R.styleable.WeightProgressBar_weight_proHeight, DensityUtils.dpToPx(context, 8.0F));
        //进度条两侧padding
        barPadding = typedArray.getDimension(R.styleable.WeightProgressBar_weight_proPadding, DensityUtils.dpToPx(context, 8.0F));
        //进度条圆形半径
        circleRadius = typedArray.getDimension(R.styleable.WeightProgressBar_weight_circleRadius, DensityUtils.dpToPx(context, 6.0F));
        //进度条上下间距
        verticalSpace = typedArray.getDimension(R.styleable.WeightProgressBar_weight_verticalSpace, DensityUtils.dpToPx(context, 6.0F));
        //文字字体大小
        textSize = typedArray.getDimension(R.styleable.WeightProgressBar_weight_textSize, DensityUtils.spToPx(context, 8.0F));
        //label上下padding
        verticalPadding = typedArray.getDimension(R.styleable.WeightProgressBar_weight_paddingTopBottom, DensityUtils.dpToPx(context, 4.0F));
        //label左右padding
        horizontalPadding = typedArray.getDimension(R.styleable.WeightProgressBar_weight_paddingLeftRight, DensityUtils.dpToPx(context, 4.0F));
        // Defaults give a 70 to 90 range with no current weight, so an unconfigured bar reads as
        // at or below the minimum.
        maxWeight = typedArray.getFloat(R.styleable.WeightProgressBar_weight_max_weight, 90);
        minWeight = typedArray.getFloat(R.styleable.WeightProgressBar_weight_min_weight, 70);
        currentWeight = typedArray.getFloat(R.styleable.WeightProgressBar_weight_current_weight, 0);
        typedArray.recycle();
        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setAntiAlias(true);
        bgPaint.setColor(bgColor);
        indicatorPaint = new Paint();
        indicatorPaint.setStyle(Paint.Style.FILL);
        indicatorPaint.setColor(progressColor);
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(progressColor);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        arrowWidth = DensityUtils.dpToPx(context, 9.0F);
        arrowHeight = DensityUtils.dpToPx(context, 7.0F);
        // One decimal place, e.g. a current weight of 72 over a minimum of 70 is shown as "2.0".
        weightFormat = new DecimalFormat("0.0");
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The full background track goes down first so the progress fill is painted over it.
        canvas.drawRoundRect(barRect, barHeight / 2, barHeight / 2, bgPaint);
        float circleCenterX;
        // Example: min 70, max 90, trackWidth 200, current 75 gives 200 - (5 / 20) * 200 = 150, so
        // the fill runs from barPadding to 150 + barPadding.
        if (currentWeight <= minWeight) {
            circleCenterX = trackWidth;
            labelText = getResources().getString(R.string.weight_success);
        } else if (currentWeight > maxWeight) {
            circleCenterX = 0;
            labelText = String.format(getResources().getString(R.string.weight_text), weightFormat.format(currentWeight - minWeight));
        } else {
            labelText = String.format(getResources().getString(R.string.weight_text), weightFormat.format(currentWeight - minWeight));
            circleCenterX = trackWidth - ((currentWeight - minWeight) / (maxWeight - minWeight)) * trackWidth;
        }
        // Both branches draw the same shapes; only the source of circleCenterX differs.
        if (isIdle) {
            float labelWidth = textPaint.measureText(labelText) + 2 * horizontalPadding;
            float labelHeight = textSize + 2 * verticalPadding;
            float labelCircleCenterX = clampLabelX(circleCenterX, labelWidth, barPadding);
            labelRect = new RectF(labelCircleCenterX, 0, labelCircleCenterX + labelWidth, labelHeight);
            RectF rectF = new RectF(barPadding, barTop, circleCenterX + barPadding, barTop + barHeight);
            canvas.drawRoundRect(rectF, barHeight / 2, barHeight / 2, progressPaint);
            canvas.drawCircle(circleCenterX + barPadding, circleCenterY, circleRadius, progressPaint);
            canvas.drawRoundRect(labelRect, DensityUtils.dpToPx(getContext(), 4.0F) / 2, DensityUtils.dpToPx(getContext(), 4.0F) / 2, progressPaint);
            drawLabel(labelText, canvas, labelCircleCenterX + horizontalPadding, verticalPadding + textSize - verticalPadding / 2);
        } else {
            // During an animation the x position follows animatedWeight while labelText, already
            // built above from currentWeight, shows the target value.
            circleCenterX = trackWidth - ((animatedWeight - minWeight) / (maxWeight - minWeight)) * trackWidth;
            float labelWidth = textPaint.measureText(labelText) + 2 * horizontalPadding;
            float labelHeight = textSize + 2 * verticalPadding;
            float labelCircleCenterX = clampLabelX(circleCenterX, labelWidth, barPadding);
            labelRect = new RectF(labelCircleCenterX, 0, labelCircleCenterX + labelWidth, labelHeight);
            RectF rectF = new RectF(barPadding, barTop, circleCenterX + barPadding, barTop + barHeight);
            canvas.drawRoundRect(rectF, barHeight / 2, barHeight / 2, progressPaint);
            canvas.drawCircle(circleCenterX + barPadding, circleCenterY, circleRadius, progressPaint);
            canvas.drawRoundRect(labelRect, DensityUtils.dpToPx(getContext(), 4.0F) / 2, DensityUtils.dpToPx(getContext(), 4.0F) / 2, progressPaint);
            drawLabel(labelText, canvas, labelCircleCenterX + horizontalPadding, verticalPadding + textSize - verticalPadding / 2);
        }
        // Drawn after both branches so the arrow uses whichever circleCenterX was chosen.
        drawIndicator(canvas, circleCenterX + barPadding);
    }

    //计算文字标签的left，使标签保持在view范围内
    public final float clampLabelX(float circleCenterX, float labelWidth, float barPadding) {
        float circleCenterReverseX = trackWidth - circleCenterX + barPadding;
        float labelCenterX;
        float padding = barPadding;
        if (circleCenterX + padding < labelWidth / 2) {
            labelCenterX = 0;
        } else if (circleCenterReverseX < labelWidth / 2) {
            labelCenterX = viewWidth - labelWidth;
        } else {
            labelCenterX = circleCenterX - labelWidth / 2 + padding;
        }
        return labelCenterX;
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width comes from the parent's spec, but the height is replaced by one computed from the
        // content.
        viewWidth = getMeasuredWidth();
        labelHeight = verticalPadding * 2 + textSize;
        // Stack from top: label, verticalSpace, arrow, the dot's diameter, then verticalSpace
        // again below. Example: label 16, spaces 6, arrow 7, radius 6 gives 16 + 12 + 7 + 12 = 47
        // px.
        totalHeight = labelHeight + verticalSpace * 2 + arrowHeight + circleRadius * 2;
        setMeasuredDimension((int) viewWidth, (int) totalHeight);
        trackWidth = viewWidth - barPadding * 2;
        // Offsets the bar by half the difference between dot diameter and bar height so the bar is
        // centred on circleCenterY.
        barTop = labelHeight + (circleRadius * 2 - barHeight) / 2 + verticalSpace + arrowHeight;
        circleCenterY = labelHeight + verticalSpace + arrowHeight + circleRadius;
        // Allocated here rather than in onDraw; drawing before the first measure would find it
        // null.
        barRect = new RectF(barPadding, barTop, viewWidth - barPadding, barTop + barHeight);
    }

    /**
     * labelTop is passed to drawText, which treats it as the text baseline, not the top of the
     * glyphs.
     */
    public void drawLabel(String labelText, Canvas canvas, float labelLeft, float labelTop) {
        canvas.drawText(labelText, labelLeft, labelTop, textPaint);
    }

    public void drawIndicator(Canvas canvas, float indicatorCenterX) {
        Path indicatorPath = new Path();
        // Uses the labelHeight field set in onMeasure, so the triangle's flat side sits on the
        // label's bottom edge and its tip reaches arrowHeight below.
        indicatorPath.moveTo(indicatorCenterX - arrowWidth / 2, labelHeight);
        indicatorPath.lineTo(indicatorCenterX + arrowWidth / 2, labelHeight);
        indicatorPath.lineTo(indicatorCenterX, labelHeight + arrowHeight);
        canvas.drawPath(indicatorPath, indicatorPaint);
    }

    /**
     * These setters store values without clamping; onDraw handles out-of-range weights.
     * postInvalidate lets them be called from any thread.
     */
    public void setCurrentProgress(float currentProgress) {
        currentWeight = currentProgress;
        postInvalidate();
    }

    public void setMaxProgress(float max) {
        maxWeight = max;
        postInvalidate();
    }

    public void setMinProgress(float min) {
        minWeight = min;
        postInvalidate();
    }

    /**
     * Animates the dot from the current position to the new weight over 800 ms; calls made while
     * an animation is running are dropped.
     */
    public void setWeightWithAnim(float weightProgress) {
        if (!isIdle) {
            return;
        }
        // Start and end are clamped to the range so the dot never animates past either end of the
        // track.
        float startWeight = currentWeight < minWeight ? minWeight : currentWeight > maxWeight ? maxWeight : currentWeight;
        // Stored before the animation starts, so the label jumps to the new value at once while
        // the dot moves.
        currentWeight = weightProgress;
        float endWeight = weightProgress < minWeight ? minWeight : weightProgress > maxWeight ? maxWeight : weightProgress;
        Log.e("-main-", "mCurrentProgress==>" + currentWeight + " creditValue==>" + endWeight);
        ValueAnimator progressAnimator = ValueAnimator.ofFloat(startWeight, endWeight);
        progressAnimator.setDuration(800);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame stores the value and requests a redraw that reads it in the non-idle
                // branch.
                animatedWeight = (Float) animation.getAnimatedValue();
                postInvalidate();
            }
        });
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(progressAnimator);
        // isIdle is cleared on start and restored on both end and cancel, so a cancelled animation
        // does not block later calls.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                isIdle = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isIdle = true;
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                isIdle = false;
            }
        });
        animatorSet.start();
    }
}
