/*
 * Draws a horizontal BMI scale: five colored rounded bars split at fixed breakpoints between
 * minBmi and maxBmi, a number under each breakpoint, and a downward-pointing triangle above the
 * bars marking currentBmi. The constructor reads colors, bar height, spacing and the start value
 * from XML attributes, falling back to defaults. onMeasure and onSizeChanged store viewWidth and
 * viewHeight, and onDraw uses viewWidth to turn BMI values into x positions. Calling setCurrentBmi
 * stores a value and triggers a redraw.
 */
package com.soltano.commonlib.widget.bmi;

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

import java.util.Arrays;
import java.util.List;

import util.DensityUtils;

public class BMIPointView extends View {

    //最大最小值
    public int maxBmi = 40;
    /**
     * These two ends set the scale, and onDraw divides by their difference, so they must not be
     * equal. With the defaults the range is 28 and the labels span it exactly.
     */
    public int minBmi = 12;

    //当前bmi
    public float currentBmi = 0f;

    //各BMI分段的刻度值
    public final List<String> labels = Arrays.asList("12", "18.5", "25", "30", "35", "40");


    //5个不同颜色段颜色
    public final int firstColor;
    public final int secondColor;
    public final int thirdColor;
    public final int fourthColor;
    public final int fifthColor;


    //控件宽高
    public float viewWidth, viewHeight;

    //进度条的高度和自定义view的竖直方向间距
    public float progressHeight;
    /**
     * This gap is used twice, once between the triangle and the bars and once between the bars and
     * the text.
     */
    public float verticalSpacing;

    //progressbar 各个颜色块之间的间隔
    public float segmentGap;

    //三角形颜色
    public final int triangleColor;
    //三角形width和height
    public final int triangleWidth;
    /**
     * The bars are pushed down by this height, because the triangle occupies the band from y=0 to
     * triangleHeight.
     */
    public final int triangleHeight;
    //形色块圆角矩形Paint
    public final Paint rectPaint;


    //text文字颜色
    public final int textColor;
    public final Paint textPaint;

    //三角形Paint
    public final Paint trianglePaint;

    public BMIPointView(Context context) {
        this(context, null);
    }

    public BMIPointView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public BMIPointView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // No default style is passed, so each getter below returns its own fallback when the
        // attribute is absent. The array is recycled only after every value is read.
        TypedArray mTypedArray =
                context.obtainStyledAttributes(attrs, R.styleable.BMIPointView, 0, 0);
        //初始化所有参数
        firstColor =
                mTypedArray.getColor(R.styleable.BMIPointView_first_color, Color.parseColor("#3DBDFF"));
        secondColor =
                mTypedArray.getColor(R.styleable.BMIPointView_second_color, Color.parseColor("#9DEBA3"));
        thirdColor =
                mTypedArray.getColor(R.styleable.BMIPointView_third_color, Color.parseColor("#FFD700"));
        fourthColor =
                mTypedArray.getColor(R.styleable.BMIPointView_fourth_color, Color.parseColor("#FF6100"));
        fifthColor =
                mTypedArray.getColor(R.styleable.BMIPointView_fifth_color, Color.parseColor("#FF6767"));

        // getDimension returns pixels, so the dp fallback is converted first to match.
        progressHeight =
                mTypedArray.getDimension(R.styleable.BMIPointView_progress_height, DensityUtils.dpToPx(context, 12.0F));
        verticalSpacing =
                mTypedArray.getDimension(R.styleable.BMIPointView_vertical_spcace, DensityUtils.dpToPx(context, 5.0F));

        // This value is not clamped here; onDraw clamps it to the scale before placing the
        // triangle.
        currentBmi = mTypedArray.getFloat(R.styleable.BMIPointView_current_progress, 0);

        triangleColor =
                mTypedArray.getColor(R.styleable.BMIPointView_triangle_color, Color.parseColor("#9DEBA3"));

        textColor =
                mTypedArray.getColor(R.styleable.BMIPointView_text_color, Color.parseColor("#000000"));
        mTypedArray.recycle();

        //init
        segmentGap = DensityUtils.dpToPx(context, 2.0F);
        // These sizes are fixed in dp and cannot be set from XML, unlike the bar height.
        triangleWidth = DensityUtils.dpToPx(context, 12.0F);
        triangleHeight = DensityUtils.dpToPx(context, 7.0F);

        rectPaint = new Paint();
        rectPaint.setAntiAlias(true);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(DensityUtils.dpToPx(context, 12.0F));
        textPaint.setColor(textColor);

        //初始化三角形
        trianglePaint = new Paint();
        trianglePaint.setStyle(Paint.Style.FILL);
        trianglePaint.setColor(triangleColor);
    }

    // 绘制trianglePaint
    public void drawTriangle(Canvas canvas, float xPosition) {
        Path path = new Path();
        // The base runs along the top edge centered on xPosition and the tip points down to
        // triangleHeight, toward the bars.
        path.moveTo(xPosition - triangleWidth / 2, 0);
        path.lineTo(triangleWidth / 2 + xPosition, 0);
        path.lineTo(xPosition, triangleHeight);
        canvas.drawPath(path, trianglePaint);
    }

    /**
     * 绘制刻度文字
     */
    public void drawLabel(String label, Canvas canvas, float x, float y) {
        canvas.drawText(label, x, y, textPaint);
    }

    /**
     * 设置当前值
     */
    public void setCurrentBmi(float currentBmi) {
        // invalidate only schedules onDraw, which clamps the value and moves the triangle.
        this.currentBmi = currentBmi;
        invalidate();
    }

    /**
     * 测量
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 保存这次测量的结果
        viewWidth = measureSize(widthMeasureSpec);
        viewHeight = measureSize(heightMeasureSpec);
        // 保存这次测量的结果
        setMeasuredDimension((int) viewWidth, (int) viewHeight);
        Log.e("-main-", "mViewHeight==>" + viewHeight);
    }

    /**
     * 根据测量模式计算尺寸
     *
     * @param measureSpec 布局宽高
     * @return 计算得到的尺寸
     */
    public final int measureSize(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        // AT_MOST and UNSPECIFIED both fall through to the 60dp default, even when the parent's
        // limit is smaller.
        if (specMode == MeasureSpec.EXACTLY) {
            // 精确
            return specSize;
        } else {
            return DensityUtils.dpToPx(getContext(), 60.0F);
        }
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // onDraw reads exactly six labels: the first and last mark the outer edges, and the middle
        // four are the breakpoints between the five bars.
        int range = maxBmi - minBmi;
        // The bars start below the triangle band plus one spacing, and the text baseline sits one
        // more spacing below the bars.
        float top = triangleHeight + verticalSpacing; // y方向绘制起点

        // y文字绘制位置
        float yText = textPaint.getTextSize() + top + progressHeight + verticalSpacing;
        //开始绘画
        drawLabel(labels.get(0), canvas, 0f, yText);

        // Each breakpoint becomes a fraction of the width. For example, (18.5 - 12) / 28 ≈ 0.232,
        // so on a 280px view the first break falls at about 65px, and this bar stops segmentGap/2
        // short of it.
        float pro0 = Float.parseFloat(labels.get(1)) - minBmi;
        pro0 = pro0 / range;
        RectF rect0 = new RectF(
                0,
                top,
                viewWidth * pro0 - segmentGap / 2,
                progressHeight + top
        );
        rectPaint.setColor(firstColor);
        canvas.drawRoundRect(rect0, progressHeight / 2, progressHeight / 2, rectPaint);
        // Middle labels are centered on their breakpoint by subtracting half their measured width.
        // The first label is drawn at x=0 so it stays inside the view.
        drawLabel(labels.get(1), canvas, viewWidth * pro0 - textPaint.measureText(labels.get(1)) / 2, yText);

        float pro1 = Float.parseFloat(labels.get(2)) - minBmi;
        pro1 = pro1 / range;
        // Each later bar starts segmentGap/2 past the previous breakpoint, which leaves a full
        // segmentGap between neighbouring bars.
        RectF rect1 = new RectF(viewWidth * pro0 + segmentGap / 2,
                top,
                viewWidth * pro1 - segmentGap / 2,
                progressHeight + top
        );
        rectPaint.setColor(secondColor);
        canvas.drawRoundRect(rect1, progressHeight / 2, progressHeight / 2, rectPaint);
        drawLabel(labels.get(2), canvas, viewWidth * pro1 - textPaint.measureText(labels.get(2)) / 2, yText);

        float pro2 = Float.parseFloat(labels.get(3)) - minBmi;
        pro2 = pro2 / range;
        RectF rect2 = new RectF(viewWidth * pro1 + segmentGap / 2,
                top,
                viewWidth * pro2 - segmentGap / 2,
                progressHeight + top
        );
        rectPaint.setColor(thirdColor);
        canvas.drawRoundRect(rect2, progressHeight / 2, progressHeight / 2, rectPaint);
        drawLabel(labels.get(3), canvas, viewWidth * pro2 - textPaint.measureText(labels.get(3)) / 2, yText);


        float pro3 = Float.parseFloat(labels.get(4)) - minBmi;
        pro3 = pro3 / range;
        RectF rect3 = new RectF(viewWidth * pro2 + segmentGap / 2,
                top,
                viewWidth * pro3 - segmentGap / 2,
                progressHeight + top
        );
        rectPaint.setColor(fourthColor);
        canvas.drawRoundRect(rect3, progressHeight / 2, progressHeight / 2, rectPaint);
        drawLabel(labels.get(4), canvas, viewWidth * pro3 - textPaint.measureText(labels.get(4)) / 2, yText);


        float pro4 = Float.parseFloat(labels.get(5)) - minBmi;
        pro4 = pro4 / range;
        // With the default labels, pro4 = (40 - 12) / 28 = 1, so the last bar reaches the right
        // edge.
        RectF rect4 = new RectF(viewWidth * pro3 + segmentGap / 2,
                top,
                //最后一个View 不要减去边距
                viewWidth * pro4,
                progressHeight + top
        );
        rectPaint.setColor(fifthColor);
        canvas.drawRoundRect(rect4, progressHeight / 2, progressHeight / 2, rectPaint);
        // The last label is right-aligned against viewWidth rather than centered, so it is not cut
        // off at the edge.
        drawLabel(labels.get(5), canvas, viewWidth - textPaint.measureText(labels.get(5)), yText);

        //边界值处理
        if (currentBmi < minBmi) {
            // The clamp writes back into the currentBmi field, so after a draw the stored value
            // itself is within the range.
            currentBmi = minBmi;
        }
        if (currentBmi > maxBmi) {
            currentBmi = maxBmi;
        }

        // This maps the value onto the same scale as the bars. For example, a BMI of 22 on a 280px
        // view gives (22 - 12) / 28 * 280 = 100px.
        float center = (currentBmi - minBmi) / (float) range * viewWidth;

        drawTriangle(canvas, center);
    }

    /**
     * 控件宽高
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The final laid-out size replaces the values stored in onMeasure, so onDraw works with
        // the actual width.
        viewWidth = getWidth();
        viewHeight = getHeight();

        invalidate();
    }


}
