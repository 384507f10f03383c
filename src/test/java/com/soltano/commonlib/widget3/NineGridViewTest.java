/*
 * Drives the nine-grid picture widget in edit mode through one Robolectric test, with an adapter
 * capped at three pictures. The test adds pictures, goes past the cap, deletes through a badge and
 * leaves edit mode, checking the children after each step. The adapter's listener writes plus-cell
 * clicks and deletions into the two lists that the assertions read afterwards. A plus cell is
 * recognised as a last child that is not an NgvChildImageView.
 */
package com.soltano.commonlib.widget3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lwkandroid.imagepicker.data.ImageBean;
import com.soltano.commonlib.widget.ngv.NgvAdapter;
import com.soltano.commonlib.widget.ngv.NgvChildImageView;
import com.soltano.commonlib.widget.ngv.NineGridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import imageloader.NgvViewFactory;

@RunWith(RobolectricTestRunner.class)
public class NineGridViewTest {

    /**
     * Holds the dValueToLimited value from each plus click, which is the room left under the cap:
     * 3 with no pictures and 3 - 2 = 1 with two, so the expected list is [3, 1].
     */
    private final List<Integer> plusClicks = new ArrayList<>();
    /**
     * Holds pairs for each deletion, the position first and then the data item, so index 0 is the
     * position and index 1 is the bean.
     */
    private final List<Object> deleted = new ArrayList<>();

    /**
     * Picture cells are NgvChildImageView, so this returns false for an empty grid and for a grid
     * whose last child is a picture.
     */
    private boolean showsPlus(NineGridView grid) {
        return grid.getChildCount() > 0 && !(grid.getChildAt(grid.getChildCount() - 1) instanceof NgvChildImageView);
    }

    @Test
    public void addStopsAtMaxAndDeleteBringsThePlusCellBack() {
        NineGridView grid = new NineGridView(RuntimeEnvironment.getApplication());
        grid.setEnableEditMode(true);
        // The 3 is the cap on pictures, as the overflow step below shows: four offered beans end
        // as three.
        NgvAdapter<ImageBean> adapter = new NgvAdapter<>(3, new NgvViewFactory());
        adapter.setOnChildClickListener(new NgvAdapter.NgvAdapterListener<ImageBean>() {
            @Override
            public void onPlusImageClicked(ImageView plusImageView, int dValueToLimited) {
                plusClicks.add(dValueToLimited);
            }

            @Override
            public void onContentImageClicked(int position, ImageBean data, NgvChildImageView childImageView) {
            }

            @Override
            public void onImageDeleted(int position, ImageBean data) {
                deleted.add(position);
                deleted.add(data);
            }
        });
        grid.setAdapter(adapter);
        // With edit mode on and no data, the only child is the plus cell.
        assertEquals(1, grid.getChildCount());
        // A click with no pictures records 3, the full room under the cap.
        grid.getChildAt(0).performClick();

        ImageBean a = new ImageBean("a.jpg");
        adapter.addDataList(Arrays.asList(a, new ImageBean("b.jpg")));
        // Two pictures plus the plus cell give three children.
        assertEquals(3, grid.getChildCount());
        assertTrue(showsPlus(grid));
        // Child 2 is the plus cell here, because the two pictures fill indexes 0 and 1.
        grid.getChildAt(2).performClick();
        assertEquals(Arrays.asList(3, 1), plusClicks);

        // Past the maximum: the extra picture is dropped and the plus cell goes.
        adapter.addDataList(Arrays.asList(new ImageBean("c.jpg"), new ImageBean("d.jpg")));
        // a and b are already there, so of c and d only c fits as the third item and d is dropped;
        // a full grid then has no plus cell, and all three children are pictures.
        assertEquals(3, adapter.getDataList().size());
        assertEquals("c.jpg", adapter.getDataList().get(2).getImagePath());
        assertEquals(3, grid.getChildCount());
        assertFalse(showsPlus(grid));

        // The delete badge of the first picture.
        ((ViewGroup) grid.getChildAt(0)).getChildAt(1).performClick();
        // Deleting item 0 leaves two pictures, passes position 0 and the very same bean a to the
        // listener, and frees room so the plus cell returns.
        assertEquals(2, adapter.getDataList().size());
        assertEquals(0, deleted.get(0));
        assertSame(a, deleted.get(1));
        assertTrue(showsPlus(grid));

        // Out of edit mode: no plus cell and no delete badges.
        grid.setEnableEditMode(false);
        // Without edit mode the count equals the two pictures because the plus cell is gone, and
        // child 1 of a picture cell, its badge, becomes GONE.
        assertEquals(2, grid.getChildCount());
        assertEquals(View.GONE, ((ViewGroup) grid.getChildAt(0)).getChildAt(1).getVisibility());
    }
}
