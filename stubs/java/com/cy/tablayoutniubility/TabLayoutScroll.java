// Stand-in for TabLayoutNiubility's TabLayoutScroll (com.cy.tablayoutniubility), not served by Maven Central.
package com.cy.tablayoutniubility;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of tabs that scrolls sideways.
 */
public class TabLayoutScroll extends RecyclerView {

    public TabLayoutScroll(@NonNull Context context) {
        this(context, null);
    }

    public TabLayoutScroll(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
    }
}
