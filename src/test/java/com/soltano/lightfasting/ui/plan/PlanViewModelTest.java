/*
 * Calls PlanViewModel directly on a freshly initialised FastingRepository. It covers switching a
 * record between fasting and eating, the countdown and overtime timers writing into plain text
 * views, the recommendation request to the stub server and the daily water count. Results are read
 * from the view model's LiveData through observeForever lists, or from the FastEat table by SQL.
 * tearDown clears the view model's disposables so no timer keeps ticking, and resets the
 * ArchTaskExecutor delegate that the water test replaces.
 */
package com.soltano.lightfasting.ui.plan;

import static com.soltano.lightfasting.ui.plan.PlanScreensTest.waitOnMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.arch.core.executor.ArchTaskExecutor;

import com.soltano.lightfasting.bean.FastEatBean;
import com.soltano.lightfasting.bean.PlanRecommendBean;
import com.soltano.lightfasting.ui.plan.viewmodel.PlanViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import api.ApiService;
import app.dao.FastingRepository;
import app.dao.RoomTestSupport;
import prefs.PreferenceUtils;
import stubserver.StubServer;

/** The fasting timer job: phases in the FastEat table, the countdown and the water count. */
@RunWith(RobolectricTestRunner.class)
public class PlanViewModelTest {

    private Application app;
    private PlanViewModel viewModel;

    @Before
    public void setUp() {
        config.AppConstants.token = null;
        app = RuntimeEnvironment.getApplication();
        FastingRepository.instance = null;
        FastingRepository.init(app);
        // Built without any activity, from the application and an ApiService for it.
        viewModel = new PlanViewModel(app, new ApiService(app));
    }

    @After
    public void tearDown() {
        viewModel.clearDisposables();
        FastingRepository.getInstance().database.close();
        FastingRepository.instance = null;
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    @Test
    public void endingAFastClosesItAndStartsTheEatingWindow() {
        FastEatBean fast = new FastEatBean();
        fast.setPlanId("2");
        fast.setFastingTime(16);
        fast.setEatTime(8);
        fast.setStatus(1);
        fast.setStartTime(System.currentTimeMillis() - 3600_000L);
        fast.setEndTime(System.currentTimeMillis() + 15 * 3600_000L);
        FastingRepository.getInstance().addFastingRecord(fast);
        // Read back so the object carries its database id, which the closing query looks up.
        fast = FastingRepository.getInstance().getLatestFasting();

        // before and after bracket the call, so the new start and the closed end time can be
        // checked to lie between them.
        long before = System.currentTimeMillis();
        viewModel.saveFastOrEat(fast);
        long after = System.currentTimeMillis();

        FastEatBean eating = viewModel.getFastOrEatLiveData().getValue();
        assertEquals(FastingRepository.getInstance().getLatestFasting().getId(), eating.getId());
        assertEquals(0, eating.getStatus());
        assertTrue(eating.getStartTime() >= before && eating.getStartTime() <= after);
        // The eating window lasts the record's 8 eating hours, within 5 ms.
        assertEquals(8 * 3600_000L, eating.getEndTime() - eating.getStartTime(), 5);
        try (Cursor cursor = FastingRepository.getInstance().database
                .query("SELECT endTime FROM fasteat WHERE id = ?", new Object[]{fast.getId()})) {
            cursor.moveToFirst();
            long closed = cursor.getLong(0);
            // The fast's end time was moved to the moment of the call.
            assertTrue(closed >= before && closed <= after);
        }

        // And back: the eating window ends into a 16 h fast.
        viewModel.saveFastOrEat(eating);
        FastEatBean next = FastingRepository.getInstance().getLatestFasting();
        assertEquals(1, next.getStatus());
        // Ending the eating window opens a fast of the 16 fasting hours the eating record still
        // carries.
        assertEquals(16 * 3600_000L, next.getEndTime() - next.getStartTime(), 5);
    }

    @Test
    public void countdownRunsIntoOvertimeAndTimersStillRunAfterARefresh() throws Exception {
        List<Boolean> finished = new ArrayList<>();
        viewModel.getCountdownFinishLiveData().observeForever(v -> finished.add(true));
        AppCompatTextView remaining = new AppCompatTextView(app);
        // Started with 1, the countdown first shows one second left, then posts to the finish
        // LiveData and turns the text to overtime.
        viewModel.startCountdown(1, remaining);
        waitOnMain(() -> remaining.getText().toString().startsWith("剩余时间"));
        assertEquals("剩余时间00:00:01", remaining.getText().toString());
        waitOnMain(() -> !finished.isEmpty());
        waitOnMain(() -> remaining.getText().toString().startsWith("已超时"));

        // A UI refresh clears the running timers and starts new ones, which must tick.
        viewModel.clearDisposables();
        AppCompatTextView elapsed = new AppCompatTextView(app);
        // Started from 0, the overtime timer's first tick shows one second elapsed.
        viewModel.startOvertimeTimer(0, elapsed);
        waitOnMain(() -> elapsed.getText().toString().equals("已超时00:00:01"));
    }

    @Test
    public void recommendationBringsTheMealsOfThePlanWithTheirCalories() throws Exception {
        // The recommendation is fetched from the stub server on port 18080.
        StubServer.start(18080);
        List<PlanRecommendBean> answers = new ArrayList<>();
        viewModel.getRecommendLiveData().observeForever(answers::add);
        viewModel.getRecommendData("2");
        waitOnMain(() -> !answers.isEmpty());
        PlanRecommendBean meals = answers.get(0);
        assertEquals("燕麦粥", meals.getBreakfast().get(0).getName());
        assertEquals(120, meals.getBreakfast().get(0).getCalorie());
        assertEquals(Integer.valueOf(190), meals.getBreakfastCalorie());
        assertEquals(2, meals.getLunch().size());
        // Nobody signed in has saved a plan, so the server holds none for the phone to adopt.
        assertNull(meals.getUserPlanData());
    }

    @Test
    public void waterPlusAddsACupAndMinusTakesTheLatestAway() {
        // Room runs on the calling thread, so each count is delivered before the next line reads
        // it.
        RoomTestSupport.runRoomOnCallingThread();
        // Sets the cup size to 250 ml.
        PreferenceUtils.putInt("current_capacity", 250);
        List<Integer> counts = new ArrayList<>();
        viewModel.getCountByDateLiveData().observeForever(counts::add);
        viewModel.recordDailyCapacity();
        viewModel.recordDailyCapacity();
        // Two cups of 250 make 500.
        assertEquals(Integer.valueOf(500), counts.get(counts.size() - 1));
        viewModel.refreshTodayCount();
        // refreshTodayCount then reports one cup less, 250.
        assertEquals(Integer.valueOf(250), counts.get(counts.size() - 1));
        PreferenceUtils.remove("current_capacity");
    }
}
