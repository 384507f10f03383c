/*
 * Custom view that draws a rounded gradient bar split into nine equal cells, a location bitmap
 * above the cell at currentState, and a centered multi-line label under each cell. The constructor
 * reads styled attributes for bar height, label gap, initial state and text color. onMeasure and
 * onSizeChanged keep viewWidth current, and onSizeChanged also rebuilds the width-dependent
 * gradient. onDraw derives cellWidth and every position from these values on each pass.
 * setCurrentState only stores the index and schedules a redraw.
 */
package com.soltano.commonlib.widget.bloodstate;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.soltano.commonlib.R;

import java.util.Arrays;
import java.util.List;

import util.DensityUtils;

public class BloodStateView extends View {

    public float viewWidth;//view宽度
    public float viewHeight;//view高度
    public float cellWidth;//每个小格的宽度
    public float progressHeight;//进度条高度
    public float verticalSpace;//纵间距
    public final int textColor;
    public final Paint progressPaint;
    public final Paint textPaint;
    public final Paint dividerPaint;

    /**
     * Decoded once in the constructor. Its height sets where the bar starts, and its width is used
     * to center it over the active cell.
     */
    public Bitmap bloodBitmap;

    /**
     * Index of the active cell. onDraw clamps values outside 0..8 and writes the result back here.
     */
    public int currentState = 1;

    /**
     * Exactly nine entries, one per cell, matching the loops in onDraw. Each newline splits a
     * label into lines stacked downward.
     */
    public final List<String> labels = Arrays.asList(
            "血糖\n升高", "血糖\n降低", "血糖\n稳定", "酮症\n状态", "脂肪\n燃烧",
            "自噬\n开始", "生长激\n素增加", "胰岛素\n敏感", "免疫细\n胞再生");

    public BloodStateView(Context context) {
        this(context, null);
    }

    public BloodStateView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BloodStateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Falls back to a 7dp bar height, a 5dp gap below the bar, state 1 and black text when the
        // layout omits an attribute.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BloodStateView, 0, 0);
        progressHeight = typedArray.getDimension(R.styleable.BloodStateView_blood_progress_height, DensityUtils.dpToPx(context, 7.0F));
        verticalSpace = typedArray.getDimension(R.styleable.BloodStateView_blood_vertical_space, DensityUtils.dpToPx(context, 5.0F));
        currentState = typedArray.getInt(R.styleable.BloodStateView_blood_current_state, 1);
        textColor = typedArray.getColor(R.styleable.BloodStateView_blood_text_color, Color.parseColor("#000000"));
        // Recycled only after every attribute has been read, since the TypedArray cannot be used
        // after recycle.
        typedArray.recycle();

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(DensityUtils.dpToPx(context, 9.0F));
        textPaint.setColor(textColor);
        dividerPaint = new Paint();
        dividerPaint.setStyle(Paint.Style.FILL);
        dividerPaint.setColor(Color.parseColor("#FFFFFF"));

        bloodBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_blood_location);
    }


    public void drawLabel(String label, Canvas canvas, float x, float y) {
        canvas.drawText(label, x, y, textPaint);
    }

    /**
     * 测量尺寸
     */
    public final int measureSize(int measureSpec) {
        int result;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        // AT_MOST and UNSPECIFIED both give 90dp, ignoring any bound from the parent; width and
        // height follow the same rule.
        if (mode == MeasureSpec.EXACTLY) {
            result = size;
        } else {
            result = DensityUtils.dpToPx(getContext(), 90.0F);
        }
        return result;
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The bar starts 4dp below the bitmap's height, leaving the top band for the marker, which
        // is drawn at y = 0.
        float backgroundTop =  bloodBitmap.getHeight() + DensityUtils.dpToPx(getContext(), 4.0F);

        //绘制进度条
        RectF progressRect = new RectF(DensityUtils.dpToPx(getContext(), 1.0F), backgroundTop, viewWidth - DensityUtils.dpToPx(getContext(), 1.0F), backgroundTop + progressHeight);
        // A corner radius of half the bar height turns both ends into semicircles; the 1dp inset
        // on each side keeps them inside the view.
        canvas.drawRoundRect(progressRect, progressHeight / 2, progressHeight / 2, progressPaint);

        // Clamping writes back into the field, so an out-of-range value from setCurrentState is
        // replaced for good: 12 becomes 8 and -3 becomes 0.
        if (currentState<0){
            currentState=0;
        }
        if (currentState>=9){
            currentState=8;
        }

        // Cell width comes from the current width, so a 360px view gives 40px cells. The marker is
        // centered in its cell: with state 2 and a 20px bitmap, x = 80 + 20 - 10 = 90.
        cellWidth = viewWidth / 9;

        //绘制location
        canvas.drawBitmap(bloodBitmap, currentState * cellWidth + cellWidth / 2 - bloodBitmap.getWidth() / 2, 0, progressPaint);

        //绘制分割线
        float dividerWidth = DensityUtils.dpToPx(getContext(), 1.0F);
        // Dividers sit on the eight inner cell borders at i * cellWidth. Each is 2dp wide, 1dp on
        // either side, and is painted white over the bar.
        for (int i = 1; i <= 8; i++) {
            RectF dividerRect = new RectF(cellWidth * i - dividerWidth, backgroundTop, cellWidth * i + dividerWidth, backgroundTop + progressHeight);
            canvas.drawRoundRect(dividerRect, 0, 0, dividerPaint);
        }

        //绘制文字
        float labelTop = backgroundTop + textPaint.getTextSize() + progressHeight + verticalSpace;
        // labelTop adds one text size so the first baseline falls below the bar plus
        // verticalSpace. Each further line moves down by descent minus ascent, and each line is
        // centered by subtracting half its measured width.
        for (int i = 1; i <= 9; i++) {
            int index = i - 1;
            String[] subLabels = labels.get(index).split("\n");
            //行间距
            Paint.FontMetrics fm =textPaint.getFontMetrics();
            float textHeight = fm.descent - fm.ascent;

            for (int j = 0; j < subLabels.length; j++) {
                String text = subLabels[j];
                drawLabel(text, canvas, index * cellWidth + cellWidth / 2 - textPaint.measureText(text) / 2, labelTop + j * textHeight);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size from super.onMeasure is replaced by setMeasuredDimension with the measureSize
        // results.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = measureSize(widthMeasureSpec);
        viewHeight = measureSize(heightMeasureSpec);
        setMeasuredDimension((int) viewWidth, (int) viewHeight);
        Log.e("-main-","mViewHeight==>" + viewHeight);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Takes the final laid-out size, which can differ from the measured one, before building
        // anything that depends on width.
        viewWidth = getWidth();
        viewHeight = getHeight();
        // The gradient runs across the full width between two fixed colors, so it must be rebuilt
        // whenever the width changes.
        progressPaint.setShader(new LinearGradient(0, 0, viewWidth, 0,
                Color.parseColor("#B5AFFD"), Color.parseColor("#7163FF"), Shader.TileMode.CLAMP));
        postInvalidate();
    }

    /**
     * 设置当前阶段
     *
     * @param currentState 当前阶段
     */
    public void setCurrentState(int currentState) {
        // postInvalidate can be called from any thread; the new value is range-checked only when
        // onDraw clamps it.
        this.currentState = currentState;
        postInvalidate();
    }
}
