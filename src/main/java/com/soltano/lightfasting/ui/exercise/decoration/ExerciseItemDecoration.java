/*
 * Gives every RecyclerView item the same 8 dp margin on all four sides, converted to pixels once
 * in the constructor; adjacent items therefore sit 16 dp apart, twice the gap at the list's edges.
 */
package com.soltano.lightfasting.ui.exercise.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import util.DensityUtils;

/**
 * Spacing around the cards of the exercise home grid.
 */
public class ExerciseItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public ExerciseItemDecoration(Context context) {
        space = DensityUtils.dpToPx(context, 8);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(space, space, space, space);
    }
}
