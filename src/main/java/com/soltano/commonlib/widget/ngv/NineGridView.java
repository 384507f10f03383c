/*
 * Lays out pictures from an NgvAdapter in equal square cells, horizontalChildCount to a row.
 * refreshChildren rebuilds every child from the adapter's list each time the adapter or edit mode
 * changes, wiring each cell's clicks back to the adapter by position. onMeasure sizes the children
 * either as one fixed-size single picture or as square cells. The cells share the width left after
 * padding and dividers. onLayout places the children by index, using those measured sizes.
 */
package com.soltano.commonlib.widget.ngv;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.soltano.commonlib.R;

/**
 * A grid of pictures, horizontalChildCount to a row. In edit mode each picture has a delete badge
 * and a "plus" cell follows them while the adapter has room for more.
 */
public class NineGridView extends ViewGroup {

    private NgvAdapter<?> adapter;
    /**
     * Gap in pixels between cells, across and down; 0 until setDividerLineSize.
     */
    private int dividerSize;
    /**
     * Values below 1 are treated as one column in measure and layout.
     */
    private int horizontalChildCount = 3;
    private boolean enableEditMode;
    /**
     * 0 in either single size turns the single-picture size off.
     */
    private int singleImageWidth;
    private int singleImageHeight;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param unit a TypedValue.COMPLEX_UNIT_* unit of size
     */
    public void setDividerLineSize(int unit, int size) {
        // E.g. unit COMPLEX_UNIT_DIP, size 4 on a density-2.0 screen gives 8 px, rounded to the
        // nearest pixel.
        dividerSize = toPixels(unit, size);
        requestLayout();
    }

    public void setEnableEditMode(boolean enableEditMode) {
        this.enableEditMode = enableEditMode;
        refreshChildren();
    }

    public void setHorizontalChildCount(int horizontalChildCount) {
        this.horizontalChildCount = horizontalChildCount;
        requestLayout();
    }

    /**
     * Size of a picture shown alone (one picture, no plus cell); 0 keeps the grid's cell size.
     */
    public void setSingleImageSize(int unit, int width, int height) {
        singleImageWidth = toPixels(unit, width);
        singleImageHeight = toPixels(unit, height);
        requestLayout();
    }

    public void setAdapter(NgvAdapter<?> adapter) {
        this.adapter = adapter;
        // attachTo refreshes the children right away.
        adapter.attachTo(this);
    }

    private int toPixels(int unit, int size) {
        return Math.round(TypedValue.applyDimension(unit, size, getResources().getDisplayMetrics()));
    }

    void refreshChildren() {
        // Children are rebuilt from scratch, so cell positions always match the adapter's current
        // list.
        removeAllViews();
        if (adapter == null) {
            return;
        }
        int count = adapter.getDataList().size();
        for (int i = 0; i < count; i++) {
            // Final copies of the index and child for the click lambdas.
            final int position = i;
            final NgvChildImageView child = new NgvChildImageView(getContext());
            adapter.getViewFactory().displayImage(child.getImageView(), adapter.getDataList().get(i));
            child.getDeleteView().setVisibility(enableEditMode ? VISIBLE : GONE);
            child.getDeleteView().setOnClickListener(v -> adapter.onDeleteClicked(position));
            child.setOnClickListener(v -> adapter.onContentClicked(position, child));
            addView(child);
        }
        // The plus cell goes last, only in edit mode and while the count is under maxSize.
        if (enableEditMode && count < adapter.getMaxSize()) {
            final ImageView plusView = new ImageView(getContext());
            plusView.setScaleType(ImageView.ScaleType.FIT_XY);
            plusView.setImageResource(R.drawable.ngv_ic_plus);
            plusView.setOnClickListener(v -> adapter.onPlusClicked(plusView));
            addView(plusView);
        }
    }

    private boolean isSingleImage() {
        // The plus cell is a plain ImageView, so a lone plus cell never counts as a single
        // picture.
        return getChildCount() == 1 && getChildAt(0) instanceof NgvChildImageView
                && singleImageWidth > 0 && singleImageHeight > 0;
    }

    private int getCellSize(int width) {
        int columns = Math.max(horizontalChildCount, 1);
        // E.g. width 330, no padding, divider 6, 3 columns: 330 - 12 = 318, so cells of 106.
        int space = width - getPaddingLeft() - getPaddingRight() - dividerSize * (columns - 1);
        // Clamped at 0 when padding and dividers take the whole width.
        return Math.max(space / columns, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spec's size is used whatever its mode.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        int height = getPaddingTop() + getPaddingBottom();
        if (isSingleImage()) {
            // Capped to the width inside the padding.
            int childWidth = Math.min(singleImageWidth, width - getPaddingLeft() - getPaddingRight());
            getChildAt(0).measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(singleImageHeight, MeasureSpec.EXACTLY));
            height += singleImageHeight;
        } else if (count > 0) {
            int cell = getCellSize(width);
            int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
            for (int i = 0; i < count; i++) {
                getChildAt(i).measure(spec, spec);
            }
            int columns = Math.max(horizontalChildCount, 1);
            // Ceiling division: 4 children in 3 columns make 2 rows.
            int rows = (count + columns - 1) / columns;
            // Dividers lie only between rows, so 2 rows of 106 with divider 6 give 218 plus
            // padding.
            height += rows * cell + (rows - 1) * dividerSize;
        }
        // The width is taken from the spec as is; only the height is resolved against its spec.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int columns = Math.max(horizontalChildCount, 1);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Positions come from the index and the child's measured size, which suits the grid
            // since all cells are equal; a single picture at index 0 sits at the padded top-left
            // corner.
            int left = getPaddingLeft() + (i % columns) * (child.getMeasuredWidth() + dividerSize);
            int top = getPaddingTop() + (i / columns) * (child.getMeasuredHeight() + dividerSize);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }
}
