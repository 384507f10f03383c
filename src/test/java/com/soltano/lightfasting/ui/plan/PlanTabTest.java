/*
 * Drives the main screen under Robolectric against the local stub server and a rebuilt
 * FastingRepository. It checks the plan tab's fasting and eating dashboard, ending a fast early or
 * after overtime, the calendar reminder, water and weight entry, and the main screen's tabs and
 * back key. Tests that need a running fast write it with fastStarted before startMain builds
 * MainActivity, so the dashboard finds it on its first load. startMain and confirm both idle the
 * main looper for a second, so posted work has run and the next click gets past the click guard.
 * setUp stores a 16:8 plan with id "2" as the current plan, and tearDown closes the database and
 * clears the singleton so the next test initialises a fresh repository.
 */
package com.soltano.lightfasting.ui.plan;

import static com.soltano.lightfasting.ui.plan.PlanScreensTest.waitOnMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.KeyEvent;
import android.widget.TextView;

import com.soltano.commonlib.widget.ruler.RulerView;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.FastEatBean;
import com.soltano.lightfasting.bean.PersonPlanBean;
import com.soltano.lightfasting.databinding.FragmentPlanBinding;
import com.soltano.lightfasting.ui.cookbook.fragment.CookBookFragment;
import com.soltano.lightfasting.ui.main.MainActivity;
import com.soltano.lightfasting.ui.person.PersonFragment;
import com.soltano.lightfasting.ui.plan.fragment.PlanFragment;
import com.soltano.lightfasting.ui.record.fragment.RecordFragment;
import com.soltano.lightfasting.util.FastingStateProvider;
import com.soltano.lightfasting.util.JsonUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.dao.FastingRepository;
import config.AppConstants;
import prefs.PreferenceUtils;
import stubserver.StubServer;
import util.DateUtils;

/** The plan tab as the main screen hosts it, and the main screen's own tabs and back key. */
@RunWith(RobolectricTestRunner.class)
public class PlanTabTest {

    /**
     * One hour in milliseconds; fastStarted multiplies it by hour counts, so 5 hours gives
     * 18,000,000 ms.
     */
    private static final long HOUR = 3600_000L;

    @Before
    public void setUp() throws Exception {
        // The screens send their requests to this local stub server on port 18080.
        StubServer.start(18080);
        AppConstants.token = null;
        // Clearing the singleton before init makes each test build a new repository for the
        // Robolectric application; tearDown closes it and clears it again.
        FastingRepository.instance = null;
        FastingRepository.init(RuntimeEnvironment.getApplication());
        // The fasting tip was read once already; no calendar reminders are asked for.
        PreferenceUtils.putBoolean("first_fast", true);
        // The current plan is stored as JSON: a 16:8 plan with id "2" and the same title
        // fastStarted uses, which the dashboard labels "16:8".
        PreferenceUtils.putString("current_plan", JsonUtil.toJson(new PersonPlanBean(8, 16, 0, "2", "经典计划")));
        // With no stored cup size, each water tap counts 100 ml, as
        // waterPlusAndMinusChangeTodaysCount expects.
        PreferenceUtils.remove("current_capacity");
    }

    @After
    public void tearDown() {
        PreferenceUtils.remove("current_plan");
        // Closing the database before dropping the singleton keeps an open connection from
        // reaching the next test's repository.
        FastingRepository.getInstance().database.close();
        FastingRepository.instance = null;
    }

    /** A 16:8 fast of plan "2" that began startedHoursAgo hours ago. */
    private static void fastStarted(long startedHoursAgo) {
        FastEatBean fast = new FastEatBean();
        fast.setPlanId("2");
        fast.setTitle("经典计划");
        fast.setFastingTime(16);
        fast.setEatTime(8);
        fast.setStatus(1);
        // Start and end are both measured from now, so the record always spans 16 hours: for 5
        // hours ago the end is now + 11 h, for 17 hours ago it is now - 1 h, already past.
        fast.setStartTime(System.currentTimeMillis() - startedHoursAgo * HOUR);
        fast.setEndTime(System.currentTimeMillis() + (16 - startedHoursAgo) * HOUR);
        FastingRepository.getInstance().addFastingRecord(fast);
    }

    private static MainActivity startMain() throws InterruptedException {
        // setup() takes the activity through create, start and resume, so the pager and its
        // fragments exist.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Polls until the plan fragment's view binding is set; every test reads the tab's views
        // through it.
        waitOnMain(() -> main.planFragment.binding != null);
        // Clicks go through a handler that drops a second click within 500 ms of the last.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return main;
    }

    private static void confirm(Dialog dialog) {
        // Clicks the dialog's confirm button by id, then idles a second so the result is posted
        // and a further click is not dropped.
        dialog.findViewById(R.id.confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void dashboardShowsTheFastInProgressWithItsTimersAndStage() throws Exception {
        // Five hours into a 16 hour fast, the elapsed timer reads 05:00:0x and the remaining time
        // is 11 h less the seconds spent starting up, hence 10:59:xx.
        fastStarted(5);
        MainActivity main = startMain();
        FragmentPlanBinding b = main.planFragment.binding;
        // The timer text is written by ticks, not at bind time, so the test waits and matches only
        // a prefix that tolerates the seconds.
        waitOnMain(() -> b.planImplementContainer.timerTimeTv.getText().toString().startsWith("05:00:0"));
        waitOnMain(() -> b.planImplementContainer.percentageTv.getText().toString().startsWith("剩余时间10:59:"));
        assertEquals(main.getString(R.string.you_fasting), b.titleDesc.getText().toString());
        assertEquals(main.getString(R.string.finish_fasting), b.planImplementContainer.eatFastingBtn.getText().toString());
        assertEquals("16:8", b.planList.getText().toString());
        FastEatBean fast = FastingRepository.getInstance().getLatestFasting();
        // The end time shown is the stored record's end time, formatted by the app's own
        // DateUtils.
        assertEquals(DateUtils.formatTime(fast.getEndTime()), b.planImplementContainer.endTimeTv.getText().toString());
        // Five hours in is the second stage (4-8 h); its row opens the stages page there.
        assertEquals(FastingStateProvider.getInstance().getStateList(main).get(1).getStateName(),
                b.planImplementContainer.stateTitle.getText().toString());
        // Clicking the stage row starts the stages page with the zero-based index of the current
        // stage in the "position" extra, 1 here.
        b.planImplementContainer.fastingStateContainer.performClick();
        Intent stages = shadowOf(main).getNextStartedActivity();
        assertEquals(FastingStateActivity.class.getName(), stages.getComponent().getClassName());
        assertEquals(1, stages.getExtras().getInt("position"));
    }

    @Test
    public void endingTheFastEarlyAsksFirstThenOpensTheEatingWindow() throws Exception {
        fastStarted(5);
        MainActivity main = startMain();
        FragmentPlanBinding b = main.planFragment.binding;
        // Waits until the fragment has loaded the running fast, so the button click has a record
        // to act on.
        waitOnMain(() -> main.planFragment.fastOrEatBean != null);
        b.planImplementContainer.eatFastingBtn.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("提前结束断食吗？", ((TextView) dialog.findViewById(R.id.title_view)).getText().toString());
        // While the dialog is only shown, the record keeps status 1: nothing changes before
        // confirmation.
        assertEquals(1, FastingRepository.getInstance().getLatestFasting().getStatus());

        confirm(dialog);
        assertFalse(dialog.isShowing());
        // Confirming rewrites the latest record with status 0, and the dashboard switches to its
        // eating texts and a timer restarting from zero.
        assertEquals(0, FastingRepository.getInstance().getLatestFasting().getStatus());
        assertEquals(main.getString(R.string.you_can_food), b.titleDesc.getText().toString());
        assertEquals(main.getString(R.string.start_fasting_now), b.planImplementContainer.eatFastingBtn.getText().toString());
        waitOnMain(() -> b.planImplementContainer.timerTimeTv.getText().toString().startsWith("00:00:0"));
    }

    @Test
    public void aFastPastItsEndCountsTheOvertimeAndOffersToEndIt() throws Exception {
        // Seventeen hours into a 16 hour fast leaves it one hour over, so the overtime text begins
        // with 01:00:0.
        fastStarted(17);
        MainActivity main = startMain();
        FragmentPlanBinding b = main.planFragment.binding;
        waitOnMain(() -> b.planImplementContainer.percentageTv.getText().toString().startsWith("已超时01:00:0"));
        // The overtime dialog opens without any click; confirming it ends the fast the same way as
        // the early-end dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(R.id.title_view)).getText().toString().startsWith("断食时间已超过"));
        confirm(dialog);
        assertEquals(0, FastingRepository.getInstance().getLatestFasting().getStatus());
        assertEquals(main.getString(R.string.you_can_food), b.titleDesc.getText().toString());
    }

    /** Stands in for the system calendar and counts the events added to it. */
    public static class FakeCalendarProvider extends ContentProvider {
        /**
         * Static so the test can read the count after Robolectric has created and called the
         * provider; reset to 0 before each use.
         */
        static int events;

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
        @Override public String getType(Uri uri) { return null; }
        /**
         * Only inserts whose path ends in "events" are counted. Every insert, whatever its path,
         * is answered with id 1 appended, so a caller always gets a row URI back.
         */
        @Override public Uri insert(Uri uri, ContentValues values) {
            if (uri.getPath().endsWith("events")) {
                events++;
            }
            return ContentUris.withAppendedId(uri, 1);
        }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void aPhasesCalendarReminderIsAddedOnceWhenTheAppOpensAgain() throws Exception {
        // Registers the provider class under the calendar authority, so the app's calendar writes
        // reach it.
        Robolectric.setupContentProvider(FakeCalendarProvider.class, CalendarContract.AUTHORITY);
        FakeCalendarProvider.events = 0;
        // With diet_remind on and calendar permissions granted, starting the app may add a
        // reminder for the running phase.
        PreferenceUtils.putBoolean("diet_remind", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR");
        fastStarted(5);
        // The same fast is open on both launches, yet only one event may be added.
        startMain();
        startMain();
        assertEquals(1, FakeCalendarProvider.events);
    }

    @Test
    public void waterPlusAndMinusChangeTodaysCount() throws Exception {
        MainActivity main = startMain();
        FragmentPlanBinding b = main.planFragment.binding;
        // Two taps and one minus step the count 100, 200, 100.
        b.addWater.performClick();
        waitOnMain(() -> b.currentMl.getText().toString().equals("100"));
        b.addWater.performClick();
        waitOnMain(() -> b.currentMl.getText().toString().equals("200"));
        b.cutWater.performClick();
        waitOnMain(() -> b.currentMl.getText().toString().equals("100"));
    }

    @Test
    public void weightDialogKeepsEarlierDaysAndASecondEntryTodayReplacesTheFirst() throws Exception {
        // Midnight at the start of today.
        java.util.Calendar today = java.util.Calendar.getInstance();
        today.set(java.util.Calendar.HOUR_OF_DAY, 0);
        today.set(java.util.Calendar.MINUTE, 0);
        today.set(java.util.Calendar.SECOND, 0);
        today.set(java.util.Calendar.MILLISECOND, 0);
        com.soltano.lightfasting.bean.WeightRecordBean yesterday = new com.soltano.lightfasting.bean.WeightRecordBean();
        // One minute before midnight falls in yesterday, so this record belongs to the previous
        // day.
        yesterday.setTime(today.getTimeInMillis() - 60_000L);
        yesterday.setWeight(63.0);
        FastingRepository.getInstance().addWeightRecord(yesterday);
        MainActivity main = startMain();
        PlanFragment plan = main.planFragment;
        waitOnMain(() -> plan.binding.currentWeight.getText().toString().equals("63.0"));
        plan.binding.weightGroup.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RulerView ruler = dialog.findViewById(R.id.water_cup_ruler);
        // The ruler holds scale steps; dividing the wanted weight by its factor sets the reading
        // to 62.5.
        ruler.setCurrentScale(62.5f / ruler.getFactor());
        confirm(dialog);
        assertEquals("保存成功.", ShadowToast.getTextOfLatestToast());
        waitOnMain(() -> plan.binding.currentWeight.getText().toString().equals("62.5"));

        // The second click reopens the same dialog instance, which starts at the weight saved just
        // before.
        plan.binding.weightGroup.performClick();
        assertTrue(dialog.isShowing());
        assertEquals(62.5, ruler.getCurrentScaleValue(), 0.01);
        ruler.setCurrentScale(61.0f / ruler.getFactor());
        confirm(dialog);
        waitOnMain(() -> plan.binding.currentWeight.getText().toString().equals("61.0"));
        // Yesterday's record stays; today's holds the latest entry and its change from yesterday.
        try (Cursor rows = FastingRepository.getInstance().database.query("SELECT weight, difference FROM WeightRecord ORDER BY time", null)) {
            assertEquals(2, rows.getCount());
            rows.moveToFirst();
            assertEquals(63.0, rows.getDouble(0), 0.01);
            rows.moveToNext();
            assertEquals(61.0, rows.getDouble(0), 0.01);
            // The difference -2.0 is 61.0 - 63.0, measured against yesterday and not against the
            // replaced 62.5, which would have given -1.5.
            assertEquals(-2.0, rows.getDouble(1), 0.01);
        }
    }

    @Test
    public void checkMoreSelectsTheRecipeTab() throws Exception {
        MainActivity main = startMain();
        main.planFragment.binding.checkMore.performClick();
        // The recipe tab is page 2 of the pager, and the bottom bar follows the page change.
        assertEquals(2, main.binding.viewPager.getCurrentItem());
        assertEquals(R.id.recipe_nav, main.binding.bottomView.getSelectedItemId());
    }

    @Test
    public void personTabPlanRowOpensThePlanListAndTheChosenPlanReloadsThePlanTab() throws Exception {
        fastStarted(5);
        MainActivity main = startMain();
        PlanFragment plan = main.planFragment;
        waitOnMain(() -> plan.fastOrEatBean != null);
        long oldFast = plan.fastOrEatBean.getId();
        // Page 3 of the adapter is the person tab.
        PersonFragment person = (PersonFragment) main.pagerAdapter.createFragment(3);
        person.binding.zhushuPlan.performClick();
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(PlanListActivity.class.getName(), list.getComponent().getClassName());

        // The list stored another plan (as its detail page does) and answers OK.
        PreferenceUtils.putString("current_plan", JsonUtil.toJson(new PersonPlanBean(12, 12, 0, "1", "入门计划")));
        // Delivers the OK result for the plan-list intent, as if the list had finished.
        shadowOf(main).receiveResult(list, Activity.RESULT_OK, null);
        // Idling runs the reload the result triggers.
        shadowOf(Looper.getMainLooper()).idle();
        // The plan tab now holds id "1", the plan stored just before the result.
        assertEquals("1", plan.planId);
        // The fast in progress was closed now.
        FastEatBean closed = FastingRepository.getInstance().getLatestFasting();
        assertEquals(oldFast, closed.getId());
        // The old fast keeps its id, and its end time was moved to a moment no later than now.
        assertTrue(closed.getEndTime() <= System.currentTimeMillis());
    }

    @Test
    public void tabsShowTheirPagesAndBackNeedsTwoPressesWithinTwoSeconds() throws Exception {
        MainActivity main = startMain();
        Class<?>[] pages = {PlanFragment.class, RecordFragment.class, CookBookFragment.class, PersonFragment.class};
        // The tabs are chosen in another order than the pages and end on the plan tab, so each
        // selection moves the pager.
        int[] tabs = {R.id.record_nav, R.id.recipe_nav, R.id.mine_nav, R.id.plan_nav};
        for (int tab : tabs) {
            main.binding.bottomView.setSelectedItemId(tab);
            int page = main.binding.viewPager.getCurrentItem();
            // For each tab, the menu item at the pager's page must be that tab, and the adapter's
            // fragment for that page must be of the listed class.
            assertEquals(tab, main.binding.bottomView.getMenu().getItem(page).getItemId());
            assertTrue(pages[page].isInstance(main.pagerAdapter.createFragment(page)));
        }

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press is consumed, shows the exit toast and leaves the activity running.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(main.getString(R.string.exit_app), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // 2.1 s is past the two-second window, so the next press counts as a first press again and
        // does not finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(main.isFinishing());
        // 1.5 s after that press is inside the window, so the third press finishes the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }
}
