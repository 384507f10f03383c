/*
 * Draws a horizontal pill-shaped progress bar: a rounded background across the whole view, and a
 * rounded foreground whose length is the width times progress divided by maxProgress. Colors come
 * from XML attributes in the constructor and can be changed with setters. Either layer switches to
 * a linear gradient once both of its gradient colors are nonzero. onMeasure and onSizeChanged
 * cache the view size for onDraw, and setProgress clamps the value and requests a redraw.
 */
package com.soltano.commonlib.widget.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;

import com.soltano.commonlib.R;

public class LineProgress extends View {

  public Paint bgPaint;
  public Paint progressPaint;

  public float maxProgress = 100f;
  public float progress = 0f;

  public int bgColor = Color.GRAY;
  public int progressColor = Color.RED;

  /**
   * These are gradient colors, where 0 means unset: onDraw builds a gradient only when both colors
   * of a pair are nonzero. Only the progress pair is read from XML.
   */
  @ColorInt
  public int bgStartColor, bgEndColor, progressStartColor, progressEndColor;

  /**
   * View size in pixels, written by onMeasure and onSizeChanged and read by onDraw as the bar's
   * bounds and corner radius.
   */
  public float width;
  public float height;

  public LineProgress(Context context) {
    this(context, null);
  }

  public LineProgress(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray array =
            context.obtainStyledAttributes(attrs, R.styleable.LineProgressStyle, 0, 0);
    bgColor = array.getColor(R.styleable.LineProgressStyle_bgColor, bgColor);
    progressColor = array.getColor(R.styleable.LineProgressStyle_progressColor, progressColor);
    progressStartColor = array.getColor(R.styleable.LineProgressStyle_pStartcolor, progressStartColor);
    progressEndColor = array.getColor(R.styleable.LineProgressStyle_pEndcolor, progressEndColor);
    array.recycle();

    bgPaint = new Paint();
    bgPaint.setAntiAlias(true);
    bgPaint.setColor(bgColor);
    // Clears any view background so only the drawn rounded shapes show.
    setBackgroundResource(0);

    progressPaint = new Paint();
    progressPaint.setAntiAlias(true);
    progressPaint.setColor(progressColor);
  }

  public void setBgGradient(@ColorInt int bgStartColor, @ColorInt int bgEndColor) {
    this.bgStartColor = bgStartColor;
    this.bgEndColor = bgEndColor;
  }

  public void setProgressGradient(@ColorInt int progressStartColor, @ColorInt int progressEndColor) {
    this.progressStartColor = progressStartColor;
    this.progressEndColor = progressEndColor;
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (bgStartColor != 0 && bgEndColor != 0) {
      LinearGradient gradient = new LinearGradient(0f, 0f, width, height, bgStartColor, bgEndColor, Shader.TileMode.CLAMP);
      bgPaint.setShader(gradient);
    }
    // A corner radius of half the height turns both ends into full semicircles.
    canvas.drawRoundRect(new RectF(0f, 0f, width, height),
            height / 2, height / 2, bgPaint);

    // Adding 0.5 before the int cast rounds to the nearest pixel: width 301 with progress 50 of
    // 100 gives 150.5 + 0.5 = 151.
    int progressWidth = (int) ((width * (progress * 1.0f / maxProgress)) + 0.5);
    if (progressStartColor != 0 && progressEndColor != 0) {
      LinearGradient gradient = new LinearGradient(0f, 0f, progressWidth, height, progressStartColor, progressEndColor, Shader.TileMode.CLAMP);
      progressPaint.setShader(gradient);
    }
    // Too narrow for rounded ends: draw a circle instead
    if (progressWidth <= height) {
      // A circle whose diameter is progressWidth fills the start; at progress 0 its radius is 0
      // and nothing is drawn.
      canvas.drawCircle(progressWidth / 2, height / 2, progressWidth / 2, progressPaint);
    } else {
      canvas.drawRoundRect(new RectF(0f, 0f, progressWidth, height),
              height / 2, height / 2, progressPaint);
    }

  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    width = getMeasuredWidth();
    height = getMeasuredHeight();
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    this.width = w;
    this.height = h;
    invalidate();
  }

  public void setBgColor(@ColorInt int color) {
    bgPaint.setColor(color);
  }

  public void setMaxProgress(float maxProgress) {
    this.maxProgress = maxProgress;
  }

  /**
   * Clamps against the current maxProgress, so set the maximum first: with a max of 100, -5
   * becomes 0 and 150 becomes 100.
   */
  public void setProgress(float progress) {
    progress = progress >= 0 ? progress : 0;
    progress = progress <= maxProgress ? progress : maxProgress;
    this.progress = progress;
    invalidate();
  }

  public void setProgressColor(@ColorInt int color) {
    progressPaint.setColor(color);
  }
}
