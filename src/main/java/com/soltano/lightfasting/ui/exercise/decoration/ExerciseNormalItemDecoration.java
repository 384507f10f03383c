/*
 * Spaces RecyclerView items with 12 dp at the left and right and half of that above and below, so
 * stacked rows end up 12 dp apart.
 */
package com.soltano.lightfasting.ui.exercise.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import util.DensityUtils;

/**
 * Spacing between the rows of the exercise video list.
 */
public class ExerciseNormalItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public ExerciseNormalItemDecoration(Context context) {
        space = DensityUtils.dpToPx(context, 12);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Integer division drops an odd pixel: a space of 33 px gives 16 above and below, so 32 px
        // between rows.
        outRect.set(space, space / 2, space, space / 2);
    }
}
