/*
 * Robolectric test of a load-more footer. One root view is inflated and wrapped in a holder, then
 * convert is called with each load state in turn. After each call the four state views are
 * checked, expecting exactly one to be visible.
 */
package com.soltano.commonlib.widget3;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltano.commonlib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import widget.CustomLoadMoreView;

@RunWith(RobolectricTestRunner.class)
public class CustomLoadMoreViewTest {

    @Test
    public void eachStateShowsOnlyItsView() {
        CustomLoadMoreView loadMoreView = new CustomLoadMoreView();
        BaseViewHolder holder = new BaseViewHolder(
                loadMoreView.getRootView(new FrameLayout(RuntimeEnvironment.getApplication())));
        int[] ids = {R.id.load_more_loading_view, R.id.load_more_load_complete_view,
                R.id.load_more_load_end_view, R.id.load_more_load_fail_view};
        // states[s] pairs with ids[s], so the inner loop can compare indexes.
        LoadMoreStatus[] states = {LoadMoreStatus.Loading, LoadMoreStatus.Complete, LoadMoreStatus.End, LoadMoreStatus.Fail};
        for (int s = 0; s < states.length; s++) {
            loadMoreView.convert(holder, 0, states[s]);
            for (int i = 0; i < ids.length; i++) {
                // The view at the state's own index must be VISIBLE and all others GONE. The
                // message names the state and the view index when an assertion fails.
                assertEquals(states[s] + " / view " + i, i == s ? View.VISIBLE : View.GONE,
                        holder.getView(ids[i]).getVisibility());
            }
        }
    }
}
