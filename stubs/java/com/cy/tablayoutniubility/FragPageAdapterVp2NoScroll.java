// Stand-in for TabLayoutNiubility's FragPageAdapterVp2NoScroll (com.cy.tablayoutniubility), not served by Maven Central.
package com.cy.tablayoutniubility;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

/**
 * The pages of a tab row that doesn't scroll; the same as FragPageAdapterVp2.
 */
public abstract class FragPageAdapterVp2NoScroll<T> extends FragPageAdapterVp2<T> {

    public FragPageAdapterVp2NoScroll(@NonNull FragmentActivity activity) {
        super(activity);
    }
}
