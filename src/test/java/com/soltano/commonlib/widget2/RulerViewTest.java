package com.soltano.commonlib.widget2;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.soltano.commonlib.R;
import com.soltano.commonlib.widget.ruler.NumberTextLayout;
import com.soltano.commonlib.widget.ruler.RulerView;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
// the app's own Application class is not in the build yet
public class RulerViewTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** Weight ruler (factor 0.1): scale 653 is 65.3 kg, in the value, the text and the callback. */
    @Test
    public void weightRulerReportsScaleTimesFactor() {
        RulerView ruler = new RulerView(context);
        NumberTextLayout text = new NumberTextLayout(context);
        List<Float> reported = new ArrayList<>();
        ruler.setCallback(reported::add);
        text.bindRuler(ruler);

        ruler.setCurrentScale(65.3f / ruler.getFactor());

        assertEquals(65.3, ruler.getCurrentScaleValue(), 0);
        assertEquals("65.3", text.getScaleText());
        assertEquals(List.of(653f), reported);

        // beyond the maximum the ruler stops at it
        ruler.setMaxScale(900);
        ruler.setCurrentScale(2000);
        assertEquals("90.0", text.getScaleText());
    }

    /** Water ruler (factor 10): the text is a whole number of ml, as Integer.parseInt needs. */
    @Test
    public void waterRulerTextIsWholeMillilitres() {
        RulerView ruler = new RulerView(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.factor, "10").build());
        NumberTextLayout text = new NumberTextLayout(context);
        ruler.setMinScale(5);
        ruler.setMaxScale(500);
        ruler.setCurrentScale(2000 / ruler.getFactor());
        text.bindRuler(ruler);

        assertEquals(2000, Integer.parseInt(text.getScaleText()));
    }
}
