/*
 * Robolectric test of the picture preview flow. A builder on a host activity starts the preview,
 * and the intent it started is captured and used to build the preview activity. The test then
 * checks its pager, its indicator views and the single-tap close.
 */
package com.soltano.commonlib.widget3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.soltano.commonlib.R;
import com.soltano.commonlib.widget.preview.GPreviewActivity;
import com.soltano.commonlib.widget.preview.GPreviewBuilder;
import com.soltano.commonlib.widget.preview.wight.PhotoViewPager;
import com.soltano.lightfasting.bean.RecordImageBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GPreviewTest {

    @Test
    public void opensOnTheTappedPictureWithDotsAndASingleTapCloses() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Three pictures, opening on index 1, with the dot indicator and single-tap close enabled.
        // start launches the preview from the host.
        GPreviewBuilder.from(host)
                .setData(Arrays.asList(new RecordImageBean("a.jpg"), new RecordImageBean("b.jpg"), new RecordImageBean("c.jpg")))
                .setSingleFling(true)
                .setCurrentIndex(1)
                .setType(GPreviewBuilder.IndicatorType.Dot)
                .start();
        // Robolectric records started activities instead of running them, so the preview is built
        // from the captured intent.
        Intent intent = shadowOf(host).getNextStartedActivity();
        GPreviewActivity preview = Robolectric.buildActivity(GPreviewActivity.class, intent).setup().get();

        PhotoViewPager pager = preview.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // With the dot type the banner indicator shows and ltAddDot stays hidden.
        assertEquals(View.VISIBLE, preview.findViewById(R.id.bezierBannerView).getVisibility());
        assertEquals(View.GONE, preview.findViewById(R.id.ltAddDot).getVisibility());

        // Takes the first fragment the manager holds and taps its photo view. With single fling
        // set, the tap finishes the preview.
        Fragment page = preview.getSupportFragmentManager().getFragments().get(0);
        page.requireView().findViewById(R.id.photoView).performClick();
        assertTrue(preview.isFinishing());
    }
}
