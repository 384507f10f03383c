/*
 * Tests WeightRecordActivity on top of the Room database reached through FastingRepository: the
 * list of this week's records, the chart with one point per day, the current weight, the BMI and
 * the target weight and height dialogs. setUp switches Room to the calling thread, rebuilds the
 * repository singleton and stores an initial weight of 70.0 and a target of 55.0; tearDown closes
 * the database, clears the singleton and removes the ArchTaskExecutor delegate. Records are
 * written with record() before start() builds the activity and idles the main looper, so the data
 * has loaded before the assertions run.
 */
package com.soltano.lightfasting.ui.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.arch.core.executor.ArchTaskExecutor;

import com.github.mikephil.charting.data.Entry;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.WeightRecordBean;
import com.soltano.lightfasting.ui.person.activity.WeightRecordActivity;
import com.soltano.lightfasting.util.TimeRangeUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.dao.FastingRepository;
import app.dao.RoomTestSupport;
import prefs.PreferenceUtils;
import ui.dialog.LayoutDialog;

/** This week's weight records: list, one averaged chart point per day in date order, BMI, target. */
@RunWith(RobolectricTestRunner.class)
public class WeightRecordActivityTest {

    /**
     * One hour in milliseconds, used to place records at set hours after the start of the week.
     */
    private static final long HOUR = 3600_000L;

    @Before
    public void setUp() {
        // Called before the repository is built. tearDown undoes it by clearing the
        // ArchTaskExecutor delegate.
        RoomTestSupport.runRoomOnCallingThread();
        // Clearing the static instance makes init build a new database, so no records from an
        // earlier test remain.
        FastingRepository.instance = null;
        FastingRepository.init(RuntimeEnvironment.getApplication());
        // A target of 55.0 is what the title and the limit line show. An initial weight of 70.0 is
        // the limit that 75.0 exceeds in the refusal test.
        PreferenceUtils.putDouble("init_weight", 70.0);
        PreferenceUtils.putDouble("target_weight", 55.0);
    }

    @After
    public void tearDown() {
        // The database is closed before the singleton is cleared, while it can still be reached.
        FastingRepository.getInstance().database.close();
        FastingRepository.instance = null;
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    private static void record(long time, double weight) {
        WeightRecordBean bean = new WeightRecordBean();
        bean.setTime(time);
        bean.setWeight(weight);
        // The date field holds the time in milliseconds as a decimal string.
        bean.setDate(String.valueOf(time));
        FastingRepository.getInstance().addWeightRecord(bean);
    }

    private static WeightRecordActivity start() {
        WeightRecordActivity activity = Robolectric.buildActivity(WeightRecordActivity.class).setup().get();
        // Runs the work the activity posted while it was being set up, so the adapter and the
        // chart are filled.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void weekRecordsShowAsListAndOneAveragedPointPerDayInDateOrder() {
        // The first value of getTimeRange() is the start of the week; every record below is placed
        // relative to it.
        long monday = TimeRangeUtil.getTimeRange()[0];
        // The +8 h and +20 h records fall on the first day and +32 h on the second, so the points
        // are (60+62)/2 = 61 and 64.
        record(monday + 8 * HOUR, 60.0);
        record(monday + 20 * HOUR, 62.0);
        record(monday + 32 * HOUR, 64.0);
        WeightRecordActivity activity = start();

        // The list keeps all three records even though the chart merges two of them.
        assertEquals(3, activity.adapter.getData().size());
        List<Entry> points = activity.binding.weightChart.getData().getLineData().getDataSet().getEntries();
        assertEquals(2, points.size());
        assertEquals(61.0f, points.get(0).getY(), 0.001f);
        assertEquals(64.0f, points.get(1).getY(), 0.001f);
        // The latest record is the current weight; BMI at the default 160 cm.
        assertEquals("64.0", activity.binding.currentWeight.getText().toString());
        // 64 / 1.6² = 64 / 2.56 = 25.0.
        assertEquals("25.0", activity.binding.bmiUnit.binding.num.getText().toString());
        assertEquals("目标55.0kg", activity.binding.weightTitle.getText().toString());
        // The target line sits at the target weight.
        assertEquals(55.0f, activity.binding.weightChart.getAxisLeft().getLimitLines().get(0).getLimit(), 0.001f);
    }

    @Test
    public void noRecordYetKeepsTheDefaultCurrentWeight() {
        WeightRecordActivity activity = start();
        assertEquals(0, activity.adapter.getData().size());
        // With no record, the current weight stays at 80.5.
        assertEquals("80.5", activity.binding.currentWeight.getText().toString());
    }

    @Test
    public void targetAboveTheInitialWeightIsRefusedAndALowerOneIsSaved() {
        WeightRecordActivity activity = start();
        activity.binding.weightEdit.performClick();
        LayoutDialog dialog = (LayoutDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);

        // The selected value is set on the field directly. 75.0 is above the initial 70.0, so it
        // is refused and the stored target stays 55.0.
        activity.selectedTargetWeight = "75.0";
        dialog.findView(R.id.confirm_button).performClick();
        assertEquals("目标体重不能大于初始体重！", ShadowToast.getTextOfLatestToast());
        assertEquals(55.0, PreferenceUtils.getDouble("target_weight", 0), 0.001);

        // 52.5 is below 70.0, so it is stored and the title is updated.
        activity.selectedTargetWeight = "52.5";
        dialog.findView(R.id.confirm_button).performClick();
        assertEquals(52.5, PreferenceUtils.getDouble("target_weight", 0), 0.001);
        assertEquals("目标52.5kg", activity.binding.weightTitle.getText().toString());
    }

    @Test
    public void heightEditedInTheBmiDialogRecomputesTheBmi() {
        WeightRecordActivity activity = start();
        activity.binding.bmiEdit.performClick();
        LayoutDialog bmiDialog = (LayoutDialog) ShadowDialog.getLatestDialog();
        // The height field inside the BMI dialog opens a second dialog; getLatestDialog then
        // returns that one.
        bmiDialog.findView(R.id.edit_height).performClick();
        LayoutDialog heightDialog = (LayoutDialog) ShadowDialog.getLatestDialog();
        // Confirming the prefilled height keeps it.
        heightDialog.findView(R.id.confirm_button).performClick();
        assertEquals("160cm", ((android.widget.TextView) bmiDialog.findView(R.id.edit_height)).getText().toString());

        bmiDialog.findView(R.id.edit_height).performClick();
        heightDialog = (LayoutDialog) ShadowDialog.getLatestDialog();
        ((android.widget.EditText) heightDialog.findView(R.id.height_edit_view)).setText("90");
        heightDialog.findView(R.id.confirm_button).performClick();
        // 90 is below the minimum of 100, so it is refused with a toast.
        assertEquals("输入的身高不能小于100", ShadowToast.getTextOfLatestToast());
        ((android.widget.EditText) heightDialog.findView(R.id.height_edit_view)).setText("175");
        heightDialog.findView(R.id.confirm_button).performClick();
        // Saving the BMI dialog makes the activity recompute the BMI with the new height.
        bmiDialog.findView(R.id.save_button).performClick();
        // 80.5 kg at 1.75 m as entered: 26.3.
        assertEquals("26.3", activity.binding.bmiUnit.binding.num.getText().toString());
        assertEquals("超重", activity.binding.bmiUnit.binding.unit.getText().toString());
    }
}
