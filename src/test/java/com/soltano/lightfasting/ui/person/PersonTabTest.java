/*
 * Tests the person tab as shown inside MainActivity: its navigation rows, the water, fasting and
 * diet reminder switches, the reminder time and interval dialogs, and the initial and target
 * weight dialogs. setUp starts the stub server, clears the token and the stored reminder and
 * weight keys, builds MainActivity, selects the mine tab and takes the fragment at index 3 from
 * the pager adapter. Clicks go through click(), which idles the main looper for one second
 * afterwards. Calendar writes are read back from Robolectric's ShadowContentResolver, which
 * records every insert and delete as a statement.
 */
package com.soltano.lightfasting.ui.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.EditText;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.ui.main.MainActivity;
import com.soltano.lightfasting.ui.member.FastingVipActivity;
import com.soltano.lightfasting.ui.person.activity.BindPhoneActivity;
import com.soltano.lightfasting.ui.person.activity.CollectRecipeActivity;
import com.soltano.lightfasting.ui.person.activity.FastingSettingActivity;
import com.soltano.lightfasting.ui.person.activity.WeightRecordActivity;
import com.soltano.lightfasting.ui.record.view.WaterSettingInterval;
import com.soltano.lightfasting.ui.record.view.WaterSettingTimer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import config.AppConstants;
import prefs.PreferenceUtils;
import stubserver.StubServer;
import ui.dialog.LayoutDialog;

/** The person tab as the main screen shows it: its rows, the reminder switches and the weight dialogs. */
@RunWith(RobolectricTestRunner.class)
public class PersonTabTest {

    /**
     * Host activity. started() reads from it the intents that the fragment's rows start.
     */
    private MainActivity main;
    /**
     * The fragment whose binding every test clicks through.
     */
    private PersonFragment person;

    @Before
    public void setUp() throws Exception {
        StubServer.start(18080);
        AppConstants.token = null;
        // Removing these keys lets each test start from the defaults, for example the water rows
        // hidden and an initial weight of 45.0KG.
        for (String key : new String[]{"water_remind_open", "water_remind_start", "water_remind_end",
                "water_remind_interval", "fasting_remind", "diet_remind", "init_weight", "target_weight"}) {
            PreferenceUtils.remove(key);
        }
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.bottomView.setSelectedItemId(R.id.mine_nav);
        // Index 3 is taken as the person page; the tests use this instance's binding directly.
        person = (PersonFragment) main.pagerAdapter.createFragment(3);
        idle();
    }

    /** Also lets the click handler take the next click (it drops one within 500 ms of the last). */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The phone's calendar access is granted and it holds one calendar. */
    private ShadowContentResolver calendarAllowed() {
        // Grants both calendar permissions. Without them the water switch would have no calendar
        // access.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        // A cursor with a single _ID column and one row whose value is 1L, so a calendar query
        // finds exactly one calendar.
        RoboCursor calendars = new RoboCursor();
        calendars.setColumnNames(java.util.Collections.singletonList(CalendarContract.Calendars._ID));
        calendars.setResults(new Object[][]{{1L}});
        ShadowContentResolver resolver = shadowOf(main.getContentResolver());
        // Any query on the Calendars URI now returns this cursor.
        resolver.setCursor(CalendarContract.Calendars.CONTENT_URI, calendars);
        // Returned so the test can read the recorded statements afterwards.
        return resolver;
    }

    /** The events the calendar holds once the app's inserts and deletes have run in their order. */
    private static int eventsLeft(ShadowContentResolver calendar) {
        // Replays the statements in order, keeping one title for each event still present.
        List<String> titles = new ArrayList<>();
        for (ShadowContentResolver.Statement statement : calendar.getStatements()) {
            // Only Events statements count; statements on any other URI are skipped.
            if (!statement.getUri().equals(CalendarContract.Events.CONTENT_URI)) {
                continue;
            }
            if (statement instanceof ShadowContentResolver.InsertStatement) {
                // Each insert adds one entry carrying its event title.
                titles.add(((ShadowContentResolver.InsertStatement) statement).getContentValues()
                        .getAsString(CalendarContract.Events.TITLE));
            } else if (statement instanceof ShadowContentResolver.DeleteStatement) {
                // The delete's selection args are treated as titles. removeAll drops every
                // matching entry, so one delete naming a title clears all of that title's daily
                // events.
                titles.removeAll(Arrays.asList(((ShadowContentResolver.DeleteStatement) statement).getSelectionArgs()));
            }
        }
        // For example, 13 inserts with the same title followed by a delete naming that title leave
        // 0.
        return titles.size();
    }

    private void click(View view) {
        view.performClick();
        idle();
    }

    /**
     * Throws if nothing was started, because getNextStartedActivity then returns null.
     */
    private String started() {
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void rowsOpenTheirScreens() {
        click(person.binding.weightRecordItem);
        assertEquals(WeightRecordActivity.class.getName(), started());
        click(person.binding.ivSetting);
        assertEquals(FastingSettingActivity.class.getName(), started());
        click(person.binding.recipeFavorite);
        assertEquals(CollectRecipeActivity.class.getName(), started());
        // The non-member group is entered through its include root. No token is set, so it opens
        // the VIP screen.
        click(person.binding.noMemberGp.getRoot());
        assertEquals(FastingVipActivity.class.getName(), started());
        click(person.binding.bindPhone);
        assertEquals(BindPhoneActivity.class.getName(), started());
    }

    @Test
    public void waterReminderSwitchAddsCalendarRemindersAndTakesThemAway() {
        // water_remind_open was removed in setUp, so the time rows start out hidden.
        assertEquals(View.GONE, person.binding.waterStateGroup.getVisibility());
        // Without a switch on, the time rows open nothing.
        click(person.binding.startGroup);
        // The start row opened no dialog while the switch was off.
        assertEquals(null, ShadowDialog.getLatestDialog());

        // Calendar access is set up before the switch is turned on, so the switch can insert
        // events.
        ShadowContentResolver calendar = calendarAllowed();
        click(person.binding.waterSwitch);
        assertTrue(person.binding.waterSwitch.isSelected());
        assertEquals(View.VISIBLE, person.binding.waterStateGroup.getVisibility());
        assertTrue(PreferenceUtils.getBoolean("water_remind_open", false));
        // 08:00 to 20:00 every hour: thirteen daily events.
        assertEquals(13, calendar.getInsertStatements().stream()
                .filter(s -> s.getUri().equals(CalendarContract.Events.CONTENT_URI)).count());

        click(person.binding.waterSwitch);
        assertFalse(person.binding.waterSwitch.isSelected());
        assertEquals(View.GONE, person.binding.waterStateGroup.getVisibility());
        assertFalse(PreferenceUtils.getBoolean("water_remind_open", true));
        // Turning the switch off deletes from the Events table, and that delete is the first
        // recorded one.
        assertEquals(CalendarContract.Events.CONTENT_URI, calendar.getDeletedUris().get(0));
    }

    @Test
    public void reminderTimesMustKeepTheStartBeforeTheEndAndTheIntervalIsPicked() {
        ShadowContentResolver calendar = calendarAllowed();
        // The switch is on first; otherwise the time rows ignore clicks.
        click(person.binding.waterSwitch);

        click(person.binding.startGroup);
        Dialog dialog = ShadowDialog.getLatestDialog();
        WaterSettingTimer timer = dialog.findViewById(R.id.time_picker_view);
        assertEquals("08:00", timer.getTime());
        // 21:00 is later than the default end of 20:00, so the start is refused and stays at
        // 08:00.
        timer.setTime(21, 0);
        click(dialog.findViewById(R.id.confirm_button));
        assertEquals("开始时间和结束时间有冲突", ShadowToast.getTextOfLatestToast());
        assertEquals("08:00", person.binding.startGroup.getUnitValue());

        click(person.binding.endGroup);
        dialog = ShadowDialog.getLatestDialog();
        ((WaterSettingTimer) dialog.findViewById(R.id.time_picker_view)).setTime(18, 0);
        click(dialog.findViewById(R.id.confirm_button));
        assertEquals("18:00", person.binding.endGroup.getUnitValue());
        assertEquals("18:00", PreferenceUtils.getString("water_remind_end", ""));

        click(person.binding.intervalGroup);
        dialog = ShadowDialog.getLatestDialog();
        ((WaterSettingInterval) dialog.findViewById(R.id.interval_picker)).setCurrentAge(3);
        click(dialog.findViewById(R.id.confirm_button));
        assertEquals("3小时", person.binding.intervalGroup.getUnitValue());
        assertEquals(3, PreferenceUtils.getInt("water_remind_interval", 0));
        // Each change replaces the set: 08:00 to 18:00 every 3 hours is four daily events.
        assertEquals(4, eventsLeft(calendar));
    }

    @Test
    public void fastingAndDietReminderSwitchesAreStored() {
        click(person.binding.fastingRemindSwitch);
        assertTrue(PreferenceUtils.getBoolean("fasting_remind", false));
        click(person.binding.dietRemindSwitch);
        assertTrue(PreferenceUtils.getBoolean("diet_remind", false));
        click(person.binding.fastingRemindSwitch);
        assertFalse(PreferenceUtils.getBoolean("fasting_remind", true));
        // The two switches are independent: turning fasting off leaves diet selected.
        assertTrue(person.binding.dietRemindSwitch.isSelected());
    }

    @Test
    public void initialAndTargetWeightAreEditedThroughTheirDialogs() {
        // init_weight was removed, so the row shows the default value.
        assertEquals("45.0KG", person.binding.initWeight.getUnitValue());
        click(person.binding.initWeight);
        LayoutDialog dialog = (LayoutDialog) ShadowDialog.getLatestDialog();
        EditText input = (EditText) dialog.findView(R.id.height_edit_view);
        assertEquals("45.0", input.getText().toString());
        // An empty entry is refused with a toast and the dialog stays open.
        input.setText("");
        // The dialog button is clicked directly, not through click(), so the looper is not idled
        // here.
        dialog.findView(R.id.confirm_button).performClick();
        assertEquals("请输入您的体重", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        input.setText("68.5");
        dialog.findView(R.id.confirm_button).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(68.5, PreferenceUtils.getDouble("init_weight", 0), 0.001);
        assertEquals("68.5KG", person.binding.initWeight.getUnitValue());

        // Idles so that the click window opened by the earlier row click has passed before the
        // next row click.
        idle();
        click(person.binding.targetWeight);
        dialog = (LayoutDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findView(R.id.height_edit_view)).setText("55");
        dialog.findView(R.id.confirm_button).performClick();
        // Saving the target leaves the initial weight unchanged.
        assertEquals(55.0, PreferenceUtils.getDouble("target_weight", 0), 0.001);
        assertEquals(68.5, PreferenceUtils.getDouble("init_weight", 0), 0.001);
        // The row shows "55KG" as it was typed, not "55.0KG", while the stored value is the double
        // 55.0.
        assertEquals("55KG", person.binding.targetWeight.getUnitValue());
    }
}
