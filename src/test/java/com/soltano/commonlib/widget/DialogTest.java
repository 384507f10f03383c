/*
 * Robolectric tests for two dialog builders and a calendar date helper. Each dialog is built on a
 * freshly started activity and driven by a click or a simulated wheel drag, then checked through
 * its views and listener callbacks. The date test checks the month grid that DateUtils.getDates
 * returns.
 */
package com.soltano.commonlib.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.soltano.lightfasting.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.datepicker.DateUtils;
import app.datepicker.DayItem;
import ui.dialog.LayoutDialog;
import ui.dialog.WeightDialog;

@RunWith(RobolectricTestRunner.class)
public class DialogTest {
    /**
     * JUnit creates a new test instance for each test method, so each test gets its own started
     * activity as the dialog host.
     */
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void layoutDialogFillsItsViewsAndReportsClickedIds() {
        List<Integer> clicked = new ArrayList<>();
        LayoutDialog dialog = new LayoutDialog.LayoutDialogBuilder(activity, R.layout.list_item_day)
                .setText("12", R.id.item_number)
                .setClickableIds(R.id.item_number)
                .setClickListener((id, d) -> clicked.add(id))
                .show();
        TextView number = dialog.findView(R.id.item_number);
        number.performClick();
        // Clicking a clickable id reports that id to the listener and leaves the dialog showing.
        assertTrue(dialog.isShowing());
        assertEquals("12", number.getText().toString());
        assertEquals(List.of(R.id.item_number), clicked);
    }

    @Test
    public void weightDialogConfirmsThePickedWeightToday() {
        double[] confirmed = new double[2];
        WeightDialog dialog = new WeightDialog.WeightDialogBuilder(activity)
                .setListener(new WeightDialog.WeightSelectListener() {
                    @Override
                    public void onConfirm(long ts, double weight) {
                        confirmed[0] = ts;
                        confirmed[1] = weight;
                    }

                    @Override
                    public void onCancel() {
                    }
                })
                .createWithWeight(72.46);
        dialog.show();
        // The slow drag from PickerViewTest moves the decimal wheel up one item. Starting from
        // 72.46, the confirmed weight is expected to be 72.6.
        PickerViewTest.drag(dialog.weightPickerView.binding.decimal, 1);
        // The date wheel is expected to sit on the item whose adapter label equals the escaped
        // string.
        assertEquals("\u4eca\u5929", dialog.timePickerView.dateAdapter.getItem(
                dialog.timePickerView.binding.monthDay.getCurrentItem()));
        dialog.confirmButton.performClick();
        assertEquals(72.6, confirmed[1], 1e-9);
        // The timestamp is compared with the wall clock using a one-minute margin, since the exact
        // confirm time cannot be fixed.
        assertTrue(Math.abs(new Date().getTime() - confirmed[0]) < 60_000);
    }

    @Test
    public void selectDateGridFillsWholeWeeks() {
        // May 2026 starts on a Friday and ends on a Sunday.
        List<DayItem> days = DateUtils.getDates(2026, 5);
        // 42 cells are six full weeks of Sunday-first rows. April 26 to 30 fill indexes 0 to 4,
        // May 1 lands at index 5 and May 31 at index 35. June 1 to 6 then fill indexes 36 to 41.
        assertEquals(42, days.size());
        assertEquals(26, days.get(0).getDay());
        assertEquals(1, days.get(5).getDay());
        assertEquals(6, days.get(41).getDay());
    }
}
