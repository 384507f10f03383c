/*
 * Robolectric tests for several single custom views. Each test builds a view on a themed context,
 * or on an activity for the pager, and drives it through setters, clicks, touches, layout or the
 * main looper. It then checks what the view reports or shows. The tests share only the context
 * field. Those that animate or lay out idle the main looper before asserting, and the blood-state
 * test renders into a real bitmap.
 */
package com.soltano.commonlib.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.soltano.commonlib.widget.bloodstate.BloodStateView;
import com.soltano.commonlib.widget.common.HourTimerView;
import com.soltano.commonlib.widget.common.NoScrollViewPager;
import com.soltano.commonlib.widget.common.PlanLoadingView;
import com.soltano.commonlib.widget.common.ProjectItemView;
import com.soltano.commonlib.widget.searchbox.SearchBox;
import com.soltano.lightfasting.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommonWidgetTest {
    /**
     * Views are built with AppTheme applied, so theme attributes in their layouts resolve against
     * it.
     */
    final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void hourTimerStepsWithinItsBounds() {
        HourTimerView timer = new HourTimerView(context);
        List<String> values = new ArrayList<>();
        // Every value the timer reports is collected here, so the list holds setter-driven and
        // click-driven reports in call order.
        timer.setTimeCallback(values::add);
        timer.setMaxHour(17);
        timer.setTimeValue("16");
        // At 16 the first click reaches the maximum 17. The second click at 17 still reports, but
        // reports 17 again, so the upper bound clamps rather than rejects.
        timer.binding.addButton.performClick();
        timer.binding.addButton.performClick();
        timer.setTimeValue("2");
        // From 2, one reduce gives 1 and the next stays at 1, so 1 acts as the lower bound. The
        // text shows that last value.
        timer.binding.reduceButton.performClick();
        timer.binding.reduceButton.performClick();
        assertEquals(List.of("16", "17", "17", "2", "1", "1"), values);
        assertEquals("1", timer.binding.timeText.getText().toString());
    }

    @Test
    public void projectItemBoldAttributesReachTheirRows() {
        // The attribute set stands in for what XML inflation would pass. The two flags reach
        // different rows of the nested desc view: sub_textBold goes to num and sub_unit_textBold
        // goes to unit.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.sub_textBold, "true")
                .addAttribute(R.attr.sub_unit_textBold, "false")
                .build();
        ProjectItemView item = new ProjectItemView(context, attrs);
        assertEquals(Typeface.BOLD, item.binding.desc.binding.num.getTypeface().getStyle());
        assertEquals(Typeface.NORMAL, item.binding.desc.binding.unit.getTypeface().getStyle());
    }

    @Test
    public void noScrollPagerTakesItsTallestPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NoScrollViewPager pager = new NoScrollViewPager(activity);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // The pages differ only in minimum height, 100 and 240, so the pager's
                // wrap_content height shows which page it measured against.
                View page = new View(activity);
                page.setMinimumHeight(position == 0 ? 100 : 240);
                container.addView(page);
                return page;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
        // Width is fixed at 500 and height is left to the pager. Idling the main looper then runs
        // the pending layout, so getWidth and getHeight are set.
        activity.setContentView(pager, new ViewGroup.LayoutParams(500, ViewGroup.LayoutParams.WRAP_CONTENT));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(500, pager.getWidth());
        // 240 rather than 100 means the pager sized itself to its tallest instantiated page, not
        // to the first one.
        assertEquals(240, pager.getHeight());
    }

    @Test
    public void planLoadingEndsOnceAfterItsSpins() {
        PlanLoadingView loading = new PlanLoadingView(context);
        // A one-element array lets the lambda count calls, since a lambda cannot assign a captured
        // local.
        int[] ends = {0};
        loading.setOnAnimEndListener(() -> ends[0]++);
        loading.startAnimation();
        // The second start comes while the first is running. After one second of looper time
        // exactly one end callback is expected, so a restart does not add a second end.
        loading.startAnimation();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, ends[0]);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void bloodStateBarShadesAcrossItsWidth() {
        BloodStateView view = new BloodStateView(context);
        view.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 900, 300);
        Bitmap bitmap = Bitmap.createBitmap(900, 300, Bitmap.Config.ARGB_8888);
        // The test runs in native graphics mode, so draw writes real pixels into the bitmap, which
        // the colour comparison needs.
        view.draw(new Canvas(bitmap));
        // The row is bitmap height plus half of progressHeight, truncated to int, plus one. For a
        // 120 px bitmap and a 20 px bar that gives row 131, which the test treats as inside the
        // bar.
        int y = (int) (view.bloodBitmap.getHeight() + view.progressHeight / 2) + 1;
        // Different colours 20 px from the left edge and 20 px from the right edge show the bar is
        // shaded along its width rather than drawn in one colour.
        assertNotEquals(bitmap.getPixel(20, y), bitmap.getPixel(880, y));
    }

    @Test
    public void searchBoxRightIconTapReachesItsListener() {
        SearchBox box = new SearchBox(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.right_ico, "@drawable/ic_time_add").build());
        int[] taps = {0};
        box.setOnRightIcoListener(() -> taps[0]++);
        // The width is exactly 600 and the height is unspecified, so the box takes its natural
        // height, which layout then uses.
        box.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        box.layout(0, 0, 600, box.getMeasuredHeight());
        // Only ACTION_UP events are sent, at x 100 and at x 590 on a 600 px box. Only the tap near
        // the right edge counts, so the count must be 1.
        box.getEditText().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 10, 0));
        box.getEditText().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 590, 10, 0));
        assertEquals(1, taps[0]);
    }
}
