/*
 * Robolectric tests for three choice widgets: a radio group whose radio layouts may sit in nested
 * rows, a label view filled from a list, and a title bar whose back button ends its activity. The
 * first two use the application context and the title bar uses a started activity. Each test wires
 * listeners that append to a list, acts through clicks or setters, then checks the lists and the
 * widget state.
 */
package com.soltano.commonlib.widget2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltano.commonlib.widget.CommonTitleBar;
import com.soltano.commonlib.widget.label.LabelsView;
import com.soltano.commonlib.widget.radiogroup.NestRadioGroup;
import com.soltano.commonlib.widget.radiogroup.NestRadioLayout;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
// the app's own Application class is not in the build yet
public class ChoiceWidgetsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** One radio layout stays checked, also when they sit in nested layouts. */
    @Test
    public void radioGroupKeepsOneChoice() {
        // first and second sit inside a plain LinearLayout within the group, while third is a
        // direct child. The group must therefore track radio layouts at any depth.
        NestRadioGroup group = new NestRadioGroup(context);
        LinearLayout row = new LinearLayout(context);
        NestRadioLayout first = radio(1);
        NestRadioLayout second = radio(2);
        row.addView(first);
        row.addView(second);
        group.addView(row);
        NestRadioLayout third = radio(3);
        group.addView(third);
        List<Integer> reported = new ArrayList<>();
        // The group reports the id of each newly checked layout, while first's own listener
        // records only its checked-state changes.
        group.setOnCheckedChangeListener((g, id) -> reported.add(id));
        List<Boolean> firstStates = new ArrayList<>();
        first.setOnCheckedChangeListener((layout, isChecked) -> firstStates.add(isChecked));

        // Clicking first checks it (report 1, first true), and clicking second unchecks first
        // (report 2, first false). check(3) then reports 3 without calling first's listener again,
        // since first is already unchecked.
        first.performClick();
        second.performClick();
        group.check(3);

        assertEquals(Arrays.asList(1, 2, 3), reported);
        assertEquals(Arrays.asList(true, false), firstStates);
        assertFalse(first.isChecked());
        assertFalse(second.isChecked());
        assertTrue(third.isChecked());
        assertEquals(3, group.getCheckedRadioLayoutId());
    }

    private NestRadioLayout radio(int id) {
        NestRadioLayout layout = new NestRadioLayout(context);
        // The group reports these view ids, so each radio needs a distinct one.
        layout.setId(id);
        return layout;
    }

    /** setLabels shows exactly the labels given, replacing earlier ones. */
    @Test
    public void labelsShowTheGivenTags() {
        LabelsView labels = new LabelsView(context);
        labels.setLabels(Arrays.asList("a", "b", "c"));
        // The second call must clear the three earlier labels, leaving two children in list order.
        labels.setLabels(Arrays.asList("低脂", "高蛋白"));

        assertEquals(2, labels.getChildCount());
        assertEquals("低脂", ((TextView) labels.getChildAt(0)).getText().toString());
        assertEquals("高蛋白", ((TextView) labels.getChildAt(1)).getText().toString());
    }

    /** The title bar's back button closes its screen and reports action 2. */
    @Test
    public void backButtonFinishesTheScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CommonTitleBar bar = new CommonTitleBar(activity);
        // The bar is attached to a started activity, so the back button has a screen to finish.
        activity.setContentView(bar);
        List<Integer> actions = new ArrayList<>();
        bar.setListener((v, action, extra) -> actions.add(action));

        View back = null;
        // The loop keeps the last ImageButton child it meets, which the test takes as the back
        // button.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) {
                back = bar.getChildAt(i);
            }
        }
        back.performClick();

        // One click both finishes the activity and reports ACTION_LEFT_BUTTON to the listener.
        assertTrue(activity.isFinishing());
        assertEquals(Arrays.asList(CommonTitleBar.ACTION_LEFT_BUTTON), actions);
    }
}
