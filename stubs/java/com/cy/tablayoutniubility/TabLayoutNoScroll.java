// Stand-in for TabLayoutNiubility's TabLayoutNoScroll (com.cy.tablayoutniubility), not served by Maven Central.
package com.cy.tablayoutniubility;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A row of tabs that share its width and don't scroll.
 */
public class TabLayoutNoScroll extends TabLayoutScroll {

    public TabLayoutNoScroll(@NonNull Context context) {
        this(context, null);
    }

    public TabLayoutNoScroll(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
    }
}
